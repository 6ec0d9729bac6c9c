// Stand-in for the Neshan SDK's org.neshan.mapsdk.model.Marker, written from this app's callers
// (BaseActivity.addMarker, HomeActivity, HomeActivity2, MoreOptionActivity, TrackTruckActivity).
package org.neshan.mapsdk.model;

import com.carto.styles.MarkerStyle;

import org.neshan.common.model.LatLng;

/** A point drawn on a MapView with a MarkerStyle. Its position may change while it is shown. */
public class Marker {

    private volatile LatLng latLng;
    private final MarkerStyle style;
    private volatile Runnable onChange;

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
        this.style = style;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** Moves the marker; a MapView showing it redraws. Safe to call from any thread. */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
        Runnable listener = onChange;
        if (listener != null) {
            listener.run();
        }
    }

    /** The style the marker was created with (read by MapView when drawing). */
    public MarkerStyle getStyle() {
        return style;
    }

    /** Used by MapView: the runnable is run after every setLatLng. Null clears it. */
    public void setOnChangeListener(Runnable onChange) {
        this.onChange = onChange;
    }
}
