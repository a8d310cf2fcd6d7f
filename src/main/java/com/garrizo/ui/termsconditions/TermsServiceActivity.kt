/*
 * Collects an age range through three callbacks into ageStr and can load the terms text into the
 * page on request. startUserDetail refuses to continue until an age is chosen and the device is
 * online. It then sends the social account fields found in the intent. On success the returned
 * user is stored, and the next screen depends on whether that user has a non-empty iAmSafeCode.
 */
package com.garrizo.ui.termsconditions

import android.content.Intent
import android.os.Bundle

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.AboutusData
import com.garrizo.data.model.response.SocialSignUpResponse
import com.garrizo.databinding.ActivityTermsServiceBinding
import com.garrizo.ui.aboutus.AboutUsActivity
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.entercode.EnterCodeActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.signup.SignupActivity
import com.garrizo.util.AppConstants

/**
 * New Google user: picks an age range, may read the terms, accepts them; the account LoginActivity
 * passed (name, email, id, photo) is then signed up and the user goes home.
 */
class TermsServiceActivity : BaseActivity<ActivityTermsServiceBinding, TermsServiceViewModel>(), TermsServiceNavigator {

    private lateinit var termsServiceViewModel: TermsServiceViewModel
    /**
     * Empty until an age callback runs; startUserDetail treats empty as no choice.
     */
    private var ageStr = ""

    override fun getBindingVariable(): Int {
        return BR.termsServiceVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_terms_service
    }

    override fun getViewModel(): TermsServiceViewModel {
        termsServiceViewModel = ViewModelProviders.of(this).get(TermsServiceViewModel::class.java)
        return termsServiceViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
    }

    override fun init() {

    }

    override fun belowThirteen() {
        // Each age callback stores the matching AGE_RANGES text, here "Below 13", the same text
        // SignupActivity sends.
        ageStr = SignupActivity.AGE_RANGES[0]
    }

    override fun ageFourteenToSeventeen() {
        ageStr = SignupActivity.AGE_RANGES[1]
    }

    override fun ageEighteenToAbove() {
        ageStr = SignupActivity.AGE_RANGES[2]
    }

    override fun startUserDetail() {
        if (ageStr == "") {
            showValidationError("Please select your age range.")
        } else if (checkIfInternetOn()) {
            termsServiceViewModel.socialSignUp(
                GarriZoPreference.getInstance(this),
                intent.getStringExtra(AppConstants.PN_NAME),
                intent.getStringExtra(AppConstants.PN_EMAIL),
                intent.getStringExtra(AppConstants.PN_GOOGLE_ID),
                ageStr,
                intent.getStringExtra(AppConstants.PROFILE_IMAGE) ?: ""
            )
        }
    }

    override fun clickOnTermsPage() {
        if (checkIfInternetOn()) {
            termsServiceViewModel.getAboutUs(GarriZoPreference.getInstance(this), AboutUsActivity.TERMS)
        }
    }

    override fun aboutUsResponse(aboutusData: AboutusData) {
        // A reply with no rows leaves the current terms text unchanged.
        val aboutRow = aboutusData.rows.firstOrNull() ?: return
        // The page content is HTML and is shown as styled text.
        viewDataBinding.tvTermsContent.text = HtmlCompat.fromHtml(aboutRow.pageContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** Saves the new session, then routes like LoginActivity (the account screens are cleared). */
    override fun startHomeActivityForSocial(socialSignUpResponse: SocialSignUpResponse) {
        val garriZoPreference = GarriZoPreference.getInstance(this)
        // Reads the user back after saving, so the choice below uses the stored user.
        User.saveUserByToken(socialSignUpResponse.data!!, garriZoPreference)
        val mUser = User.getSavedUser(garriZoPreference)
        // iAmSafeCode must be non-null; a non-empty code leads to EnterCodeActivity, and an empty
        // one goes straight to HomeActivity.
        val next = if (mUser.iAmSafeCode!! != "") EnterCodeActivity::class.java else HomeActivity::class.java
        startActivity(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
