// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): a line on a GoogleMap, fixed when added.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(PolylineOptions o) {
        points = Collections.unmodifiableList(new ArrayList<>(o.getPoints()));
        width = o.getWidth();
        color = o.getColor();
    }

    public List<LatLng> getPoints() { return points; }

    public float getWidth() { return width; }

    public int getColor() { return color; }
}
