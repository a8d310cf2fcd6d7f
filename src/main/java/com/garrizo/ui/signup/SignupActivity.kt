/*
 * Sets up the sign-up screen and sends its data. onCreate registers the navigator and gives the
 * view model an empty form. It fills the age spinner with AGE_RANGES, selecting the last entry,
 * "18+", and fills the country spinner with display names labelled by ISO code, selecting NG.
 * signUp validates, checks connectivity, then passes the chosen age text, the trimmed country code
 * and the chosen ISO code to the view model. Results come back through the navigator methods.
 */
package com.garrizo.ui.signup

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.SignUpResponse
import com.garrizo.databinding.ActivitySignupBinding
import com.garrizo.ui.aboutus.AboutUsActivity
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.enterotp.OTPActivity
import com.garrizo.ui.login.LoginActivity
import com.garrizo.util.AppConstants

import java.util.Locale

/**
 * Sign up by email: the bound form feeds SignupViewModel; age, country code and country come from
 * the form's own views. Success opens the OTP screen for the email.
 */
class SignupActivity : BaseActivity<ActivitySignupBinding, SignupViewModel>(), SignupNavigator {

    /**
     * TermsServiceActivity picks these by index 0 to 2, so reordering or inserting entries changes
     * which text it sends.
     */
    companion object {
        /** Age ranges offered here and on the terms screen; the chosen text is sent as "age". */
        val AGE_RANGES = arrayOf("Below 13", "14-17", "18+")
    }

    private lateinit var signupViewModel: SignupViewModel
    /**
     * Two-letter ISO codes; the country spinner lists them in this same order, so its selected
     * position indexes this array in signUp.
     */
    private val countries = Locale.getISOCountries()

    override fun getBindingVariable(): Int {
        return BR.signupVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signup
    }

    override fun getViewModel(): SignupViewModel {
        // signUp and startVerificationActivity read this lateinit field, which is assigned only
        // here.
        signupViewModel = ViewModelProviders.of(this).get(SignupViewModel::class.java)
        return signupViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // A fresh form object, so user.value!! in startVerificationActivity holds.
        viewModel.user.value = UserViewModel()
        val binding = viewDataBinding
        binding.spinnerAge.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, AGE_RANGES)
        binding.spinnerAge.setSelection(AGE_RANGES.size - 1)
        binding.spinnerCountry.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            countries.map { Locale("", it).displayCountry + " (" + it + ")" })
        // indexOf gives -1 when NG is absent; coerceAtLeast(0) then selects the first country.
        binding.spinnerCountry.setSelection(countries.indexOf("NG").coerceAtLeast(0))
    }

    override fun init() {

    }

    override fun login() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun signUp() {
        // && stops at a failed validation, so the connectivity check runs only for a valid form.
        if (signupViewModel.validateFields() && checkIfInternetOn()) {
            val binding = viewDataBinding
            signupViewModel.signUp(
                GarriZoPreference.getInstance(this),
                AGE_RANGES[binding.spinnerAge.selectedItemPosition],
                binding.etCountryCode.text.toString().trim(),
                countries[binding.spinnerCountry.selectedItemPosition]
            )
        }
    }

    override fun clickOnTermsPage() {
        startActivity(Intent(this, AboutUsActivity::class.java).putExtra(AppConstants.PN_NAME, AboutUsActivity.TERMS))
    }

    override fun startVerificationActivity(signUpResponse: SignUpResponse) {
        val intent = Intent(this, OTPActivity::class.java)
        intent.putExtra(AppConstants.PN_EMAIL, signupViewModel.user.value!!.email)
        startActivity(intent)
    }
}
