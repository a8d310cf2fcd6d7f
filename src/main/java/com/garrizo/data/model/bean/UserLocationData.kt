/*
 * Holds a count and the RowLocation entries of a location reply.
 */
package com.garrizo.data.model.bean

data class UserLocationData(
    var count: Int,
    var rows: List<RowLocation>
)
