package com.garrizo.data.model.bean

/**
 * appData is JSON text whose "data" array holds [Data] items.
 */
data class StatisticsBean(
    val childUserId: Int,
    val type: String?,
    val appData: String?
)
