/*
 * Runs the notification list request for NotificationActivity and forwards every outcome to the
 * navigator. getNotificationList builds a limit/offset map and starts the request through
 * NotificationResponse.doNetworkRequest. It adds the returned handle to the base class's
 * disposable. Each callback hides progress first, then either delivers the response or shows an
 * error, session-expiry or version-update message. The navigator must be set before a request is
 * made, since every callback dereferences it with !!.
 */
package com.garrizo.ui.notification

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.NotificationResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

class NotificationModel : BaseViewModel<NotificationNavigator>() {

    /**
     * Rebuilt on every request; only the latest map is kept.
     */
    private var requestParam: HashMap<String, Any>? = null

    fun init() {
        navigator!!.init()
    }

    fun clickOnBackButton() {
        navigator!!.clickOnBackButton()
    }

    /**
     * call notification list api, notificationResponse method is callback method for this
     * @param garriZoPreference    Keep me safe preference application level db file
     * @param limit the limit
     * @param offset the offset
     */
    internal fun getNotificationList(garriZoPreference: GarriZoPreference, limit: String?, offset: String?) {

        // Only the first page shows the shared progress dialog; later pages rely on the activity's
        // own indicator.
        if (offset == "0")
        navigator!!.showProgress()
        disposable.add(NotificationResponse().doNetworkRequest(prepareRequestHashMap(offset, limit), garriZoPreference, object : NetworkResponseCallback<NotificationResponse> {
            override fun onResponse(notificationResponse: NotificationResponse) {
                navigator!!.hideProgress()
                if (notificationResponse.isSuccess)
                    navigator!!.notificationResponse(notificationResponse)
                else
                    onServerError(notificationResponse.errorBean!!.message!!)
            }

            override fun onFailure(message: String) {
                navigator!!.hideProgress()
                navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onServerError(error: String) {
                navigator!!.hideProgress()
                // An empty server message falls back to the generic error string.
                if (error != "")
                    navigator!!.showNetworkError(error)
                else
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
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

    private fun prepareRequestHashMap(offset: String?, limit: String?) : HashMap<String, Any>{
        requestParam = HashMap()
        // Both values are required; a null offset or limit throws here.
        requestParam!!["offset"] = offset!!
        requestParam!!["limit"] = limit!!
        return requestParam!!
    }
}
