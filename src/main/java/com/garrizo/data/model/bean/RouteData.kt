package com.garrizo.data.model.bean

/**
 * Location history points, or only the stays (isStay = 1) for place visits.
 */
data class RouteData(
    var count: Int,
    var rows: List<RouteRow>
)
