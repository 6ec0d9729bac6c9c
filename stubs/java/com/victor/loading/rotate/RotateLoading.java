// Stand-in for the RotateLoading widget (com.victor.loading.rotate), written from this app's
// callers: a view placed in XML layouts and driven with start(), stop() and isStart().
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A simple spinner: while started it draws an arc that turns once per second. When stopped it
 * draws nothing.
 */
public class RotateLoading extends View {

    private static final int DEFAULT_SIZE_DP = 48;
    private static final float SWEEP_DEGREES = 100f;
    private static final long TURN_MILLIS = 1000L;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private boolean started;
    private long startTime;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set goes to View only: the library's own XML attributes, such as its
        // loading colour and stroke width, are not read here, so every spinner has the same fixed
        // look.
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3f * density);
        // A mid-tone blue shows both on light screens and on dark overlays.
        arcPaint.setColor(0xFF2196F3);
    }

    /** Starts turning and shows the arc. */
    public void start() {
        if (!started) {
            started = true;
            startTime = SystemClock.uptimeMillis();
        }
        invalidate();
    }

    /** Stops turning and hides the arc. */
    public void stop() {
        started = false;
        invalidate();
    }

    public boolean isStart() {
        return started;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float inset = arcPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height) - 2 * inset;
        if (side <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - side) / 2f;
        float top = getPaddingTop() + (height - side) / 2f;
        arcBounds.set(left, top, left + side, top + side);

        long elapsed = SystemClock.uptimeMillis() - startTime;
        float angle = (elapsed % TURN_MILLIS) * 360f / TURN_MILLIS;
        canvas.drawArc(arcBounds, angle, SWEEP_DEGREES, false, arcPaint);
        canvas.drawArc(arcBounds, angle + 180f, SWEEP_DEGREES, false, arcPaint);
        postInvalidateOnAnimation();
    }
}
