package com.garrizo.data.model.bean

/**
 * count is separate from rows, so it need not equal rows.size.
 */
data class ChildData(
    var count: Int,
    var rows: List<Row>
)
