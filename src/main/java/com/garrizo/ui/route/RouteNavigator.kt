/*
 * Screen actions the route view model can trigger: map type and zoom controls, date and time
 * pickers, history views, and delivery of loaded history.
 */
package com.garrizo.ui.route

import com.garrizo.data.model.response.LocationHistoryResponse
import com.garrizo.util.CommonNavigator

interface RouteNavigator : CommonNavigator {
    fun clickOnBackButton()
    fun changeMapType()
    fun closeMapPopUp()
    fun clickOnDefaultMap()
    fun clickOnSatelliteMap()
    fun clickOnNavigate()
    fun clickOnTodayEvent()
    fun clickOnViewHistory()
    fun mapZoomIn()
    fun mapZoomOut()
    fun openDatePickerDialog()
    fun openTimePickerDialog()
    fun initPerMissionChecks()
    fun getHistoryResponse(locationHistoryResponse: LocationHistoryResponse)
}
