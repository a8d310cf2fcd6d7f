// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): a marker icon, kept as its bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The real descriptor has no such getter.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
