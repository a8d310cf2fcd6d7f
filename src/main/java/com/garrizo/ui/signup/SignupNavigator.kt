/*
 * Actions SignupActivity carries out for its view model: go to login, submit, open terms, continue
 * to OTP.
 */
package com.garrizo.ui.signup

import com.garrizo.data.model.response.SignUpResponse
import com.garrizo.util.CommonNavigator

interface SignupNavigator : CommonNavigator {
    fun login()
    fun signUp()
    fun clickOnTermsPage()
    fun startVerificationActivity(signUpResponse: SignUpResponse)
}
