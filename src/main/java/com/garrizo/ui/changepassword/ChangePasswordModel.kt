/*
 * Holds the state and logic behind the change-password screen. The activity puts a UserViewModel
 * into user; validateFields checks its current, new and confirm passwords in a fixed order and
 * reports only the first failure through the navigator. changePassword then sends the three values
 * as a map, showing progress until one of the callbacks hides it and reports success, a server
 * error, a network failure, an expired session or a required app update. A successful change
 * closes the screen through the navigator's back action.
 */
package com.garrizo.ui.changepassword

import androidx.lifecycle.MutableLiveData

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.ChangePasswordResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.util.NetworkResponseCallback

import java.util.regex.Pattern

class ChangePasswordModel : BaseViewModel<ChangePasswordNavigator>() {

    /**
     * Set by the activity in onCreate; both validateFields and changePassword read its value with
     * !!, so it must be set before either runs.
     */
    var user: MutableLiveData<UserViewModel> = MutableLiveData()
    private var requestParam: HashMap<String, Any>? = null

    /**
     * These two delegate straight to the navigator, so they fail with !! if no navigator has been
     * set.
     */
    fun clickOnSaveButton() = getNavigator()!!.clickOnSaveButton()

    fun clickOnBackButton() = getNavigator()!!.clickOnBackButton()
//region Validations-------------------------------------------------------------------------------

    internal fun validateFields(): Boolean {
        val navigator = getNavigator()
        val viewModel = user.value!!

        // Branches are tried top to bottom and the first failing one shows its message and returns
        // false, so the user sees one error at a time: current password, then new, then confirm,
        // then whether they match.
        return when {
            viewModel.password.isNullOrEmpty() -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.validation_password))
                false
            }
            viewModel.password!!.length < 6 -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.password_length_must_be_between_6_16))
                false
            }

            viewModel.createPass.isNullOrEmpty() -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.validation_create_password))
                false
            }
            // Only the lower bound is checked here, so a 7-character value such as "Abcdef1" gets
            // past this branch and is rejected by checkPassword, which needs 8 characters.
            viewModel.createPass!!.length < 6 -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.password_length_must_be_between_6_16))
                false
            }
            !checkPassword(viewModel.createPass!!) -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.password_with_case_sensitive))
                false
            }
            viewModel.confirmPass.isNullOrEmpty() -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.validation_confirm_password))
                false
            }
            // Only the confirm value is also held to at most 16 characters; the new password gets
            // no upper bound check.
            viewModel.confirmPass!!.length < 6 || viewModel.confirmPass!!.length > 16 -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.password_length_must_be_between_6_16))
                false
            }

            !checkPassword(viewModel.confirmPass!!) -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.password_with_case_sensitive))
                false
            }

            // ignoreCase is false, so the comparison is case-sensitive: "Abc12345" and "abc12345"
            // do not match.
            !viewModel.createPass!!.equals(viewModel.confirmPass, false) -> {
                navigator!!.showValidationError(navigator.getStringResource(R.string.password_and_confirm_password_does_not_match))
                false
            }

            else -> true
        }
    }

    // At least 8 characters with an upper case letter, a lower case letter and a digit
    private fun checkPassword(password: String): Boolean {
        // Each lookahead requires one character class somewhere in the string, and matches() needs
        // the whole string to fit: "Abcdefg1" passes, while "abcdefg1" fails for lack of an upper
        // case letter.
        val pattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$")
        var matches = false
        try {
            // If the match throws NullPointerException, the exception is swallowed and matches
            // stays false, so the password is reported as invalid.
            matches = pattern.matcher(password).matches()
        } catch (n: NullPointerException) {

        }

        return matches
    }
//endregion Validations----------------------------------------------------------------------------

    //region HttpRequest------------------------------------------------------------------------------
    internal fun changePassword(
        garriZoPreference: GarriZoPreference
    ) {
        // Every callback below calls hideProgress before doing anything else, so the progress
        // shown here is cleared whatever the outcome.
        getNavigator()!!.showProgress()
        val viewModel = user.value!!
        // The request's Disposable goes into the model's container so it can be disposed along
        // with the model's other work.
        getDisposable().add(
            ChangePasswordResponse().doNetworkRequest(prepareRequestHashMap(viewModel.password!!,viewModel.createPass!!,viewModel.confirmPass!!),
                garriZoPreference,
                object :
                    NetworkResponseCallback<ChangePasswordResponse> {
                    override fun onResponse(result: ChangePasswordResponse) {
                        getNavigator()!!.hideProgress()
                        if (result.isSuccess) {
                            // The server's success message is shown through the same channel as
                            // validation errors, and then the back action closes the screen.
                            getNavigator()!!.showValidationError(result.message)
                            getNavigator()!!.clickOnBackButton()
                        } else {
                            // An unsuccessful response is routed through onServerError, so it
                            // shares its fallback to the generic message when the server text is
                            // empty.
                            onServerError(result.errorBean!!.message!!)
                        }

                    }

                    override fun onFailure(message: String) {
                        getNavigator()!!.hideProgress()
                        // The failure message passed in is not shown; the user always gets the
                        // generic HTTP error text.
                        getNavigator()!!.showNetworkError(getNavigator()!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        getNavigator()!!.hideProgress()
                        if (error != "") {
                            getNavigator()!!.showNetworkError(error)
                        } else {
                            getNavigator()!!.showNetworkError(getNavigator()!!.getStringResource(R.string.http_some_other_error))
                        }

                    }


                    override fun onSessionExpire(error: String) {
                        getNavigator()!!.hideProgress()
                        getNavigator()!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        getNavigator()!!.hideProgress()
                        getNavigator()!!.showAppVersionUpdate(msg)
                    }
                }
            )
        )
    }

//endregion HttpRequest----------------------------------------------------------------------------

    //region REQUEST HASH MAP--------------------------------------------------------------------------

    private fun prepareRequestHashMap(password: String,createPass:String,conPassword:String): HashMap<String, Any> {
        // A new map replaces requestParam on every call, so no entries carry over from an earlier
        // request; the keys are the field names the request sends.
        requestParam = HashMap()
        requestParam!!["currentPassword"] = password
        requestParam!!["newPassword"] = createPass
        requestParam!!["confirmNewPassword"] = conPassword

        return requestParam!!
    }


    //endregion REQUEST HASH MAP-----------------------------------------------------------------------
}
