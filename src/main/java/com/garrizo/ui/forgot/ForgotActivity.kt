/*
 * Runs the forgot-password screen. It gives BaseActivity the layout and binding variable, gets
 * ForgotViewModel through ViewModelProviders, registers itself as the navigator and seeds an empty
 * UserViewModel to hold the typed email. When the view model calls back, it either checks the
 * fields and the connection before sending the request, or opens OTPActivity with the email once
 * the response succeeds.
 */
package com.garrizo.ui.forgot

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.ForgotPasswordResponse
import com.garrizo.databinding.ActivityForgotBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.enterotp.OTPActivity
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.util.AppConstants

class ForgotActivity : BaseActivity<ActivityForgotBinding, ForgotViewModel>(), ForgotNavigator {

    // data binding variable id of the view model in activity_forgot
    override fun getBindingVariable(): Int = BR.forgotVM
    override fun getLayoutId(): Int = R.layout.activity_forgot
    override fun getViewModel(): ForgotViewModel {
            forgotViewModel = ViewModelProviders.of(this@ForgotActivity).get(ForgotViewModel::class.java)
            return forgotViewModel
        }

    /**
     * Assigned only inside getViewModel, so forgotPassword depends on getViewModel having run
     * before it reads this lateinit field.
     */
    private lateinit var forgotViewModel: ForgotViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        viewModel.user.value = UserViewModel()
    }

    override fun init() {

    }

    override fun startLoginScreen() {
        onBackPressed()
    }

    override fun startResetPasswordScreen(forgotPasswordResponse: ForgotPasswordResponse) {
        val intent = Intent(applicationContext, OTPActivity::class.java)
        intent.putExtra(AppConstants.PN_COME_FROM, AppConstants.PN_FORGOT_PASSWORD)
        intent.putExtra(AppConstants.PN_EMAIL,viewModel.user.value!!.email)
        startActivity(intent)
    }

    override fun forgotPassword() {
        // Short-circuit order means the connection is checked only after the email passes
        // validation, so an invalid email shows no network message.
        if (forgotViewModel.validateFields() && checkIfInternetOn()) {
            forgotViewModel.forgotPassword(GarriZoPreference.getInstance(this))
        }
    }

}
