// Stand-in for the Carto/Neshan SDK's com.carto.styles.MarkerStyleBuilder, written from this
// app's callers (BaseActivity.addMarker, HomeActivity.createMarker).
package com.carto.styles;

import android.graphics.Bitmap;

/** Collects marker settings; buildStyle() returns them as a MarkerStyle. */
public class MarkerStyleBuilder {

    private float size = 20f;
    private Bitmap bitmap;
    private AnimationStyle animationStyle;

    public MarkerStyleBuilder() {
    }

    /** Marker size in dp. */
    public void setSize(float size) {
        this.size = size;
    }

    /** The marker image, as returned by BitmapUtils.createBitmapFromAndroidBitmap. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setAnimationStyle(AnimationStyle animationStyle) {
        this.animationStyle = animationStyle;
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(size, bitmap, animationStyle);
    }
}
