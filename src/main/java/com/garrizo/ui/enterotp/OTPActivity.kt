/*
 * Drives one code-entry screen for two flows. onCreate picks the flow once from the launching
 * intent: sign-up verification or password-reset validation. The view model answers through the
 * OTPNavigator callbacks below. In sign-up, a successful verify starts a plan check, and the plan
 * result chooses enter-code or home. In reset, a successful validation opens the reset screen with
 * the email and the typed code. The email and the flow flag read in onCreate feed every later
 * verify and resend request.
 */
package com.garrizo.ui.enterotp

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.data.model.response.ValidateResetResponse
import com.garrizo.data.model.response.VerifyResponse
import com.garrizo.databinding.OtpLayoutBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.entercode.EnterCodeActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.resetpassword.ResetPasswordActivity
import com.garrizo.util.AppConstants

/**
 * Verifies the 4-digit code mailed to PN_EMAIL. Sign-up flow: verify, save the session, check the
 * plan, then enter-code or home. Forgot flow (PN_COME_FROM == PN_FORGOT_PASSWORD): validate the
 * code, then the reset screen.
 */
class OTPActivity : BaseActivity<OtpLayoutBinding, OTPViewModel>(), OTPNavigator {

    private lateinit var otpViewModel: OTPViewModel
    private var email: String? = null
    private var isForgotFlow = false

    override fun getBindingVariable(): Int {
        return BR.otpVM
    }

    override fun getLayoutId(): Int {
        return R.layout.otp_layout
    }

    override fun getViewModel(): OTPViewModel {
        // otpViewModel is only assigned here, and the click and result handlers below read it.
        otpViewModel = ViewModelProviders.of(this).get(OTPViewModel::class.java)
        return otpViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        email = intent.getStringExtra(AppConstants.PN_EMAIL)
        // A missing extra compares as false with ==, so an intent without PN_COME_FROM runs the
        // sign-up flow.
        isForgotFlow = intent.getStringExtra(AppConstants.PN_COME_FROM) == AppConstants.PN_FORGOT_PASSWORD
        viewDataBinding.tvEmail.text = email
    }

    override fun init() {

    }

    override fun startHomeScreen() {
        val otp = viewDataBinding.etOtp.text.toString().trim()
        // The && short-circuits, so the network check runs only after the code passes validation.
        // If either check fails, nothing is sent.
        if (otpViewModel.validateFields(otp) && checkIfInternetOn()) {
            if (isForgotFlow) {
                otpViewModel.validateResetPassword(GarriZoPreference.getInstance(this), otp, email)
            } else {
                otpViewModel.otpVerify(GarriZoPreference.getInstance(this), otp, email)
            }
        }
    }

    override fun clickOnResendButton() {
        if (checkIfInternetOn()) {
            // The resend type is "forgot" in the reset flow and an empty string otherwise, so the
            // server can tell which kind of code to send again.
            otpViewModel.resendOTPAPI(GarriZoPreference.getInstance(this), email, if (isForgotFlow) "forgot" else "")
        }
    }

    override fun onstartHomeScreen(verifyResponse: VerifyResponse) {
        // A successful verify only starts the plan check. Leaving the screen waits for
        // successGetPlanList.
        otpViewModel.planCheckAPI(this, GarriZoPreference.getInstance(this))
    }

    /** Same routing as LoginActivity; the account screens below are cleared. */
    override fun successGetPlanList(planActiveListResponse: PlanActiveListResponse) {
        val mUser = User.getSavedUser(GarriZoPreference.getInstance(this))
        // A non-empty saved iAmSafeCode sends the user to EnterCodeActivity. An empty one goes
        // straight to HomeActivity.
        val next = if (mUser.iAmSafeCode!! != "") EnterCodeActivity::class.java else HomeActivity::class.java
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return to this
        // screen or the login screens.
        startActivity(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun onStartResetScreen(validateResetResponse: ValidateResetResponse) {
        val intent = Intent(this, ResetPasswordActivity::class.java)
        intent.putExtra(AppConstants.PN_EMAIL, email)
        // The code is read again from the field here, so the field must still hold the typed code
        // when validation succeeds.
        intent.putExtra(AppConstants.PN_VALUE, viewDataBinding.etOtp.text.toString().trim())
        startActivity(intent)
        finish()
    }
}
