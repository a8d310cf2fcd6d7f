/*
 * Requests the app usage list for one child and period, keeps the request in the disposable set
 * and passes the outcome to the navigator. Each callback hides the progress shown at the start
 * before doing anything else.
 */
package com.garrizo.ui.appstatistics

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.StatisticsListResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

class AppStatisticsViewModel : BaseViewModel<AppStatisticsNavigator>() {

    /**
     * Both clicks go straight to the navigator, which decides what back and refresh do.
     */
    fun clickOnBackButton() = navigator!!.clickOnBackButton()
    fun clickOnRefreshButton() = navigator!!.clickOnRefreshButton()

    /** [filter] is daily, weekly, monthly or yearly. */
    fun getAppStatisticsList(garriZoPreference: GarriZoPreference, filter: String, childId: String) {
        navigator!!.showProgress()
        val requestParam = HashMap<String, Any>()
        requestParam["filter"] = filter
        // Sends two parameters, for example filter = weekly and childUserId = the child's id
        // string.
        requestParam["childUserId"] = childId
        disposable.add(StatisticsListResponse().doNetworkRequest(requestParam, garriZoPreference,
            object : NetworkResponseCallback<StatisticsListResponse> {
                override fun onResponse(statisticsListResponse: StatisticsListResponse) {
                    navigator!!.hideProgress()
                    if (statisticsListResponse.isSuccess)
                        navigator!!.getStatisticsListResponse(statisticsListResponse.data!!)
                    else
                        onServerError(statisticsListResponse.errorBean!!.message!!)
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    // The failure message is dropped in favour of the generic error string.
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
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
