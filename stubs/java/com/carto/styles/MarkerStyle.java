// Stand-in for the Carto/Neshan SDK's com.carto.styles.MarkerStyle, written from this app's
// callers. Built by MarkerStyleBuilder; the getters exist for the stand-in MapView, which draws
// markers from them.
package com.carto.styles;

import android.graphics.Bitmap;

/** How a marker looks: its size (in dp) and its bitmap (may be null); immutable. */
public class MarkerStyle {

    private final float size;
    private final Bitmap bitmap;
    private final AnimationStyle animationStyle;

    MarkerStyle(float size, Bitmap bitmap, AnimationStyle animationStyle) {
        this.size = size;
        this.bitmap = bitmap;
        this.animationStyle = animationStyle;
    }

    /** Marker size in dp: the larger side of the drawn bitmap, or the circle's diameter. */
    public float getSize() {
        return size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
