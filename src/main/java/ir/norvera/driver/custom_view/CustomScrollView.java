/*
 * Lets child views receive every touch gesture while the scroll view still tracks each gesture's
 * start and cancel for its own scrolling.
 */
package ir.norvera.driver.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that never intercepts touch events from its children;
 * down and cancel events are still passed to its own scrolling logic.
 **/
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
                // Feeding down and cancel to the scroll logic keeps its gesture state current even
                // though the event is never intercepted.
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                return false;
            case MotionEvent.ACTION_MOVE:
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true regardless of what super decided keeps the rest of the gesture coming
        // here once a touch lands on the view itself.
        super.onTouchEvent(ev);
        return true;
    }
}
