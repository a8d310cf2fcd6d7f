// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): keeps what the app puts on the map (markers, circles, polylines, map type, camera) so a run can
// read it back (getMarkers, getCircles, getPolylines, getMapType, getCameraPosition). Camera moves
// take effect at once.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /**
     * The real callback declares onFinish and onCancel; this one declares nothing, so no caller is
     * ever notified.
     */
    public interface CancelableCallback {
    }

    private final Context context;
    private final Runnable onChange;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);

    GoogleMap(Context context, Runnable onChange) {
        this.context = context;
        this.onChange = onChange;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Like the real map, asks for a location permission before showing the device location. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        onChange.run();
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] made = new Marker[1];
        made[0] = new Marker(options, () -> remove(markers, made[0]));
        markers.add(made[0]);
        onChange.run();
        return made[0];
    }

    public Circle addCircle(CircleOptions options) {
        final Circle[] made = new Circle[1];
        made[0] = new Circle(options, () -> remove(circles, made[0]));
        circles.add(made[0]);
        onChange.run();
        return made[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        onChange.run();
        return polyline;
    }

    private void remove(List<?> list, Object item) {
        if (list.remove(item)) onChange.run();
    }

    /** Removes every marker, circle and polyline. */
    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        onChange.run();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Jumps at once and ignores durationMs and callback, where the real map animates over the
     * duration and then calls onFinish or onCancel.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update.position;
        onChange.run();
    }

    /**
     * getMarkers, getCircles and getPolylines have no counterpart in the real GoogleMap; they
     * return read-only views of the live lists.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(circles);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }
}
