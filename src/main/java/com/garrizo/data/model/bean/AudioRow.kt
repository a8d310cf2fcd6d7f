package com.garrizo.data.model.bean

/**
 * A recording (type "Audio" or "Video", file at url) or a notification (title, message, type).
 */
data class AudioRow(
    val id: Int,
    val type: String?,
    val title: String?,
    val message: String?,
    val url: String?,
    val createdAt: String?
)
