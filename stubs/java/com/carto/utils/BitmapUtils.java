// Stand-in for the Carto/Neshan SDK's com.carto.utils.BitmapUtils, written from this app's
// callers. In this stand-in the marker bitmap type is android.graphics.Bitmap itself.
package com.carto.utils;

import android.graphics.Bitmap;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** Returns the bitmap in the form MarkerStyleBuilder.setBitmap takes (here: the same bitmap). */
    public static Bitmap createBitmapFromAndroidBitmap(Bitmap androidBitmap) {
        return androidBitmap;
    }
}
