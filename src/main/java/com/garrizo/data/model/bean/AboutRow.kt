package com.garrizo.data.model.bean

/**
 * Every field is a non-null String or Int, including price and duration.
 */
data class AboutRow(
    val createdAt: String,
    val id: Int,
    val pageContent: String,
    val pageName: String,
    val pageTitle: String,
    val status: String,
    val updatedAt: String,
    val price: String,
    val duration: String,
    val description: String

)
