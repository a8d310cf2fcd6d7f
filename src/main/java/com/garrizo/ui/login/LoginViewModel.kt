/*
 * Drives the login screen: button taps are passed to the navigator, the entered credentials are
 * checked locally, and three server calls (email login, Google account check and active-plan
 * fetch) report back through the navigator. The user LiveData holds the form model that
 * validateFields and logIn both read. validateFields has to pass before logIn runs, because logIn
 * force-unwraps email and password. Each request body is built as a HashMap and sent with
 * doNetworkRequest together with the preference store, and the returned handle is added to
 * disposable. Every callback hides the progress indicator shown at the start of its call.
 */
package com.garrizo.ui.login

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.PlanActiveBean
import com.garrizo.data.model.response.LoginResponse
import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.data.model.response.ValidateSocialLogInResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.util.CommonUtils
import com.garrizo.util.NetworkResponseCallback

/**
 * navigator is inherited from BaseViewModel and must be set before any method here runs, because
 * every call site unwraps it with !!.
 */
class LoginViewModel : BaseViewModel<LoginNavigator>() {

    /**
     * Form model bound to the screen. validateFields and logIn both unwrap its value with !!, so a
     * UserViewModel must be posted before either of them runs.
     */
    var user: MutableLiveData<UserViewModel> = MutableLiveData()
    /**
     * Shared by both request builders. Each call replaces it with a new map, so it holds the most
     * recently built request body until the next build.
     */
    private var requestParam: HashMap<String, Any>? = null
    fun init() {
        navigator!!.init()
    }

    /**
     * Click Listeners start from here.
     */
    fun onSignUpClick() {
        navigator!!.startSignInActivity()
    }

    fun onLoginClick() {
        // Only notifies the navigator. Validation and the request are separate internal calls,
        // validateFields and logIn, and are not run from here.
        navigator!!.login()
    }

    fun onForgotClick() {
        navigator!!.startForgotActivity()
    }

    fun onGoogleSignClick() {
        // socialSignIn needs a GoogleSignInAccount supplied by its caller. This tap only asks the
        // navigator for sign-in details.
        navigator!!.getGoogleSignInDetails()
    }




    /**
     * Validate sign in details.
     */
    internal fun validateFields(): Boolean {
        // Checks run in the order email, then password, and stop at the first failure, so only one
        // message is shown. For example, a blank email reports validation_email even when the
        // password is also blank.
        val model = user.value!!

        val email = model.email
        // Null and empty are treated the same way. Any other text goes on to
        // CommonUtils.isEmailValid for the format check.
        if (email == null || email.isEmpty()) {
            navigator!!.showValidationError(navigator.getStringResource(R.string.validation_email))
            return false
        } else if (!CommonUtils.isEmailValid(email)) {
            navigator!!.showValidationError(navigator.getStringResource(R.string.validation_email_valid))
            return false
        }

        val password = model.password
        if (password == null || password.isEmpty()) {
            navigator!!.showValidationError(navigator.getStringResource(R.string.validation_password))
            return false
        } else if (password.length <6) {
            navigator!!.showValidationError(navigator.getStringResource(R.string.password_length_must_be_between_6_16))
            return false
        }

        // True means both fields are non-null and non-empty, which is what the !! unwraps in logIn
        // depend on.
        return true
    }


    /**
     * sign in Api hit
     */
    internal fun logIn(garriZoPreference: GarriZoPreference) {
        // Progress is shown before the request is built, and every callback branch below hides it
        // again.
        navigator!!.showProgress()
        val userModel = user.value!!
        // The body carries the form email and password, the fixed device type "Android" and the
        // DEVICE_ID preference. A missing DEVICE_ID throws from !! before doNetworkRequest is
        // called.
        disposable.add(LoginResponse().doNetworkRequest(
            prepareRequestHashMap(userModel.email!!, userModel.password!!, "Android", garriZoPreference.getValue(
                PreferenceKeys.DEVICE_ID)!!),
            garriZoPreference,object: NetworkResponseCallback<LoginResponse> {
                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    // An empty server message falls back to the generic http_some_other_error
                    // text, so this branch never shows a blank error.
                    if (error != "") {
                        navigator!!.showNetworkError(error)
                    } else {
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }
                }

                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showAppVersionUpdate(msg)
                }

                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                }

                // The failure message is ignored and the generic error text is always shown.
                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onResponse(loginResponse: LoginResponse) {
                    navigator!!.hideProgress()
                    // A failed login is routed through onServerError with the server's message,
                    // which reuses its empty-message fallback. errorBean and its message must both
                    // be present, or !! throws.
                    if (loginResponse.isSuccess) {
                        // The user data is saved into the preference store passed in before
                        // startHomeActivity is called, so it is already stored when navigation
                        // begins.
                        User.saveUserByToken(loginResponse.data!!, garriZoPreference)

                        navigator!!.startHomeActivity(loginResponse)

                    } else {
                        onServerError(loginResponse.errorBean!!.message!!)
                    }
                }
            }
        ))

    }

    /**
     * Keys email, password, deviceType and deviceId make up the login body, and the same map is
     * also kept in requestParam.
     */
    private fun prepareRequestHashMap(
        email: String,
        password: String,
        deviceType: String,
        deviceId: String
    ): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!!["email"] = email
        requestParam!!["password"] = password

        requestParam!!["deviceType"] = deviceType
        requestParam!!["deviceId"] = deviceId

        return requestParam!!
    }


    /**
     * validate sign in from your google account
     * check the details from backend is user is avaliable or not
     */
    internal fun socialSignIn(garriZoPreference: GarriZoPreference, account: GoogleSignInAccount) {
        navigator!!.showProgress()
        // The Google account email and id are both required. A null on either one throws from !!
        // before the request is made.
        disposable.add(
            ValidateSocialLogInResponse().doNetworkRequest(
                prepareRequestForSocialHashMap(
                    account.email!!, account.id!!,
                    garriZoPreference.getValue(PreferenceKeys.DEVICE_ID)!!, "Android"
                ), garriZoPreference,object: NetworkResponseCallback<ValidateSocialLogInResponse> {
                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onResponse(validateSocialLogInResponse: ValidateSocialLogInResponse) {
                        navigator!!.hideProgress()
                        // Unlike logIn, an unsuccessful check is not shown as an error. It sends
                        // the user to the terms screen, and no data is read or saved.
                        if (validateSocialLogInResponse.isSuccess) {
                            User.saveUserByToken(validateSocialLogInResponse.data!!, garriZoPreference)
                            navigator!!.startHomeActivityForSocial(validateSocialLogInResponse)
                        } else {
                            navigator!!.startTermsAndConditionScreen()
                        }
                    }
                }
            )
        )
    }


    /**
     * Fetches the active plan with an empty body. On success, the values are cached through
     * GarriZoPreference.getInstance(context); the garriZoPreference parameter is used only for the
     * request itself.
     */
    internal fun planCheckAPI(context: Context, garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()
        disposable.add(
            PlanActiveListResponse().doNetworkRequest(
                HashMap(), garriZoPreference,object: NetworkResponseCallback<PlanActiveListResponse> {
                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onResponse(planActiveListResponse: PlanActiveListResponse) {
                        navigator!!.hideProgress()
                        // Each permission value is stored through toString, so code reading these
                        // keys gets text rather than the original type.
                        if (planActiveListResponse.isSuccess) {
                            val planList: PlanActiveBean =
                                planActiveListResponse.data!!
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_USER_MOMENT, planList.permission.user_movement.toString())
                            GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_BATTERY, planActiveListResponse.data!!.permission.battery.toString())
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_LOCATION_PLOTTING, planActiveListResponse.data!!.permission.location_plotting.toString())
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_CHATTING, planActiveListResponse.data!!.permission.chatting.toString())
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_SEND_SIGNAL, planActiveListResponse.data!!.permission.send_signal.toString())
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_GEO_FENCING, planActiveListResponse.data!!.permission.geofencing.toString())
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_AUDIO_RECRDING, planActiveListResponse.data!!.permission.audio_recording.toString())
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_VIDEO_RECRDING, planActiveListResponse.data!!.permission.video_recording.toString())
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_OTHER_APP_STA, planActiveListResponse.data!!.permission.other.toString())

                            // planType and toDate are stored as they come, after all the
                            // permission values have been written.
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.SUBSCRIPTION_PLAN , planActiveListResponse.data!!.subscription.planType)
                            GarriZoPreference.getInstance(context)
                                .addValue(PreferenceKeys.PLAN_TO_DATE , planActiveListResponse.data!!.subscription.toDate)
                            Log.e("Plan>>>>>>>>>>>>" , "sub >>>>>>>>>>" +GarriZoPreference.getInstance(context).getValue(PreferenceKeys.SUBSCRIPTION_PLAN))

                            // The navigator is told only after every value has been written, so
                            // the stored plan data is already available when it is notified.
                            navigator!!.successGetPlanList(planActiveListResponse)
                        } else {
                            // Same path as a server error: an empty message shows the generic
                            // text, and a missing errorBean or message throws from !!.
                            onServerError(planActiveListResponse.errorBean!!.message!!)
                        }
                    }
                }
            )
        )
    }



    /**
     * Builds the Google check body with the keys email, googleId, deviceId and deviceType. Like
     * prepareRequestHashMap, it replaces requestParam with the new map.
     */
    private fun prepareRequestForSocialHashMap(
        email: String,
        googleID: String,
        deviceID: String,
        deviceType: String
    ): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!!["email"] = email
        requestParam!!["googleId"] = googleID
        requestParam!!["deviceId"] = deviceID
        requestParam!!["deviceType"] = deviceType
        return requestParam!!
    }

}
