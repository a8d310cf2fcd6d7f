// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): a circle on a GoogleMap, fixed when added; remove() takes it off.
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final int strokeColor, fillColor;
    private final float strokeWidth;
    private final Runnable onRemove;

    /** Made by GoogleMap.addCircle; onRemove takes the circle off that map. */
    public Circle(CircleOptions o, Runnable onRemove) {
        if (o.getCenter() == null) throw new IllegalArgumentException("no center in circle options");
        center = o.getCenter();
        radius = o.getRadius();
        strokeColor = o.getStrokeColor();
        fillColor = o.getFillColor();
        strokeWidth = o.getStrokeWidth();
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }

    public LatLng getCenter() { return center; }

    public double getRadius() { return radius; }

    public int getStrokeColor() { return strokeColor; }

    public int getFillColor() { return fillColor; }

    public float getStrokeWidth() { return strokeWidth; }
}
