// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): a line on a GoogleMap, fixed when added; remove() takes it off.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final Runnable onRemove;

    /** Made by GoogleMap.addPolyline; onRemove takes the line off that map. */
    public Polyline(PolylineOptions o, Runnable onRemove) {
        points = Collections.unmodifiableList(new ArrayList<>(o.getPoints()));
        width = o.getWidth();
        color = o.getColor();
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }

    public List<LatLng> getPoints() { return points; }

    public float getWidth() { return width; }

    public int getColor() { return color; }
}
