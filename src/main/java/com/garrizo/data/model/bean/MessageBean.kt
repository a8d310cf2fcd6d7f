/*
 * Holds a count and the MessageRow items of a list reply.
 */
package com.garrizo.data.model.bean

data class MessageBean(
    var count: Int,
    var rows: List<MessageRow>
)
