/*
 * Turns menu taps into calls on the screen's MenuNavigator and runs two network requests, one to
 * log out and one to report a free-trial extension. Each click method forwards to exactly one
 * navigator method, so a navigator must be attached first: every call uses !! and throws if it is
 * null. logout shows progress and sends an empty parameter map. Its callback then hides progress
 * and either moves to sign-in or shows an error, session or version alert. Both requests are added
 * to the inherited disposable container.
 */
package com.garrizo.ui.menu

import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.FreeTrialResponse
import com.garrizo.data.model.response.LogoutResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

class MenuViewModel : BaseViewModel<MenuNavigator>() {
    /**
     * Holds the map last built by prepareRequestHashMap; each call replaces it with a fresh map
     * instead of adding to the old one.
     */
    private var requestParam: HashMap<String, Any>? = null

    fun onBackPress() {
        navigator!!.onClickBackPress()
    }

    fun onClickRecording() {
        navigator!!.onClickRecording()
    }

    fun onClickPendingProfiles() {
        navigator!!.onClickPendingProfiles()
    }

    fun onProfile() {
        navigator!!.onClickProfileScreen()
    }

    fun onChangePassowrd() {
        navigator!!.onClickChangePasswordScreen()
    }

    fun onNotificationScreen() {
        navigator!!.onClickNotificationScreen()
    }

    fun onAboutUsScreen() {
        navigator!!.onClickAboutUsScreen()
    }

    fun onTermsScreen() {
        navigator!!.onClickTermsAndConditionScreen()
    }

    fun onPrivacyPolicyScreen() {
        navigator!!.onClickPrivacyScreen()
    }

    fun onCountryHelplinesScreen() {
        navigator!!.onClickCountryScreen()
    }

    fun onClickRateTheApp() {
        navigator!!.onClickRateTheApp()
    }

    fun onClickReferFriend() {
        navigator!!.onClickReferFriend()
    }

    fun onShowLogoutDialogScreen() {
        navigator!!.onClickLogoutDialog()
    }

    fun logout(garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()

        val map = HashMap<String, String>()
        disposable.add(LogoutResponse().doNetworkRequest(map, garriZoPreference, object : NetworkResponseCallback<LogoutResponse> {
            override fun onResponse(response: LogoutResponse) {
                navigator!!.hideProgress()
                if (response.isSuccess) {
                    navigator!!.navigateToSignIn()
                } else {
                    // An unsuccessful logout reply goes through this callback's own onServerError,
                    // so it shows the same network-error message. errorBean and its message must
                    // both be non-null, or this line throws.
                    onServerError(response.errorBean!!.message!!)
                }
            }

            override fun onFailure(message: String) {
                navigator!!.hideProgress()
                navigator!!.showNetworkError(message)
            }

            override fun onServerError(error: String) {
                navigator!!.hideProgress()
                navigator!!.showNetworkError(error)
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

    /**
     * Sends a key/value pair to the free-trial endpoint without showing progress; of its outcomes,
     * only an app-version-update reply reaches the navigator.
     */
    internal fun getFreeTrialExtension(garriZoPreference: GarriZoPreference, key: String?, value: Boolean?) {
        disposable.add(FreeTrialResponse().doNetworkRequest(prepareRequestHashMap(key, value), garriZoPreference, object : NetworkResponseCallback<FreeTrialResponse> {
            override fun onResponse(freeTrialResponse: FreeTrialResponse) {
                if (freeTrialResponse.isSuccess) {
                } else {
                }
            }

            override fun onAppVersionUpdate(msg: String) {
                navigator!!.hideProgress()
                navigator!!.showAppVersionUpdate(msg)
            }

            override fun onFailure(message: String) {
            }

            override fun onServerError(error: String) {
            }

            override fun onSessionExpire(error: String) {
            }
        }))
    }

    /**
     * Builds the two-entry request body. key must be non-null or !! throws, while value is sent as
     * text, so true becomes "true" and a null value becomes "null".
     */
    private fun prepareRequestHashMap(key: String?, value: Boolean?): HashMap<String, Any> {
        requestParam = HashMap()


        requestParam!!["key"] = key!!
        requestParam!!["value"] = value.toString()

        return requestParam!!
    }
}
