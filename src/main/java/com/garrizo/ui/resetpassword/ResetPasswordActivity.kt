/*
 * The reset form screen. onCreate binds a fresh UserViewModel as the form's user. resetPassword
 * validates the form and, when online, sends the email and the OTP from the intent through
 * ResetViewModel. startLoginScreen then ends the flow.
 */
package com.garrizo.ui.resetpassword

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.databinding.ActivityResetPasswordBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.login.LoginActivity
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.util.AppConstants

/**
 * Sets a new password for PN_EMAIL with the OTP (PN_VALUE) the OTP screen validated, then goes
 * back to log in.
 */
class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding, ResetViewModel>(), ResetNavigator {

    private lateinit var resetViewModel: ResetViewModel

    override fun getBindingVariable(): Int {
        return BR.resetVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun getViewModel(): ResetViewModel {
        resetViewModel = ViewModelProviders.of(this).get(ResetViewModel::class.java)
        return resetViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // Replaced on every onCreate, so the entries start empty even when the view model survives
        // a rotation.
        viewModel.user.value = UserViewModel()
    }

    override fun init() {

    }

    override fun resetPassword() {
        // Validation runs first; an invalid form is never sent, and the network is then not
        // checked.
        if (resetViewModel.validateFields() && checkIfInternetOn()) {
            resetViewModel.resetPassword(GarriZoPreference.getInstance(this),
                intent.getStringExtra(AppConstants.PN_EMAIL), intent.getStringExtra(AppConstants.PN_VALUE))
        }
    }

    override fun startLoginScreen(message: String?) {
        // An empty or missing message shows no toast.
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        // Back to the log-in screen already in the stack, closing the forgot-password screens.
        startActivity(Intent(this, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }
}
