/*
 * Checks the configuration menu under theme 2, shown as #9C27B0: the title and the centre of the
 * ring button's thumbnail take that colour while its corner stays transparent. Pressing the ring
 * turns its centre to #E0E0E0; releasing it opens Activity2412, and the normal button opens
 * ActivityListColor, each closing the menu. Theme 12 tints the thumbnail grey.
 */
package com.velnelio.android.elfique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityWearConfigurationTest {

    /**
     * The theme index is committed before the activity is set up, so the menu reads it when it is
     * created.
     */
    private static ActivityWearConfiguration startWithTheme(int color) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("color", color).commit();
        return Robolectric.setupActivity(ActivityWearConfiguration.class);
    }

    private static Bitmap background(View view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap();
    }

    /**
     * The centre pixel, away from the transparent corners of the round thumbnail.
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next activity
     * started, and null after the last.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuShowsThemeAndOpensEachScreen() {
        ActivityWearConfiguration menu = startWithTheme(2);
        int purple = Color.parseColor("#9C27B0");
        assertEquals(purple, ((TextView) menu.findViewById(R.id.text_title_config)).getCurrentTextColor());
        View ring = menu.findViewById(R.id.bouton_theme_ring);
        assertEquals(purple, centre(background(ring)));
        assertEquals(Color.TRANSPARENT, background(ring).getPixel(0, 0));

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the press
        // is at (5, 5) inside the button.
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The pressed look shows on ACTION_DOWN, before anything is started.
        assertEquals(0xFFE0E0E0, centre(background(ring)));
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(Activity2412.class.getName(), nextStarted(menu));
        assertTrue(menu.isFinishing());

        // The first menu is finishing, so a fresh one is set up for the second button.
        menu = startWithTheme(2);
        menu.findViewById(R.id.bouton_theme_normal).performClick();
        assertEquals(ActivityListColor.class.getName(), nextStarted(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void blackThemeTintsTheThumbnailGrey() {
        assertEquals(Color.GRAY, centre(background(startWithTheme(12).findViewById(R.id.bouton_theme_ring))));
    }
}
