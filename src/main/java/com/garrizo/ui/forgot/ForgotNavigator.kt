/*
 * Callbacks shared by a forgot-password screen and its view model: send the request, go back to
 * login, or open the reset step.
 */
package com.garrizo.ui.forgot

import com.garrizo.data.model.response.ForgotPasswordResponse
import com.garrizo.util.CommonNavigator

interface ForgotNavigator : CommonNavigator {
    fun forgotPassword()
    fun startLoginScreen()
    fun startResetPasswordScreen(forgotPasswordResponse: ForgotPasswordResponse)
}
