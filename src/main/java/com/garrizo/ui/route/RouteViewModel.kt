/*
 * Relays the route screen's map, history and picker clicks to the navigator and loads the child's
 * location history. getHistoryAPI shows progress and posts the child id, offset, limit and date.
 * Every callback hides progress before acting. A successful reply goes to getHistoryResponse;
 * anything else ends in an error, a session-expiry alert or an update prompt.
 */
package com.garrizo.ui.route

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.LocationHistoryResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback

class RouteViewModel : BaseViewModel<RouteNavigator>() {

    /**
     * These only delegate, so the navigator must be set before the layout can fire any of them.
     */
    fun clickOnBackButton() = navigator!!.clickOnBackButton()
    fun changeMapType() = navigator!!.changeMapType()
    fun closeMapPopUp() = navigator!!.closeMapPopUp()
    fun clickOnDefaultMap() = navigator!!.clickOnDefaultMap()
    fun clickOnSatelliteMap() = navigator!!.clickOnSatelliteMap()
    fun clickOnNavigate() = navigator!!.clickOnNavigate()
    fun clickOnTodayEvent() = navigator!!.clickOnTodayEvent()
    fun clickOnViewHistory() = navigator!!.clickOnViewHistory()
    fun mapZoomIn() = navigator!!.mapZoomIn()
    fun mapZoomOut() = navigator!!.mapZoomOut()
    fun openDatePickerDialog() = navigator!!.openDatePickerDialog()
    fun openTimePickerDialog() = navigator!!.openTimePickerDialog()

    /** The child's route up to [date] ("yyyy-MM-dd HH:mm:ss"); answers in getHistoryResponse. */
    fun getHistoryAPI(garriZoPreference: GarriZoPreference, offset: String, limit: String, date: String, childId: String) {
        navigator!!.showProgress()
        val requestParam = HashMap<String, Any>()
        // The child id goes under the key from AppConstants.CHILD_ID; offset, limit and date are
        // sent as text exactly as given.
        requestParam[AppConstants.CHILD_ID] = childId
        requestParam["offset"] = offset
        requestParam["limit"] = limit
        requestParam["date"] = date
        disposable.add(LocationHistoryResponse().doNetworkRequest(requestParam, garriZoPreference,
            object : NetworkResponseCallback<LocationHistoryResponse> {
                override fun onResponse(locationHistoryResponse: LocationHistoryResponse) {
                    navigator!!.hideProgress()
                    // An unsuccessful reply reuses onServerError, which needs errorBean and its
                    // message to be present.
                    if (locationHistoryResponse.isSuccess)
                        navigator!!.getHistoryResponse(locationHistoryResponse)
                    else
                        onServerError(locationHistoryResponse.errorBean!!.message!!)
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    // Any transport failure shows the generic error resource.
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    // Empty error text shows the generic message instead.
                    navigator!!.showNetworkError(if (error != "") error else navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                }

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showAppVersionUpdate(msg)
                }
            }))
    }
}
