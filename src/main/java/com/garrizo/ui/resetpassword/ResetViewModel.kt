/*
 * Validates a new password and its confirmation, then posts the reset together with the email and
 * OTP the caller supplies. onResetPasswordClick only forwards the layout's click to the navigator.
 * validateFields and resetPassword both read navigator and user with !!, so a navigator and a
 * UserViewModel must be set before either runs. Every network callback first hides the progress
 * shown at the start, then either opens login with the server's message or reports an error
 * through the navigator.
 */
package com.garrizo.ui.resetpassword

import androidx.lifecycle.MutableLiveData

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.ResetPasswordResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.util.CommonUtils
import com.garrizo.util.NetworkResponseCallback

/**
 * New password (user.password) and its confirmation (user.confirmPass), checked like
 * ChangePasswordModel, then sent with the email and the verified OTP.
 */
class ResetViewModel : BaseViewModel<ResetNavigator>() {

    /**
     * Two-way bound form state; resetPassword sends its password and confirmPass fields.
     */
    var user: MutableLiveData<UserViewModel> = MutableLiveData()

    fun onResetPasswordClick() {
        navigator!!.resetPassword()
    }

    internal fun validateFields(): Boolean {
        val navigator = navigator!!
        val model = user.value!!
        // Rules run in order and the first failing one picks the message. For example, a
        // 7-character password passes the 6 to 16 length rule but fails checkPassword, whose
        // pattern needs at least 8, so the case-sensitive message shows.
        val error = when {
            model.password.isNullOrEmpty() -> R.string.validation_password
            model.password!!.length < 6 || model.password!!.length > 16 -> R.string.password_length_must_be_between_6_16
            !CommonUtils.checkPassword(model.password!!) -> R.string.password_with_case_sensitive
            model.confirmPass.isNullOrEmpty() -> R.string.validation_confirm_password
            model.confirmPass != model.password -> R.string.password_and_confirm_password_does_not_match
            else -> return true
        }
        // Reached only on a failure, because the else branch returns true from the whole function.
        navigator.showValidationError(navigator.getStringResource(error))
        return false
    }

    internal fun resetPassword(garriZoPreference: GarriZoPreference, email: String?, otp: String?) {
        navigator!!.showProgress()
        val requestParam = HashMap<String, Any>()
        requestParam["email"] = email!!
        requestParam["otp"] = otp!!
        // Sends the values validateFields checked, so it must have returned true first for these
        // !! to hold.
        requestParam["newPassword"] = user.value!!.password!!
        requestParam["confirmNewPassword"] = user.value!!.confirmPass!!
        disposable.add(ResetPasswordResponse().doNetworkRequest(requestParam, garriZoPreference,
            object : NetworkResponseCallback<ResetPasswordResponse> {
                override fun onResponse(resetPasswordResponse: ResetPasswordResponse) {
                    // Every callback hides the progress before acting, balancing the showProgress
                    // call above.
                    navigator!!.hideProgress()
                    // An unsuccessful reply goes through onServerError, which needs errorBean and
                    // its message to be non-null.
                    if (resetPasswordResponse.isSuccess) {
                        navigator!!.startLoginScreen(resetPasswordResponse.message)
                    } else {
                        onServerError(resetPasswordResponse.errorBean!!.message!!)
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    // Empty server text falls back to the generic error string.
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
