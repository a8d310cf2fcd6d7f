/*
 * Holds the email from the forgot-password screen and drives the reset request. Click handlers
 * pass to the navigator, which calls validateFields and then forgotPassword. forgotPassword shows
 * progress, sends a one-entry map through ForgotPasswordResponse.doNetworkRequest and adds the
 * result to the base class's disposable container. Each callback hides progress, then opens the
 * reset screen or shows a server or network error, a session-expiry alert or an update prompt. The
 * navigator and user.value must be set first, because both are read with !!.
 */
package com.garrizo.ui.forgot

import androidx.lifecycle.MutableLiveData

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.ForgotPasswordResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.util.CommonUtils
import com.garrizo.util.NetworkResponseCallback

class ForgotViewModel : BaseViewModel<ForgotNavigator>() {
    /**
     * Holds the UserViewModel whose email the screen binds to; ForgotActivity sets it in onCreate.
     */
    var user = MutableLiveData<UserViewModel>()

    private var requestParam: HashMap<String, Any>? = null

    fun onForgotPasswordClick() {
        navigator!!.forgotPassword()
    }

    fun onLoginClick() {
        navigator!!.startLoginScreen()
    }

    /**
     * Stops at the first failing check and returns false: a null or empty email shows
     * validation_email, and a badly formed one shows validation_email_valid.
     */
    internal fun validateFields(): Boolean {
        val email = user.value!!.email

        if (email == null || email.isEmpty()) {
            navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_email))
            return false
        }
        if (!CommonUtils.isEmailValid(email)) {
            navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_email_valid))
            return false
        }
        return true
    }

    internal fun forgotPassword(preference: GarriZoPreference) {
        navigator!!.showProgress()
        val user = user.value!!

        disposable.add(
            ForgotPasswordResponse().doNetworkRequest(prepareRequestHashMap(user.email), preference,
                object : NetworkResponseCallback<ForgotPasswordResponse> {
                    override fun onResponse(forgotPasswordResponse: ForgotPasswordResponse) {
                        navigator!!.hideProgress()
                        if (forgotPasswordResponse.isSuccess) {
                            navigator!!.startResetPasswordScreen(forgotPasswordResponse)
                        } else {
                            // A failed response is passed to onServerError, so an empty server
                            // message still ends in the generic error text.
                            onServerError((forgotPasswordResponse.errorBean!!.message)!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()

                        // Uses the server's own text when there is any, and otherwise the
                        // http_some_other_error string.
                        if (error != "")
                            navigator!!.showNetworkError(error)
                        else //Show generic msg
                            navigator!!.showNetworkError(
                                navigator!!.getStringResource(
                                    R.string.http_some_other_error
                                )
                            )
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
     * Builds a new map on every call, so requestParam only ever holds the latest email under the
     * key email.
     */
    private fun prepareRequestHashMap(email: String?): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!!["email"] = email!!
        return requestParam!!
    }
}
