package com.garrizo.data.model.bean

/**
 * Latest location of one child. Coordinates are strings, as in [RouteRow].
 */
data class RowLocation(
    val childUserId: Int,
    val name: String?,
    val profileImage: String?,
    val latitude: String,
    val longitude: String,
    val address: String?,
    val battery: Int,
    val isInternetConnected: Int
)
