// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): the map's control switches, kept as set.
package com.google.android.gms.maps;

/**
 * Flags are only stored; this view draws no controls and takes no gestures either way.
 */
public final class UiSettings {
    private boolean compass = true, toolbar = true, myLocationButton = true, zoomGestures = true, scrollGestures = true;

    UiSettings() {
    }

    public boolean isCompassEnabled() { return compass; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public boolean isMapToolbarEnabled() { return toolbar; }

    public void setMapToolbarEnabled(boolean enabled) { toolbar = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public boolean isZoomGesturesEnabled() { return zoomGestures; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGestures; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGestures = enabled; }
}
