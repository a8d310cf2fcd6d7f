/*
 * Relays clicks from the terms-of-service and age-selection screen to a navigator, and runs two
 * network requests: a social sign-up and a fetch of a named content page. Each request shows
 * progress, builds its parameter map in the shared requestParam field, and adds the result of
 * doNetworkRequest to disposable. Its callback hides progress and routes success, server errors,
 * failures, session expiry and version updates to navigator methods. A navigator must be attached
 * before any method here runs, because every call force-unwraps it.
 */
package com.garrizo.ui.termsconditions

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.SignInData
import com.garrizo.data.model.response.AboutUsResponse
import com.garrizo.data.model.response.SocialSignUpResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

class TermsServiceViewModel : BaseViewModel<TermsServiceNavigator>() {
    /**
     * Nothing in this class reads or writes this field.
     */
    var data: SignInData? = null
    /**
     * Each prepare method replaces this with a new map and returns that same instance, so it holds
     * only the most recently built request.
     */
    private var requestParam: HashMap<String, Any>? = null

    /**
     * This method and the click methods below only forward to the navigator method of matching
     * name, with no logic of their own.
     */
    fun init() {
        navigator!!.init()
    }

    fun onClickBelowThirteen() {
        navigator!!.belowThirteen()
    }

    fun onClickAgeFourteenToSeventeen() {
        navigator!!.ageFourteenToSeventeen()
    }

    fun onClickAgeEighteenToAbove() {
        navigator!!.ageEighteenToAbove()
    }

    fun onClickTermsAndCondition() {
        navigator!!.startUserDetail()
    }

    fun clickOnTermsPage() {
        navigator!!.clickOnTermsPage()
    }

    /**
     * method used to prepare request for sign up
     */
    private fun prepareRequestForSocialHashMap(age: String?, name: String?, email: String?,
                                               mobileNumber: String?, googleID: String?, deviceID: String?, deviceType: String?, imageUrl: String?): HashMap<String, Any> {
        requestParam = HashMap()
        // Every argument is force-unwrapped, so a null argument throws NullPointerException before
        // any request is sent, while an empty string passes through.
        requestParam!!["age"] = age!!
        requestParam!!["name"] = name!!
        requestParam!!["email"] = email!!
        // The country code and country are fixed values, whatever the caller passes.
        requestParam!!["phoneNumberCountryCode"] = "+234"
        requestParam!!["phoneNumberCountry"] = "NG"
        requestParam!!["phoneNumber"] = mobileNumber!!
        requestParam!!["googleId"] = googleID!!
        requestParam!!["deviceId"] = deviceID!!
        requestParam!!["deviceType"] = deviceType!!
        requestParam!!["imageUrl"] = imageUrl!!
        return requestParam!!
    }
    /**
     * method used to call sign up Api
     */
    internal fun socialSignUp(garriZoPreference: GarriZoPreference, name: String?, email: String?,
                              googleID: String?, ageStr: String?, imageUrl: String?) {
        navigator!!.showProgress()
        // The mobile number is always sent as an empty string and the device type as "Android";
        // the device id is read from preferences. The argument order must match the parameter
        // order of prepareRequestForSocialHashMap, with age first.
        disposable.add(SocialSignUpResponse().doNetworkRequest(prepareRequestForSocialHashMap(ageStr, name, email, "", googleID, garriZoPreference.getValue(PreferenceKeys.DEVICE_ID), "Android", imageUrl), garriZoPreference,
                object : NetworkResponseCallback<SocialSignUpResponse> {
                    override fun onResponse(socialSignUpResponse: SocialSignUpResponse) {
                        navigator!!.hideProgress()
                        if (socialSignUpResponse.isSuccess()) {
                            // do sign in task
                            navigator!!.startHomeActivityForSocial(socialSignUpResponse)
                        } else {
                            // An unsuccessful response is routed through this callback's own
                            // onServerError, so it gets the same empty-message fallback; the error
                            // bean and its message are force-unwrapped.
                            onServerError(socialSignUpResponse.getErrorBean()!!.getMessage()!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        // The failure message is ignored, and the generic error string is shown
                        // instead.
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        // If the server message is empty, the generic error string is shown.
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun navigateToOtp(msg: String) {
                        // Only delegates to the interface's default; unlike the other callbacks,
                        // it does not call hideProgress.
                        super.navigateToOtp(msg)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }
                }))
    }

    /***** about us api *****/
    internal fun getAboutUs(garriZoPreference: GarriZoPreference, pageName: String?) {
        navigator!!.showProgress()
        disposable.add(AboutUsResponse().doNetworkRequest(prepareRequestHashMap(pageName), garriZoPreference,
                object : NetworkResponseCallback<AboutUsResponse> {
                    override fun onResponse(aboutUsResponse: AboutUsResponse) {
                        navigator!!.hideProgress()
                        if (aboutUsResponse.isSuccess()) {
                            // On success the data is force-unwrapped, so a successful response
                            // without data throws.
                            navigator!!.aboutUsResponse(aboutUsResponse.getData()!!)
                        } else {
                            // Same path as the sign-up callback: a non-success response reuses
                            // onServerError for its display and fallback.
                            onServerError(aboutUsResponse.getErrorBean()!!.getMessage()!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun navigateToOtp(msg: String) {
                        // Same as in the sign-up callback: it delegates to the default and leaves
                        // progress showing.
                        super.navigateToOtp(msg)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }
                }))
    }

    private fun prepareRequestHashMap(pageName: String?): HashMap<String, Any> {
        requestParam = HashMap()
        // The map carries only the page name, and a null name throws here.
        requestParam!!["pageName"] = pageName!!
        return requestParam!!
    }
}
