// Stand-in for the Carto/Neshan SDK's com.carto.styles.AnimationStyle, written from this app's
// callers. Built by AnimationStyleBuilder and handed to MarkerStyleBuilder; the app reads nothing
// from it.
package com.carto.styles;

/** The fade/size animation settings of a marker; immutable. */
public class AnimationStyle {

    final AnimationType fadeAnimationType;
    final AnimationType sizeAnimationType;
    final float phaseInDuration;
    final float phaseOutDuration;

    AnimationStyle(AnimationType fadeAnimationType, AnimationType sizeAnimationType,
                   float phaseInDuration, float phaseOutDuration) {
        this.fadeAnimationType = fadeAnimationType;
        this.sizeAnimationType = sizeAnimationType;
        this.phaseInDuration = phaseInDuration;
        this.phaseOutDuration = phaseOutDuration;
    }
}
