package com.velnelio.android.elfique;

import android.app.Activity;

/**
 * Knows the shape of the watch's screen, round or square.
 */
public class ShapeWear {

    /**
     * Stays false until initShapeWear runs, so read it only after that call.
     */
    static boolean isRound;

    /**
     * Learns the screen's shape from the activity's configuration. Called before the layout is set.
     */
    public static void initShapeWear(Activity activity) {
        isRound = activity.getResources().getConfiguration().isScreenRound();
    }
}
