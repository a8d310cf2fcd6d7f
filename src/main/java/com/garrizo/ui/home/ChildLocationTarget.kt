package com.garrizo.ui.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garrizo.R
import com.garrizo.util.ImageViewCircular

/**
 * Glide target for one child's marker, placed at the row that the runnable kept when it was
 * started.
 */
class ChildLocationTarget(private val runnable: ChildLocationRunnable,
                          private val ivMarker: ImageViewCircular,
                          private val viewMarker: View) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        ivMarker.setImageBitmap(resource)
        val bitmap = runnable.activity.createDrawableFromView(runnable.activity, viewMarker)
        runnable.activity.mMap!!.addMarker(MarkerOptions().position(LatLng(runnable.row.latitude.toDouble(),
                runnable.row.longitude.toDouble()))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.7f))
    }

    /** A missing or failed photo gets the marker all the same, with the placeholder. */
    override fun onLoadFailed(errorDrawable: Drawable?) =
            onResourceReady(BitmapFactory.decodeResource(runnable.activity.resources, R.mipmap.ic_user_image), null)

    /**
     * No resource is kept, so clearing needs no cleanup.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
