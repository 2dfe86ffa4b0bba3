/*
 * Checks the colour list screen: each row's swatch centre must match the matching entry of
 * R.array.colors, a tap on the third row must send and store index 2 and finish, a tap on the
 * rows' container must show the top-area toast, and a 50-pixel scroll must move the header up by
 * 50.
 */
package com.velnelio.android.elfique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.support.wearable.view.WearableListView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics makes bitmaps hold real pixels, which the swatch colour checks read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityListColorTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and list.
     */
    private final ActivityListColor activity = Robolectric.setupActivity(ActivityListColor.class);
    private final WearableListView list = activity.findViewById(R.id.wearable_List);
    /**
     * The container holding every row, as the list's only child; a click on it, not on a row,
     * counts as a tap on the empty top area.
     */
    private final ViewGroup rows = (ViewGroup) list.getChildAt(0);

    @Test
    public void rowsShowTheThemeColoursAndATapSendsAndStoresItsIndex() {
        String[] colors = activity.getResources().getStringArray(R.array.colors);
        // Thirteen rows are expected; the loop then checks one row per entry of the colour array.
        assertEquals(13, rows.getChildCount());
        for (int i = 0; i < colors.length; i++) {
            Bitmap swatch = ((BitmapDrawable) ((ImageView) rows.getChildAt(i)).getDrawable()).getBitmap();
            assertEquals(Color.parseColor(colors[i]), swatch.getPixel(swatch.getWidth() / 2, swatch.getHeight() / 2));
        }

        // The third row, so the index sent and stored is 2.
        rows.getChildAt(2).performClick();
        assertEquals(2, (int) Wearable.DataApi.getDataItem("/watch_face_config_theme_color").get("color"));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("color", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topAreaTapShowsAToastAndScrollingMovesTheHeaderUp() {
        rows.performClick();
        assertEquals("Top empty area tapped", ShadowToast.getTextOfLatestToast());
        // The header must follow the scroll one for one: a 50-pixel scroll puts its top at -50.
        list.scrollTo(0, 50);
        assertEquals(-50f, activity.findViewById(R.id.header).getY(), 0f);
    }
}
