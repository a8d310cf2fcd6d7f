package com.garrizo.ui.home

import com.bumptech.glide.Glide
import com.garrizo.R
import com.garrizo.data.model.bean.RowLocation
import com.garrizo.util.ImageViewCircular
import java.util.ArrayList

/**
 * Adds the marker of one child location to the map once its profile image is loaded.
 */
class ChildLocationRunnable(val activity: HomeActivity,
                            val userLocationList: ArrayList<RowLocation>,
                            val i: Int) : Runnable {
    /** The row this marker is for, kept so that a later reply refilling the list can't move it. */
    val row = userLocationList[i]

    /**
     * Inflated without a parent; the view is never attached and is only drawn into the marker
     * bitmap.
     */
    override fun run() {
        val viewMarker = activity.layoutInflater.inflate(R.layout.marker_pin, null)
        val ivMarker = viewMarker.findViewById<ImageViewCircular>(R.id.iv_profile)
        Glide.with(activity)
                .asBitmap()
                .load(row.profileImage)
                .placeholder(R.mipmap.ic_user_image)
                .into(ChildLocationTarget(this, ivMarker, viewMarker))
    }
}
