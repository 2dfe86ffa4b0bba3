/*
 * Robolectric checks of Activity2412, a two-button choice. Tapping button2 must send false to the
 * wearable data layer, store false in the default preferences, finish the activity and leave its
 * client disconnected once stopped. A new activity then marks the stored choice: the chosen button
 * in #2196F3 and the other in #0D47A1, or grey and black when theme 12, which the second test
 * calls black, is stored.
 */
package com.velnelio.android.elfique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Activity2412Test {

    /**
     * The default preferences of the Robolectric application, through which the test reads what
     * the activity stored and seeds what it reads.
     */
    private final SharedPreferences settings =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Casts the background to ColorDrawable, so a view with any other kind of background fails the
     * test with a ClassCastException.
     */
    private static int background(Activity2412 activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void tapOn12SendsAndStoresItThenTheScreenShowsIt() {
        ActivityController<Activity2412> controller = Robolectric.buildActivity(Activity2412.class).setup();
        controller.get().findViewById(R.id.button2).performClick();
        // getDataItem gives null when nothing was put under the path, so an item that was never
        // sent fails here with a NullPointerException rather than an assertion; the boxed false is
        // compared with equals.
        assertEquals(false, Wearable.DataApi.getDataItem("/watch_face_config_2412").get("2412"));
        // The default is true, so this passes only if false was actually written.
        assertFalse(settings.getBoolean("2412", true));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        // Read by reflection, so renaming the field mGoogleApiClient breaks the test at run time,
        // not at compile time.
        GoogleApiClient client = ReflectionHelpers.getField(controller.get(), "mGoogleApiClient");
        assertFalse(client.isConnected());

        Activity2412 again = Robolectric.setupActivity(Activity2412.class);
        assertEquals(Color.parseColor("#2196F3"), background(again, R.id.button2));
        assertEquals(Color.parseColor("#0D47A1"), background(again, R.id.button1));
    }

    @Test
    public void highlightsTheStoredChoice24ByDefaultAndGreyOnABlackTheme() {
        Activity2412 activity = Robolectric.setupActivity(Activity2412.class);
        assertEquals(Color.parseColor("#2196F3"), background(activity, R.id.button1));
        assertEquals(Color.parseColor("#0D47A1"), background(activity, R.id.button2));

        // commit writes synchronously, so the values are in place before the next activity is
        // created and reads them.
        settings.edit().putInt("color", 12).putBoolean("2412", false).commit();
        activity = Robolectric.setupActivity(Activity2412.class);
        assertEquals(Color.GRAY, background(activity, R.id.button2));
        assertEquals(Color.BLACK, background(activity, R.id.button1));
    }
}
