package com.garrizo.data.model.bean

/**
 * CMS pages, or membership plans (both use [AboutRow]).
 */
data class AboutusData(
    var count: Int,
    var rows: List<AboutRow>
)
