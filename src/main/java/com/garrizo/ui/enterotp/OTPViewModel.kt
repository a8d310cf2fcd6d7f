/*
 * Drives the OTP entry screen: it checks the typed code locally, then sends one of three OTP
 * requests (verify, reset-password validation, resend) or a plan-check request, and reports every
 * outcome back through the navigator. Each request method shows progress first, and every one of
 * its five callbacks hides progress before reporting a result or error. The request bodies come
 * from private builders that all write into the shared requestParam field. Each subscription is
 * added to the base class's disposable. Every method dereferences navigator with !!, so a
 * navigator must be attached before any of them is called.
 */
package com.garrizo.ui.enterotp

import android.content.Context
import android.util.Log

import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.response.OTPResponse
import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.data.model.response.ValidateResetResponse
import com.garrizo.data.model.response.VerifyResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

import java.util.HashMap

class OTPViewModel : BaseViewModel<OTPNavigator>() {

    /**
     * Shared by all three builders; each builder assigns a fresh HashMap rather than clearing the
     * old one, so a map already passed to an earlier request is not changed by a later build.
     */
    private var requestParam: HashMap<String, Any>? = null

    fun onClickHomeScreen() {
        navigator!!.startHomeScreen()
    }

    fun onClickResendButton() {
        navigator!!.clickOnResendButton()
    }

    //------------DataValidation-------------
    internal fun validateFields(editOTP : String): Boolean {

        // The empty case is tested first so it gets its own message. Only the length is checked
        // after that, not the characters: "123" fails with the valid-OTP message, while "1234" or
        // "abcd" returns true.
        if (editOTP.isEmpty()) {
            navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_enter_otp))
            return false
        }  else if (editOTP.length != 4) {
            navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_enter_valid_otp))
            return false
        }

        return true
    }

    //--------------------------2.API CALL-----------------------------------
    internal fun otpVerify(garriZoPreference: GarriZoPreference, otp : String?,email : String?) {
        // Progress is shown before the request is built, so an exception thrown by the builder
        // leaves it showing.
        navigator!!.showProgress()

        // The body holds the email, the stored DEVICE_ID, the fixed type "Android" and the OTP.
        // The builder applies !! to each value, so a null email, OTP or stored device id throws
        // before any request is sent.
        disposable.add(VerifyResponse().doNetworkRequest(prepareRequestHashMap(email,
            garriZoPreference.getValue(PreferenceKeys.DEVICE_ID), "Android",otp),
            garriZoPreference,
            object : NetworkResponseCallback<VerifyResponse> {
                override fun onResponse(verifyResponse: VerifyResponse) {
                    navigator!!.hideProgress()
                    if (verifyResponse.isSuccess) {
                        // A successful response is assumed to carry data. It is saved into
                        // preferences before the navigator is called, so the stored user exists by
                        // the time onstartHomeScreen runs.
                        User.saveUserByToken(verifyResponse.data!!,
                            garriZoPreference)
                        navigator!!.onstartHomeScreen(verifyResponse)
                    } else {
                        // An unsuccessful body is routed into this callback's own onServerError,
                        // so it is shown the same way as a server error. errorBean and its message
                        // must both be non-null.
                        onServerError(verifyResponse.errorBean!!.message!!)
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    // The failure message is ignored, and the generic error string is always
                    // shown.
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    // An empty server message falls back to the generic error string instead of
                    // showing blank text.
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

    internal fun planCheckAPI(context: Context,garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()
        // Sends an empty parameter map, so the request depends only on what doNetworkRequest takes
        // from garriZoPreference.
        disposable.add(PlanActiveListResponse().doNetworkRequest(HashMap(),
            garriZoPreference,
            object : NetworkResponseCallback<PlanActiveListResponse> {
                override fun onResponse(planActiveListResponse: PlanActiveListResponse) {
                    navigator!!.hideProgress()
                    if (planActiveListResponse.isSuccess) {
                        // Each permission value is stored as its toString text under its own key.
                        // These writes go through GarriZoPreference.getInstance(context) instead
                        // of the garriZoPreference argument. data and permission must be non-null
                        // here.
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_USER_MOMENT,planActiveListResponse.data!!.permission.user_movement.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_BATTERY,planActiveListResponse.data!!.permission.battery.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_LOCATION_PLOTTING,planActiveListResponse.data!!.permission.location_plotting.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_CHATTING,planActiveListResponse.data!!.permission.chatting.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_SEND_SIGNAL,planActiveListResponse.data!!.permission.send_signal.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_GEO_FENCING,planActiveListResponse.data!!.permission.geofencing.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_AUDIO_RECRDING,planActiveListResponse.data!!.permission.audio_recording.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_VIDEO_RECRDING,planActiveListResponse.data!!.permission.video_recording.toString())
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_OTHER_APP_STA,planActiveListResponse.data!!.permission.other.toString())

                        // The plan type and end date are stored as received, without toString.
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.SUBSCRIPTION_PLAN,planActiveListResponse.data!!.subscription.planType)
                        GarriZoPreference.getInstance(context).addValue(PreferenceKeys.PLAN_TO_DATE,planActiveListResponse.data!!.subscription.toDate)

                        // Reads SUBSCRIPTION_PLAN back after the writes, so the log shows the
                        // value just stored.
                        Log.e("Plan>>>>>>>>>>>>","sub >>>>>>>>>>"+GarriZoPreference.getInstance(context).getValue(PreferenceKeys.SUBSCRIPTION_PLAN))
                        // The navigator is told only after all eleven preference writes have run.
                        navigator!!.successGetPlanList(planActiveListResponse)
                    } else {
                        // As in otpVerify, an unsuccessful body reuses onServerError and needs a
                        // non-null errorBean message.
                        onServerError(planActiveListResponse.errorBean!!.message!!)
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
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

    //----------------Api Validate Reset Password------
    internal fun validateResetPassword(garriZoPreference : GarriZoPreference, otp : String?,email: String?) {
        navigator!!.showProgress()
        // Sends only email and OTP, with no device fields. On success the response goes straight
        // to onStartResetScreen, and no user data is saved, unlike otpVerify.
        disposable.add(ValidateResetResponse().doNetworkRequest(prepareRequestHashMapOne(email,otp), garriZoPreference, object : NetworkResponseCallback<ValidateResetResponse> {
            override fun onResponse(validateResetResponse: ValidateResetResponse) {
                navigator!!.hideProgress()
                if (validateResetResponse.isSuccess) {
                    navigator!!.onStartResetScreen(validateResetResponse)
                } else {
                    // An unsuccessful body is handled the same way as a server error.
                    onServerError(validateResetResponse.errorBean!!.message!!)
                }
            }

            override fun onFailure(message: String) {
                navigator!!.hideProgress()
                navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onServerError(error: String) {
                navigator!!.hideProgress()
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

    //--------------------Api sending OtPResponse To mail---------
    internal fun resendOTPAPI(garriZoPreference : GarriZoPreference, email : String?,type : String?) {
        navigator!!.showProgress()
        // type is passed through to the builder, which leaves it out of the body when it is an
        // empty string.
        disposable.add(OTPResponse().doNetworkRequest(prepareRequestHashMapForSendOTP(email,type),
            garriZoPreference, object : NetworkResponseCallback<OTPResponse> {
                override fun onResponse(otpResponse: OTPResponse) {
                    navigator!!.hideProgress()
                    if (otpResponse.isSuccess) {
                        // A success message is shown through showValidationError, the same channel
                        // the local validation errors use.
                        navigator!!.showValidationError(otpResponse.message)
                    } else {
                        // An unsuccessful body falls through to onServerError, with the same
                        // non-null requirement on errorBean.message.
                        onServerError(otpResponse.errorBean!!.message!!)
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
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

    //------API Verify
    private fun prepareRequestHashMap(email: String?,deviceId: String?, deviceType: String?,otp: String?): HashMap<String, Any> {
        // Body for otpVerify. All four values pass through !!, so any null argument throws a
        // NullPointerException here.
        requestParam = HashMap()

        requestParam!!["email"] = email!!
        requestParam!!["deviceId"] = deviceId!!
        requestParam!!["deviceType"] = deviceType!!
        requestParam!!["otp"] = otp!!


        return requestParam!!
    }

    //------Api Reset
    private fun prepareRequestHashMapOne(email: String?,otp: String?): HashMap<String, Any> {
        // Body for validateResetPassword: only "email" and "otp", both required to be non-null.
        requestParam = HashMap()

        requestParam!!["email"] = email!!
        requestParam!!["otp"] = otp!!


        return requestParam!!
    }

    //----------OTp
    private fun prepareRequestHashMapForSendOTP(email: String?,type : String?): HashMap<String, Any> {
        requestParam = HashMap()

        requestParam!!["email"] = email!!
        if (!type.equals("")){
            requestParam!!["type"] = type!!
        }


        return requestParam!!
    }
}
