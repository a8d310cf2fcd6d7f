/*
 * Drives the sign-up screen by checking the form held in user and then sending a registration
 * request. Button handlers only forward to the navigator. validateFields walks the fields in a
 * fixed order and reports the first problem it finds. signUp builds the request map from the same
 * UserViewModel and routes every network outcome back to the navigator. Callers should run
 * validateFields before signUp, because the request builder asserts that the form values are
 * non-null.
 */
package com.garrizo.ui.signup

import androidx.lifecycle.MutableLiveData
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.SignUpResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.CommonUtils
import com.garrizo.util.NetworkResponseCallback

/**
 * Every method dereferences navigator with !!, so a navigator must be attached before any of them
 * is called.
 */
class SignupViewModel  : BaseViewModel<SignupNavigator>() {

    /**
     * Holds the form state; validateFields and signUp both read user.value with !!, so it must be
     * set first.
     */
    var user: MutableLiveData<UserViewModel> = MutableLiveData()
    /**
     * Rebuilt on every prepareRequestHashMap call; it keeps only the most recent request.
     */
    private var requestParam: HashMap<String, Any>? = null

    fun init() {
        navigator!!.init()
    }

    fun onLoginClicked() {
        navigator!!.login()
    }

    fun onSignUpClicked() {
        navigator!!.signUp()
    }

    fun clickOnTermsPage() {
        navigator!!.clickOnTermsPage()
    }

     /**
      * Checks name, email, mobile, password, confirm password and terms in that order, and stops
      * at the first failure with one error message. For example, an empty email with a valid name
      * reports validation_email and never looks at the mobile number.
      */
     internal fun validateFields(): Boolean {
        val userVm = user.value!!
        val name = userVm.name
        // This if has no braces, so its body is the whole chain below. Every branch inside it
        // returns, which means the code after it runs only when the name is null or empty.
        if (name != null && name.isNotEmpty())

            // The error is shown when checkName returns true, so a true result here means the name
            // is rejected.
            if (CommonUtils.checkName(name)) {
                navigator!!.showValidationError(navigator!!.getStringResource(R.string.valid_name))
                return false
            } else if (userVm.email != null && userVm.email!!.isNotEmpty()) {
                if (!CommonUtils.isEmailValid(userVm.email!!)) {
                    navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_email_valid))
                    return false
                } else if (userVm.mobNum != null && userVm.mobNum!!.isNotEmpty()) {

                    if (!CommonUtils.checkMobile(userVm.mobNum!!)) {
                        navigator!!.showValidationError("Please enter valid mobile number.")
                        return false
                    } else if (userVm.createPass != null && userVm.createPass!!.isNotEmpty()) {
                        // Only the lower bound is enforced here; a five-character password such as
                        // "abc12" is rejected.
                        if (userVm.createPass!!.length < 6) {
                            navigator!!.showValidationError(navigator!!.getStringResource(R.string.password_length_must_be_between_6_16))
                            return false

                        } else if (!CommonUtils.checkPassword(userVm.createPass!!)) {
                            navigator!!.showValidationError("Please enter strong password(one number and case sensitive).")
                            return false

                        } else if (userVm.confirmPass != null && userVm.confirmPass!!.isNotEmpty()) {
                            if (userVm.confirmPass!!.length < 6) {
                                navigator!!.showValidationError(navigator!!.getStringResource(R.string.password_length_must_be_between_6_16))
                                return false

                            } else if (!CommonUtils.checkPassword(userVm.confirmPass!!)) {
                                navigator!!.showValidationError(navigator!!.getStringResource(R.string.password_with_case_sensitive))
                                return false

                            } else if (userVm.confirmPass != userVm.createPass) {
                                navigator!!.showValidationError(navigator!!.getStringResource(R.string.password_and_confirm_password_does_not_match))
                                return false

                            } else if (!userVm.isAgreedToTerms) {

                                navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_terms_conditions))
                                return false
                            } else {
                                return true
                            }
                        } else {
                            navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_confirm_password))
                            return false
                        }
                    } else {

                        navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_create_password))
                        return false
                    }
                } else {

                    navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_mobile_number))
                    return false
                }
            } else {
                navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_email))
                return false
            }

        // Reached only for a null or empty name.
        navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_name))
        return false
    }

    /**
     * Shows progress before the request. Every callback path hides it again before showing a
     * result or an error.
     */
    internal fun signUp(garriZoPreference: GarriZoPreference, age: String, countryCode: String, countryNameCode: String) {
        navigator!!.showProgress()
        val userVm = user.value
        // The subscription is added to disposable, so it can be cleared together with the view
        // model's other work.
        disposable.add(SignUpResponse().doNetworkRequest(
            prepareRequestHashMap(
                age,
                userVm!!.name,
                userVm.email,
                userVm.mobNum,
                userVm.createPass,
                countryCode,
                countryNameCode
            ), garriZoPreference,
            object : NetworkResponseCallback<SignUpResponse> {
                override fun onResponse(signUpResponse: SignUpResponse) {
                    navigator!!.hideProgress()
                    if (signUpResponse.isSuccess) {
                        navigator!!.startVerificationActivity(signUpResponse)
                    } else {
                        // Failed responses go through onServerError so they get its fallback for
                        // empty messages; both errorBean and message are asserted non-null.
                        onServerError(signUpResponse.errorBean!!.message!!)
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    // An empty server message is replaced with the generic http_some_other_error
                    // text.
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

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showAppVersionUpdate(msg)
                }

            }))

    }

    /**
     * Each !! throws if that value is null. validateFields rejects a null name, email, mobile
     * number or password, but age and countryCode come straight from the caller.
     */
    private fun prepareRequestHashMap(
        age: String?,
        name: String?,
        email: String?,
        mobileNumber: String?,
        createPassword: String?,
        countryCode: String?,
        countryNameCode: String
    ): HashMap<String, Any> {
        // A new map replaces the previous one, so values from an earlier attempt never carry over.
        requestParam = HashMap()
        requestParam!!["age"] = age!!
        requestParam!!["name"] = name!!
        requestParam!!["email"] = email!!
        requestParam!!["phoneNumberCountryCode"] = countryCode!!
        requestParam!!["phoneNumberCountry"] = countryNameCode
        requestParam!!["phoneNumber"] = mobileNumber!!
        requestParam!!["newPassword"] = createPassword!!
        return requestParam!!
    }

}
