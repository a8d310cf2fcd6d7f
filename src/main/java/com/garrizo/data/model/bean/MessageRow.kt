package com.garrizo.data.model.bean

/**
 * One chat message between a parent and a child. type is "text" or "audio"; an audio message
 * carries the file's url.
 */
data class MessageRow(
    val id: Int,
    val sender: Int,
    val receiver: Int,
    val message: String?,
    val type: String?,
    val url: String?,
    val createdAt: String?
)
