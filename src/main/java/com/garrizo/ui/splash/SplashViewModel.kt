/*
 * Forwards init to the navigator and runs the active-plan request for the splash screen.
 * planCheckAPI adds the request's subscription to disposable. On success it copies each plan
 * permission flag, plus the subscription plan type and end date, into GarriZoPreference; every
 * error path reports to the navigator instead. The navigator must be set before either method
 * runs, since both dereference it with !!.
 */
package com.garrizo.ui.splash

import android.content.Context
import android.util.Log

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

class SplashViewModel : BaseViewModel<SplashNavigator>() {

    /**
     * Only forwards to the navigator, so the start-up work itself lives in the activity's init.
     */
    fun init() {
        navigator!!.init()
    }

    /**
     * Sends an empty parameter map with the given preference; results are written through
     * GarriZoPreference.getInstance(context), not through that argument.
     */
    internal fun planCheckAPI(context: Context, garriZoPreference: GarriZoPreference) {
        disposable.add(
            PlanActiveListResponse().doNetworkRequest(
                HashMap<Any, Any?>(),
                garriZoPreference,
                object : NetworkResponseCallback<PlanActiveListResponse> {

                    override fun onResponse(response: PlanActiveListResponse) {
                        if (response.isSuccess) {
                            // Each permission flag is stored with toString, so whatever its type
                            // it is saved as text, for example a Boolean true becomes "true" and
                            // readers must parse it back.
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_USER_MOMENT,
                                response.data!!.permission.user_movement.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_BATTERY,
                                response.data!!.permission.battery.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_LOCATION_PLOTTING,
                                response.data!!.permission.location_plotting.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_CHATTING,
                                response.data!!.permission.chatting.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_SEND_SIGNAL,
                                response.data!!.permission.send_signal.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_GEO_FENCING,
                                response.data!!.permission.geofencing.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_AUDIO_RECRDING,
                                response.data!!.permission.audio_recording.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_VIDEO_RECRDING,
                                response.data!!.permission.video_recording.toString()
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_OTHER_APP_STA,
                                response.data!!.permission.other.toString()
                            )
                            // Plan type and end date are stored as given, without conversion.
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.SUBSCRIPTION_PLAN,
                                response.data!!.subscription.planType
                            )
                            GarriZoPreference.getInstance(context).addValue(
                                PreferenceKeys.PLAN_TO_DATE,
                                response.data!!.subscription.toDate
                            )

                            // Logs the plan type just read back from preferences.
                            Log.e("Plan>>>>>>>>>>>>", "sub >>>>>>>>>>" + GarriZoPreference.getInstance(context).getValue(
                                PreferenceKeys.SUBSCRIPTION_PLAN))
                        } else {
                            // A non-success response reuses onServerError below, so its message
                            // gets the same empty-string fallback.
                            val error: String =
                                response.errorBean!!.message!!
                            onServerError(error)
                        }
                    }

                    override fun onFailure(message: String) {
                        // The failure message is ignored; the user always sees the generic
                        // http_some_other_error string.
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        // An empty server message would show a blank error, so the generic string
                        // replaces it.
                        if (error.isNotEmpty()) {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onSessionExpire(error: String) {
                        // Passes the message unchanged for the navigator to show its
                        // session-expiry alert.
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        // Progress is hidden first, so the update prompt is not left behind a
                        // progress indicator.
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }
                })
        )
    }

}
