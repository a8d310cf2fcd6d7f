package com.garrizo.data.model.bean

/**
 * Coordinates are strings; parse them before any numeric use.
 */
data class RouteRow(
    val battery: Int,
    val createdAt: String,
    val id: Int,
    val isInternetConnected: Int,
    val isStay: Int,
    val latitude: String,
    val longitude: String,
    val sound: String,
    val updatedAt: String,
    val address: String,
    val userId: Int
)
