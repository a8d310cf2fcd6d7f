/*
 * Callbacks the splash view model and the permission flow use to drive the splash screen.
 */
package com.garrizo.ui.splash

import com.garrizo.util.CommonNavigator

interface SplashNavigator : CommonNavigator {
  fun initPerMissionChecks()
  fun startGetStartedActivity()
  fun startHomeActivity()
  fun startSignInActivity()
}
