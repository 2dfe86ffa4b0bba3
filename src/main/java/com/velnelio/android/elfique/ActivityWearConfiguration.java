/*
 * Serves as the entry configuration screen and links to the two option screens. Using the stored
 * color index, it colors the title and builds a tinted thumbnail for one button. Touching that
 * button shows a pressed image and, on release, opens Activity2412. The other button opens
 * ActivityListColor. Either way this screen finishes, so returning from an option screen does not
 * bring it back.
 */
package com.velnelio.android.elfique;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;

public class ActivityWearConfiguration extends Activity {

    ImageButton button2412, buttonColor;
    TextView textTitle;
    private GoogleApiClient mGoogleApiClient;
    Context ctx;
    private SharedPreferences settings;
    private static final String TAG_COLOR = "color";

    private Resources mResources;

    private int[] m2414;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShapeWear.initShapeWear(this);
        setContentView(R.layout.activity_wear);
        ctx = this;

        mResources = getResources();

        settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // Resolves the typed array into drawable resource IDs. Only the first ID is used to build
        // the thumbnail.
        int[] listBitmapID = getIntArray(R.array.m2414array);

        final Bitmap[] listBitmap = new Bitmap[listBitmapID.length];

        // The cast requires the first entry to be a bitmap drawable; any other drawable type
        // throws ClassCastException.
        listBitmap[0] = ((BitmapDrawable) mResources.getDrawable(listBitmapID[0])).getBitmap();

        //Bitmap de la miniature
        // A black theme would make the thumbnail invisible on the dark background, so it is tinted
        // grey instead.
        if (Color.BLACK == Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0)))) {
            listBitmap[0] = ToolsColor.changeImageColor(listBitmap[0], Color.GRAY);
        } else {
            listBitmap[0] = ToolsColor.changeImageColor(listBitmap[0], Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))));
        }


        button2412 = findViewById(R.id.bouton_theme_ring);
        buttonColor = findViewById(R.id.bouton_theme_normal);
        textTitle = findViewById(R.id.text_title_config);
        // The title uses the light shade of the stored color index, with 0 as the default.
        textTitle.setTextColor(Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))));

        Drawable thumbnail = new BitmapDrawable(listBitmap[0]);

        button2412.setBackground(thumbnail);
        button2412.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;
                // Returning true for ACTION_DOWN is what keeps the later MOVE, CANCEL and UP
                // events coming to this listener.
                switch (event.getAction()) {    //Récupère le type d'action
                    case MotionEvent.ACTION_DOWN:
                        button2412.setBackgroundResource(R.drawable.m2414);
                        handled = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        handled = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture restores the tinted thumbnail that the press
                        // replaced.
                        button2412.setBackground(thumbnail);
                        handled = false;
                        break;
                    // Release is not checked against the button bounds, so lifting the finger
                    // anywhere after a press opens the next screen.
                    case MotionEvent.ACTION_UP:

                        //Changement d'activité
                        Intent intent = new Intent(ctx, Activity2412.class);
                        startActivity(intent);
                        finish();
                        handled = true;
                        break;
                }
                return handled;
            }
        });

        // Opens the color list; like the other button, this closes the configuration screen.
        buttonColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, ActivityListColor.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Reads each entry's resource ID through a TypedValue. For example, an array of three drawable
     * references returns their three IDs in order. The TypedArray is recycled once the loop ends,
     * so it must not be used after that.
     */
    private int[] getIntArray(int resid) {
        TypedArray ar = mResources.obtainTypedArray(resid);
        int len = ar.length();
        int[] resIds = new int[len];
        TypedValue value = new TypedValue();
        for (int i = 0; i < len; i++) {
            ar.getValue(i, value);
            resIds[i] = value.resourceId;

        }
        ar.recycle();
        return resIds;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Maps the stored color index to its entry in R.array.colors; an index outside the array
     * throws.
     */
    public String getColorLight(int index) {
        String[] allColors = getResources().getStringArray(R.array.colors);
        return allColors[index];
    }

    /**
     * Parallel lookup in R.array.colors_dark for the same index.
     */
    public String getColorDark(int index) {
        String[] allColors = getResources().getStringArray(R.array.colors_dark);
        return allColors[index];
    }
    @Override
    protected void onStop() {
        super.onStop();
        super.onStop();
    }
}
