/*
 * Actions bound to the menu layout, plus the view model's logout result. MenuActivity implements
 * each one; navigateToSignIn runs only after the server logout succeeds.
 */
package com.garrizo.ui.menu

import com.garrizo.util.CommonNavigator

interface MenuNavigator : CommonNavigator {
    fun onClickBackPress()
    fun onClickRecording()
    fun onClickPendingProfiles()
    fun onClickProfileScreen()
    fun onClickChangePasswordScreen()
    fun onClickNotificationScreen()
    fun onClickAboutUsScreen()
    fun onClickTermsAndConditionScreen()
    fun onClickPrivacyScreen()
    fun onClickCountryScreen()
    fun onClickRateTheApp()
    fun onClickReferFriend()
    fun onClickLogoutDialog()
    fun navigateToSignIn()
}
