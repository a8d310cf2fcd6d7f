/*
 * Holds a count and the PlaceRow geofences of a list reply.
 */
package com.garrizo.data.model.bean

data class PlacesBean(
    var count: Int,
    var rows: List<PlaceRow>
)
