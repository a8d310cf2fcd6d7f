package com.garrizo.data.model.bean

/**
 * A geofence of a child; radius in km, coordinates as strings.
 */
data class PlaceRow(
    val id: Int,
    val childUserId: Int,
    val name: String,
    val radius: String,
    val latitude: String,
    val longitude: String,
    val createdAt: String?
)
