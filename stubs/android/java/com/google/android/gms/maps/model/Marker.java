// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): a marker on a GoogleMap; remove() takes it off.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable onRemove;

    /** Made by GoogleMap.addMarker; onRemove takes the marker off that map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position in marker options");
        this.options = options;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }

    /**
     * Keeps options by reference, so later edits show; the real map copies them on add.
     */
    public LatLng getPosition() { return options.getPosition(); }

    public BitmapDescriptor getIcon() { return options.getIcon(); }

    public float getAnchorU() { return options.getAnchorU(); }

    public float getAnchorV() { return options.getAnchorV(); }
}
