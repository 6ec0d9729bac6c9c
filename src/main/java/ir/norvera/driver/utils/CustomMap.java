/*
 * Extends the map view so that each touch sequence claims the gesture from its parent when it
 * begins and gives the claim back when it ends.
 */
package ir.norvera.driver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import org.neshan.mapsdk.MapView;

/**
 * Map view for layouts where the map sits inside a scrolling or swiping parent (the
 * accept/reject panel): while a finger is on the map the parent is told not to steal the
 * gesture, so panning moves the map instead of the container.
 */
public class CustomMap extends MapView {

    public CustomMap(Context context) {
        super(context);
    }

    public CustomMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            // The masked action ignores the pointer index, so a second finger's down or up falls
            // to default and leaves the claim unchanged.
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        // Called after the claim is set, so the map itself still receives every event.
        return super.dispatchTouchEvent(ev);
    }
}
