package com.garrizo.ui.entercode

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.GenerateChildCodeResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

import java.util.HashMap

/**
 * ViewModel class used for business logic and network operations for EnterCodeActivity.
 */
class EnterCodeViewModel : BaseViewModel<EnterCodeNavigator>() {

    /**
     * initial method operation call from view model.
     */
    fun init() {
        navigator!!.init()
    }

    /**
     * used to share the code with the app download link.
     */
    fun clickOnSendSMS() {
        navigator!!.startHomeScreen()
    }

    /**
     * This is code api.
     * requests a new code from the server.
     *
     * @param garriZoPreference a preference object for shared preference.
     */
     internal fun generateCodeAPI(garriZoPreference: GarriZoPreference) {
        // onResponse, onFailure, onServerError, onSessionExpire and onAppVersionUpdate each hide
        // this progress.
        navigator!!.showProgress()
        disposable.add(
            GenerateChildCodeResponse().doNetworkRequest(
                HashMap(),
                garriZoPreference,
                object : NetworkResponseCallback<GenerateChildCodeResponse> {

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                    override fun onResponse(t: GenerateChildCodeResponse) {

                        navigator!!.hideProgress()

                        if (t.isSuccess) {

                            // Throws if the response has no data or no code, because of the
                            // non-null assertions.
                            navigator!!.showCodeResponse(t.data!!.iAmSafeCode!!)

                        } else {
                            // A failed response goes through onServerError, which hides progress a
                            // second time and shows the message. errorBean and its message must be
                            // non-null.
                            onServerError(t.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(msg: String) {
                        navigator!!.hideProgress()
                        // The failure text in msg is not shown; a generic string is used instead.
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        // An empty server message falls back to the generic error text.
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
                })
        )
    }

    /**
     * called when clicked on share.
     */
    fun clickOnShareLink() {
        navigator!!.clickOnShareLink()
    }

    /**
     * called when clicked on code to copy into clip board.
     */
    fun clickOnCopyCode() {
        navigator!!.clickOnCopyCode()
    }
}
