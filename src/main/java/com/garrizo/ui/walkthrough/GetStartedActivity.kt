/*
 * Registers itself as navigator and opens login or sign-up on the view model's request, staying in
 * the back stack so back returns here.
 */
package com.garrizo.ui.walkthrough

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.databinding.ActivityGetStartedBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.login.LoginActivity
import com.garrizo.ui.signup.SignupActivity

/**
 * First screen without a session: leads to log in and to sign up.
 */
class GetStartedActivity : BaseActivity<ActivityGetStartedBinding, GetStartedViewModel>(), GetStartedNavigator {

    override fun getBindingVariable(): Int {
        return BR.getStartedVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_get_started
    }

    override fun getViewModel(): GetStartedViewModel {
        // ViewModelProviders returns the same instance for this activity each time, keeping it
        // across configuration changes.
        return ViewModelProviders.of(this).get(GetStartedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any click so the view model's navigator!! calls succeed.
        viewModel.navigator = this
    }

    override fun init() {

    }

    override fun startLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun startSignupActivity() {
        startActivity(Intent(this, SignupActivity::class.java))
    }
}
