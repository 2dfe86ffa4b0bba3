package com.velnelio.android.elfique;

import android.graphics.Bitmap;

/**
 * Colour helpers for the configuration screens.
 */
public class ToolsColor {

    /**
     * Returns a copy of src in which every pixel takes the given colour and keeps its own alpha.
     * The source bitmap is left as it was.
     */
    public static Bitmap changeImageColor(Bitmap src, int color) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Example: pixel 0x80FF0000 with colour 0xFF00FF00 gives 0x8000FF00; the colour's own
            // alpha is dropped.
            pixels[i] = (pixels[i] & 0xFF000000) | (color & 0x00FFFFFF);
        }
        // ARGB_8888 keeps the per-pixel alpha set above.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
