/*
 * The two destinations the get-started view model can request.
 */
package com.garrizo.ui.walkthrough

import com.garrizo.util.CommonNavigator

interface GetStartedNavigator : CommonNavigator {
    fun startLoginActivity()
    fun startSignupActivity()
}
