/*
 * Sends the page name as a request, keeps the request in the disposable set and routes each
 * outcome to the navigator. Every outcome hides the progress shown at the start before reporting
 * anything.
 */
package com.garrizo.ui.aboutus

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.AboutUsResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

class AboutUsViewModel : BaseViewModel<AboutUsNavigator>() {

    fun onBackPress() {
        navigator!!.onClickBackPress()
    }

    /** Loads the CMS page named pageName. */
    internal fun getAboutUs(garriZoPreference: GarriZoPreference, pageName: String) {
        navigator!!.showProgress()
        val map = HashMap<String, Any>()
        // This is the only request parameter; for example, ABOUT_US sends pageName = about-us.
        map["pageName"] = pageName
        disposable.add(AboutUsResponse().doNetworkRequest(map, garriZoPreference,
                object : NetworkResponseCallback<AboutUsResponse> {
                    override fun onResponse(aboutUsResponse: AboutUsResponse) {
                        navigator!!.hideProgress()
                        if (aboutUsResponse.isSuccess()) {
                            navigator!!.aboutUsResponse(aboutUsResponse.getData()!!)
                        } else {
                            // A failed response goes through this same callback's onServerError,
                            // so an empty message still gets the generic text.
                            onServerError(aboutUsResponse.getErrorBean()!!.getMessage()!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        // The failure message is ignored, and the user always sees the generic
                        // error string.
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        // Empty text falls back to the generic http_some_other_error string.
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        // Session expiry and version update skip the error dialog and hand the
                        // server text to their own alerts.
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }
                }))
    }
}
