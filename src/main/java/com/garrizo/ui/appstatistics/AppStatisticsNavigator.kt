/*
 * Contract the statistics activity implements for back and refresh actions and for receiving
 * fetched statistics.
 */
package com.garrizo.ui.appstatistics

import com.garrizo.data.model.bean.StatisticsBean
import com.garrizo.util.CommonNavigator

interface AppStatisticsNavigator : CommonNavigator {
    fun clickOnBackButton()

    fun clickOnRefreshButton()

    fun getStatisticsListResponse(statisticsBean: StatisticsBean )
}
