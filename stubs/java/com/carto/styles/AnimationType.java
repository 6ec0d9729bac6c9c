// Stand-in for the Carto/Neshan SDK's com.carto.styles.AnimationType, written from this app's
// callers (BaseActivity.addMarker, HomeActivity.createMarker).
package com.carto.styles;

/** Easing curves a marker style may name for its fade and size animations. */
public enum AnimationType {
    ANIMATION_TYPE_SMOOTHSTEP,
    ANIMATION_TYPE_SPRING
}
