// Stand-in for the Neshan SDK's org.neshan.mapsdk.MapView, written from this app's callers
// (HomeActivity, HomeActivity2, MoreOptionActivity, TrackTruckActivity and the view bindings).
// It is a plain renderer: no tiles, only a background grid and the markers.
package org.neshan.mapsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.carto.styles.MarkerStyle;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A map view that keeps a camera (target point and zoom) and a list of markers. Points are placed
 * with a Web Mercator projection around the camera target; the world is 256 dp wide at zoom 0
 * and doubles with each zoom level. Dragging pans, pinching zooms, and a tap goes to the marker
 * click listener (when a marker is hit and that listener is set) or else to the map click
 * listener, with the tapped point computed from the same projection. Listeners run on the UI
 * thread.
 *
 * Marker and camera calls may come from any thread; they only store state and ask for a redraw.
 * Camera durations are accepted but moves are applied at once.
 */
public class MapView extends View {

    /** Receives taps on the map. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Receives taps on a marker. */
    public interface OnMarkerClickListener {
        void onMarkerClicked(Marker marker);
    }

    private static final double TILE_DP = 256.0;
    private static final float MIN_ZOOM = 0f;
    private static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final int BACKGROUND_COLOR = 0xFFF2EFE9;
    private static final int GRID_COLOR = 0xFFDDD8CF;
    private static final int MARKER_COLOR = 0xFFE53935;

    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final Runnable redraw = this::postInvalidate;
    private final Paint gridPaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;

    private volatile double cameraLatitude;
    private volatile double cameraLongitude;
    private volatile float zoom = 12f;
    private volatile boolean myLocationEnabled;

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private boolean gestureWasScale;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStrokeWidth(Math.max(1f, density));
        markerPaint.setColor(MARKER_COLOR);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                gestureWasScale = true;
                float factor = detector.getScaleFactor();
                if (factor > 0f) {
                    setZoomNow((float) (zoom + Math.log(factor) / Math.log(2.0)));
                }
                return true;
            }
        });
    }

    // ---- markers -------------------------------------------------------------------------

    /** Shows the marker; adding a marker that is already shown does nothing. Null is ignored. */
    public void addMarker(Marker marker) {
        if (marker == null || markers.contains(marker)) {
            return;
        }
        markers.add(marker);
        marker.setOnChangeListener(redraw);
        postInvalidate();
    }

    /** Stops showing the marker. Null or a marker not shown is ignored. */
    public void removeMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        if (markers.remove(marker)) {
            marker.setOnChangeListener(null);
            postInvalidate();
        }
    }

    // ---- camera --------------------------------------------------------------------------

    /** Centres the map on target. durationSeconds is accepted; the move is immediate. */
    public void moveCamera(LatLng target, float durationSeconds) {
        if (target == null) {
            return;
        }
        cameraLatitude = clampLatitude(target.getLatitude());
        cameraLongitude = target.getLongitude();
        postInvalidate();
    }

    /** The point the camera is centred on. */
    public LatLng getCameraTargetPosition() {
        return new LatLng(cameraLatitude, cameraLongitude);
    }

    /** Sets the zoom level (0..21). durationSeconds is accepted; the change is immediate. */
    public void setZoom(float zoom, float durationSeconds) {
        setZoomNow(zoom);
    }

    /** Stored only: this stand-in has no location source to draw. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    // ---- listeners -----------------------------------------------------------------------

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    // ---- projection ----------------------------------------------------------------------

    private void setZoomNow(float newZoom) {
        if (Float.isNaN(newZoom)) {
            return;
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        postInvalidate();
    }

    private static double clampLatitude(double latitude) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
    }

    private double worldSize() {
        return TILE_DP * density * Math.pow(2.0, zoom);
    }

    private static double worldX(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    private static double worldY(double latitude, double world) {
        double sin = Math.sin(Math.toRadians(clampLatitude(latitude)));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * world;
    }

    private static double longitudeAt(double x, double world) {
        return x / world * 360.0 - 180.0;
    }

    private static double latitudeAt(double y, double world) {
        double n = Math.PI * (1.0 - 2.0 * y / world);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** The point under screen position (x, y) for the current camera. */
    private LatLng pointAt(float x, float y) {
        double world = worldSize();
        double wx = worldX(cameraLongitude, world) + (x - getWidth() / 2.0);
        double wy = worldY(cameraLatitude, world) + (y - getHeight() / 2.0);
        double longitude = longitudeAt(wx, world);
        longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return new LatLng(latitudeAt(wy, world), longitude);
    }

    /** Fills rect with the screen bounds of marker for the current camera; false if it has no position. */
    private boolean markerBounds(Marker marker, double world, double camX, double camY, RectF out) {
        LatLng position = marker.getLatLng();
        if (position == null) {
            return false;
        }
        float cx = (float) (getWidth() / 2.0 + worldX(position.getLongitude(), world) - camX);
        float cy = (float) (getHeight() / 2.0 + worldY(position.getLatitude(), world) - camY);
        MarkerStyle style = marker.getStyle();
        float size = (style != null ? style.getSize() : 20f) * density;
        Bitmap bitmap = style != null ? style.getBitmap() : null;
        float w = size, h = size;
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            float scale = size / Math.max(bitmap.getWidth(), bitmap.getHeight());
            w = bitmap.getWidth() * scale;
            h = bitmap.getHeight() * scale;
        }
        out.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
        return true;
    }

    // ---- drawing -------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND_COLOR);
        double world = worldSize();
        double camX = worldX(cameraLongitude, world);
        double camY = worldY(cameraLatitude, world);
        drawGrid(canvas, camX, camY);

        for (Marker marker : markers) {
            if (!markerBounds(marker, world, camX, camY, rect)) {
                continue;
            }
            MarkerStyle style = marker.getStyle();
            Bitmap bitmap = style != null ? style.getBitmap() : null;
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
            } else {
                canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, markerPaint);
            }
        }
    }

    /** Grid lines every 256 dp of world space, so panning is visible. */
    private void drawGrid(Canvas canvas, double camX, double camY) {
        double step = TILE_DP * density;
        float width = getWidth();
        float height = getHeight();
        double originX = width / 2.0 - camX;
        double originY = height / 2.0 - camY;
        double startX = originX + Math.ceil(-originX / step) * step;
        for (double x = startX; x < width; x += step) {
            canvas.drawLine((float) x, 0f, (float) x, height, gridPaint);
        }
        double startY = originY + Math.ceil(-originY / step) * step;
        for (double y = startY; y < height; y += step) {
            canvas.drawLine(0f, (float) y, width, (float) y, gridPaint);
        }
    }

    // ---- touch ---------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                gestureWasScale = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    panBy(lastX - x, lastY - y);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Resume panning from whichever finger stays down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && !gestureWasScale) {
                    performClick();
                    handleTap(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void panBy(float dx, float dy) {
        double world = worldSize();
        double wx = worldX(cameraLongitude, world) + dx;
        double wy = worldY(cameraLatitude, world) + dy;
        double longitude = longitudeAt(wx, world);
        cameraLongitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        cameraLatitude = clampLatitude(latitudeAt(Math.max(0.0, Math.min(world, wy)), world));
        invalidate();
    }

    private void handleTap(float x, float y) {
        OnMarkerClickListener onMarker = markerClickListener;
        if (onMarker != null) {
            Marker hit = markerAt(x, y);
            if (hit != null) {
                onMarker.onMarkerClicked(hit);
                return;
            }
        }
        OnMapClickListener onMap = mapClickListener;
        if (onMap != null) {
            onMap.onMapClick(pointAt(x, y));
        }
    }

    /** The top-most marker drawn under (x, y), or null. */
    private Marker markerAt(float x, float y) {
        double world = worldSize();
        double camX = worldX(cameraLongitude, world);
        double camY = worldY(cameraLatitude, world);
        RectF bounds = new RectF();
        Marker hit = null;
        for (Marker marker : markers) {
            if (markerBounds(marker, world, camX, camY, bounds) && bounds.contains(x, y)) {
                hit = marker;
            }
        }
        return hit;
    }
}
