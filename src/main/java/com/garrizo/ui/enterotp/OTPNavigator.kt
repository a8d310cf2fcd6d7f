/*
 * Links OTPActivity and its view model. It holds the verify and resend click handlers plus three
 * result callbacks: verify succeeded, the plan list came back, and the reset code was validated.
 */
package com.garrizo.ui.enterotp

import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.data.model.response.ValidateResetResponse
import com.garrizo.data.model.response.VerifyResponse
import com.garrizo.util.CommonNavigator

interface OTPNavigator : CommonNavigator {
    /** Verify clicked: checks the typed code and sends it. */
    fun startHomeScreen()
    fun clickOnResendButton()
    fun onstartHomeScreen(verifyResponse: VerifyResponse)
    fun successGetPlanList(planActiveListResponse: PlanActiveListResponse)
    fun onStartResetScreen(validateResetResponse: ValidateResetResponse)
}
