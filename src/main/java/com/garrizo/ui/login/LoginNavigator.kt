/*
 * Callbacks implemented by LoginActivity, which onCreate registers as the view model's navigator:
 * they open other screens, start email or Google login, and move on after a login succeeds or a
 * plan list arrives.
 */
package com.garrizo.ui.login

import com.garrizo.data.model.response.LoginResponse
import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.data.model.response.ValidateSocialLogInResponse
import com.garrizo.util.CommonNavigator

interface LoginNavigator: CommonNavigator {
    fun startSignInActivity()
    fun login()
    fun startHomeActivity(loginResponse: LoginResponse)
    fun successGetPlanList(planActiveListResponse: PlanActiveListResponse)
    fun startForgotActivity()
    fun getGoogleSignInDetails()
    fun startHomeActivityForSocial(validateSocialLogInResponse: ValidateSocialLogInResponse)
    fun startTermsAndConditionScreen()
}
