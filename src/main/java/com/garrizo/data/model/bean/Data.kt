package com.garrizo.data.model.bean

/**
 * Usage of one app on the child's phone; usageTime in milliseconds.
 */
data class Data(
    val appName: String?,
    val packageName: String?,
    val usageTime: Long
)
