/*
 * Holds a count and the AudioRow items of a list reply.
 */
package com.garrizo.data.model.bean

data class RecordBean(
    var count: Int,
    var rows: List<AudioRow>
)
