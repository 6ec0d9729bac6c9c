// Stand-in for the Carto/Neshan SDK's com.carto.styles.AnimationStyleBuilder, written from this
// app's callers (BaseActivity.addMarker, HomeActivity.createMarker).
package com.carto.styles;

/** Collects animation settings; buildStyle() returns them as an AnimationStyle. */
public class AnimationStyleBuilder {

    private AnimationType fadeAnimationType;
    private AnimationType sizeAnimationType;
    private float phaseInDuration;
    private float phaseOutDuration;

    public AnimationStyleBuilder() {
    }

    public void setFadeAnimationType(AnimationType type) {
        fadeAnimationType = type;
    }

    public void setSizeAnimationType(AnimationType type) {
        sizeAnimationType = type;
    }

    /** Duration of the appear animation, in seconds. */
    public void setPhaseInDuration(float seconds) {
        phaseInDuration = seconds;
    }

    /** Duration of the disappear animation, in seconds. */
    public void setPhaseOutDuration(float seconds) {
        phaseOutDuration = seconds;
    }

    public AnimationStyle buildStyle() {
        return new AnimationStyle(fadeAnimationType, sizeAnimationType, phaseInDuration, phaseOutDuration);
    }
}
