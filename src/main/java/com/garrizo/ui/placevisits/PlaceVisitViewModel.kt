/*
 * Fetches a child's place stays. getPlaceStayList shows progress, posts the child id and the date,
 * and adds the request to disposable. Every callback hides progress first, then passes on either
 * the result or an error message to the navigator.
 */
package com.garrizo.ui.placevisits

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.PlaceVisitResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback

class PlaceVisitViewModel : BaseViewModel<PlaceVisitNavigator>() {

    /**
     * Forwards the back action to the screen.
     */
    fun clickOnBackButton() = navigator!!.clickOnBackButton()

    /** The child's stays on the day of [date] ("yyyy-MM-dd HH:mm:ss"), up to that moment. */
    fun getPlaceStayList(garriZoPreference: GarriZoPreference, date: String, childId: String) {
        navigator!!.showProgress()
        val requestParam = HashMap<String, Any>()
        requestParam[AppConstants.CHILD_ID] = childId
        requestParam["date"] = date
        disposable.add(PlaceVisitResponse().doNetworkRequest(requestParam, garriZoPreference,
            object : NetworkResponseCallback<PlaceVisitResponse> {
                override fun onResponse(placeVisitResponse: PlaceVisitResponse) {
                    navigator!!.hideProgress()
                    // A reply flagged unsuccessful is handled like a server error, using
                    // errorBean's message.
                    if (placeVisitResponse.isSuccess)
                        navigator!!.getPlaceStayResponse(placeVisitResponse)
                    else
                        onServerError(placeVisitResponse.errorBean!!.message!!)
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    // The failure message itself is not shown; the user always sees the generic
                    // http_some_other_error text.
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    // An empty server message falls back to the generic http_some_other_error
                    // text.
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
