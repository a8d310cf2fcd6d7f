// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): called members only.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
