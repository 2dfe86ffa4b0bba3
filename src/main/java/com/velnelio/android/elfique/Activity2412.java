/*
 * Lets the user choose between two button options and stores the choice as one boolean under the
 * key "2412". Both button handlers run the same steps: paint the tapped button in the light shade
 * and the other in the dark shade, put the boolean into a DataMap at the data path, commit the
 * boolean to default shared preferences, and close the screen. On creation, the stored boolean
 * decides which button starts highlighted. The GoogleApiClient is built in onCreate, connected in
 * onStart and disconnected in onStop, so data items are sent only while the screen is visible.
 */
package com.velnelio.android.elfique;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;

public class Activity2412 extends Activity {

    private Button button24, button12;
    /**
     * The same key names the boolean in both the data item and shared preferences, so the value
     * the screen reads on reopening matches the one last sent.
     */
    private static final String TAG_2412 = "2412";
    /**
     * Preference key for the color index that ActivityListColor stores; every read here falls back
     * to index 0.
     */
    private static final String TAG_COLOR = "color";
    /**
     * Both buttons write to this one path, so the item stored there holds whichever choice was
     * made last.
     */
    private static final String PARAM_DATA_THEME_2412 = "/watch_face_config_2412";
    private GoogleApiClient mGoogleApiClient;
    private SharedPreferences.Editor edit;
    private SharedPreferences settings;

    // Selected item icons
    private static ArrayList<Integer> mIcons;


    // References to our TextViews
    private TextView            mHeader;

    // Our item click listener
    private WearableListView.ClickListener mClickListener = new WearableListView.ClickListener() {
        @Override
        public void onClick(WearableListView.ViewHolder viewHolder) {

        }
        @Override
        public void onTopEmptyRegionClick() {
            Toast.makeText(Activity2412.this, "Top empty area tapped", Toast.LENGTH_SHORT).show();
        }
    };

    // Our item scroll listener
    private WearableListView.OnScrollListener mOnScrollListener =
            new WearableListView.OnScrollListener() {
                @Override public void onAbsoluteScrollChange(int i) {
                    // Move the header up along with the list
                    if (i > 0) {
                        mHeader.setY(-i);
                    }
                }
                @Override public void onScroll(int i){}
                @Override public void onScrollStateChanged(int i){}
                @Override public void onCentralPositionChanged(int i){}
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2412);

        // The editor stores the choice that a button sends, so the screen opens on it next time.
        settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        edit = settings.edit();

        mHeader = findViewById(R.id.text2412);

        button24 = findViewById(R.id.button1);
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both shades come from the same color index, read from arrays that are parallel
                // by position.
                button24.setBackgroundColor(Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))));
                button12.setBackgroundColor(Color.parseColor(getColorDark(settings.getInt(TAG_COLOR, 0))));
                // Create a DataMap object and send it to the data layer
                PutDataMapRequest putDataMapReq = PutDataMapRequest.create(PARAM_DATA_THEME_2412);
                DataMap dataMap = putDataMapReq.getDataMap();
                dataMap.putBoolean(TAG_2412, true);
                // commit() writes synchronously, so the value is saved before finish() closes the
                // screen.
                edit.putBoolean(TAG_2412, true).commit();
                PutDataRequest putDataReq = putDataMapReq.asPutDataRequest();
                // The returned PendingResult is not awaited; the screen finishes right after the
                // request is handed to the client.
                Wearable.DataApi
                        .putDataItem(mGoogleApiClient, putDataReq);
                finish();
            }
        });
        button12 = findViewById(R.id.button2);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button12.setBackgroundColor(Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))));
                button24.setBackgroundColor(Color.parseColor(getColorDark(settings.getInt(TAG_COLOR, 0))));

                // Create a DataMap object and send it to the data layer
                PutDataMapRequest putDataMapReq = PutDataMapRequest.create(PARAM_DATA_THEME_2412);
                DataMap dataMap = putDataMapReq.getDataMap();
                // Tapping button12 stores false, the opposite of button24.
                dataMap.putBoolean(TAG_2412, false);
                edit.putBoolean(TAG_2412, false).commit();

                PutDataRequest putDataReq = putDataMapReq.asPutDataRequest();
                Wearable.DataApi
                        .putDataItem(mGoogleApiClient, putDataReq);
                finish();
            }
        });
        // With nothing stored yet, the default true makes button24 the highlighted one on first
        // launch.
        if (settings.getBoolean(TAG_2412, true)) {
            button12.setBackgroundColor(Color.parseColor(getColorDark(settings.getInt(TAG_COLOR, 0))));


            // Only an exact opaque-black light shade is swapped for gray; any other color is used
            // as parsed.
            if (Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))) == Color.BLACK) {
                button24.setBackgroundColor(Color.GRAY);
            } else {
                button24.setBackgroundColor(Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))));
            }
        }else {
            button24.setBackgroundColor(Color.parseColor(getColorDark(settings.getInt(TAG_COLOR, 0))));


            if (Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))) == Color.BLACK) {
                button12.setBackgroundColor(Color.GRAY);
            } else {
                button12.setBackgroundColor(Color.parseColor(getColorLight(settings.getInt(TAG_COLOR, 0))));
            }
        }

        // Every callback is empty, so connection failures and suspensions are silently ignored.
        mGoogleApiClient = new GoogleApiClient.Builder(Activity2412.this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {

                    }
                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                    }
                })
                .addApi(Wearable.API)
                .build();

    }
    /**
     * Returns the entry at the stored index from R.array.colors. For example, index 2 gives the
     * third string, which Color.parseColor then turns into a color int. An index past the array's
     * end throws ArrayIndexOutOfBoundsException.
     */
    public String getColorLight(int index) {
        String[] allColors = getResources().getStringArray(R.array.colors);
        return allColors[index];
    }

    /**
     * Same lookup in R.array.colors_dark, so one index gives the matching dark shade.
     */
    public String getColorDark(int index) {
        String[] allColors = getResources().getStringArray(R.array.colors_dark);
        return allColors[index];
    }

    @Override
    protected void onStart() {
        super.onStart();

        // connect() returns before the connection finishes, so these logs record the state at the
        // moment of the call.
        mGoogleApiClient.connect();
        Log.d("connected",""+mGoogleApiClient.isConnected());
        Log.d("connecting",""+mGoogleApiClient.isConnecting());


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only if a connection exists or is in progress, which also covers a connect
        // started in onStart that has not finished yet.
        if (mGoogleApiClient != null && (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting())) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }
}
