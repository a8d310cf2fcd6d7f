/*
 * Links ResetViewModel to ResetPasswordActivity for the submit tap and the successful reset.
 */
package com.garrizo.ui.resetpassword

import com.garrizo.util.CommonNavigator

interface ResetNavigator : CommonNavigator {
    fun resetPassword()
    /** Password changed: back to log in, showing the server's message. */
    fun startLoginScreen(message: String?)
}
