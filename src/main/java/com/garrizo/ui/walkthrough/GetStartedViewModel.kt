/*
 * Forwards the login and sign-up clicks to the navigator, which must already be set.
 */
package com.garrizo.ui.walkthrough

import com.garrizo.ui.base.BaseViewModel

class GetStartedViewModel : BaseViewModel<GetStartedNavigator>() {

    fun onLoginClick() {
        navigator!!.startLoginActivity()
    }

    fun onSignUpClick() {
        navigator!!.startSignupActivity()
    }
}
