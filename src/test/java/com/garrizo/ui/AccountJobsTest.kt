package com.garrizo.ui

import com.garrizo.Backend
import com.garrizo.R
import com.garrizo.launch
import com.garrizo.next
import com.garrizo.type
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.login.LoginActivity
import com.garrizo.ui.walkthrough.GetStartedActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    init { Backend }

    @Test
    fun startWithoutSessionOpensGetStarted() {
        next(launch(), GetStartedActivity::class.java)
    }

    @Test
    fun logInLandsOnHome() {
        val parent = Backend.parent()
        Backend.joinChild(parent, "Ann", approve = true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.et_email).type(parent.email!!)
        login.findViewById<android.view.View>(R.id.et_password).type("Secret123")
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
        next(login, HomeActivity::class.java)
    }
}
