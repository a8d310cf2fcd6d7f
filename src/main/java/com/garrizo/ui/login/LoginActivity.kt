/*
 * Runs the login screen: email login, Google sign-in, and the step that sends a logged-in user
 * onward. Button actions reach the activity through LoginNavigator callbacks, because onCreate
 * sets it as the view model's navigator. Email login validates the fields and calls logIn. Google
 * sign-in launches the Google intent, reads the account in onActivityResult and passes it to
 * socialSignIn. Both login paths then call planCheckAPI, and successGetPlanList picks the code
 * entry screen or home from the saved user's code and closes this screen.
 */
package com.garrizo.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.LoginResponse
import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.data.model.response.ValidateSocialLogInResponse
import com.garrizo.databinding.ActivityLoginBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.entercode.EnterCodeActivity
import com.garrizo.ui.forgot.ForgotActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.signup.SignupActivity
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.ui.termsconditions.TermsServiceActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), LoginNavigator {

    private var mGoogleSignInClient: GoogleSignInClient? = null
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Last Google account returned by sign-in; startTermsAndConditionScreen reads it, so it needs
     * a successful sign-in first.
     */
    private var account: GoogleSignInAccount? = null

    companion object {
        /**
         * Request code for the Google sign-in intent, matched in onActivityResult; only this class
         * can change it.
         */
        var RC_SIGN_IN = 9001
            private set
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getViewModel(): LoginViewModel {
        // loginViewModel is only assigned here, so login and the other methods that use it rely on
        // getViewModel having run.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        return loginViewModel
    }

    override fun init() {

    }

    override fun getBindingVariable(): Int {
        return BR.loginVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // Starts each screen with a fresh, empty form holder.
        viewModel.user.value = UserViewModel()

        // Asks for an ID token for the configured key string, and for the user's email along with
        // the default profile.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(R.string.google_API_key))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        init()
    }

    override fun startSignInActivity() {
        // setIntent replaces this activity's own intent, and startActivity(intent) then launches
        // it; this screen stays on the back stack.
        setIntent(Intent(this, SignupActivity::class.java))
        startActivity(intent)
    }

    override fun login() {
        // Nothing is sent unless both the field check and the connectivity check pass.
        if (loginViewModel.validateFields()) {
            if (checkIfInternetOn()) {
                loginViewModel.logIn(GarriZoPreference.getInstance(this))
            }
        }
    }

    override fun startHomeActivity(loginResponse: LoginResponse) {
        // The login response is not read here; the next step is the plan check, run with this
        // activity and the stored preferences.
        loginViewModel.planCheckAPI(this, GarriZoPreference.getInstance(this))
    }

    /**
     * Once the plan is saved: the code screen, else home.
     */
    override fun successGetPlanList(planActiveListResponse: PlanActiveListResponse) {
        val mUser = User.getSavedUser(GarriZoPreference.getInstance(this))
        // iAmSafeCode must be non-null; any non-empty value, even a single space, leads to
        // EnterCodeActivity. Both branches call finish, so going back does not return to login.
        if (mUser.iAmSafeCode!! != "") {
            setIntent(Intent(this, EnterCodeActivity::class.java))
            startActivity(intent)
            finish()
        } else {
            setIntent(Intent(this, HomeActivity::class.java))
            startActivity(intent)
            finish()
        }
    }

    override fun startForgotActivity() {
        setIntent(Intent(this, ForgotActivity::class.java))
        startActivity(intent)
    }

    override fun getGoogleSignInDetails() {
        signIn()
    }

    /**
     * Same as startHomeActivity, for the social login path.
     */
    override fun startHomeActivityForSocial(validateSocialLogInResponse: ValidateSocialLogInResponse) {
        loginViewModel.planCheckAPI(this, GarriZoPreference.getInstance(this))
    }

    override fun startTermsAndConditionScreen() {
        var nextScreenIntent = Intent(this, TermsServiceActivity::class.java)

        // Name, email, Google id and photo URL go as extras; a missing photo URL is put as null.
        nextScreenIntent.putExtra(
            AppConstants.PN_NAME,
            account!!.getDisplayName()
        )
        nextScreenIntent.putExtra(
            AppConstants.PN_EMAIL,
            account!!.getEmail()
        )
        nextScreenIntent.putExtra(
            AppConstants.PN_GOOGLE_ID,
            account!!.getId()
        )
        nextScreenIntent.putExtra(
            AppConstants.PROFILE_IMAGE,
            account!!.getPhotoUrl()?.toString()
        )

        Log.e(javaClass.name, "Profile Image is >>>>>" + account!!.getPhotoUrl())

        startActivity(nextScreenIntent)
    }

    fun signIn() {
        val signInIntent = mGoogleSignInClient!!.getSignInIntent()
        startActivityForResult(signInIntent, RC_SIGN_IN)

    }

    private fun signOut() {
        mGoogleSignInClient!!.signOut()
            .addOnCompleteListener(
                this
            ) {

            }
    }

    private fun revokeAccess() {
        mGoogleSignInClient!!.revokeAccess()
            .addOnCompleteListener(
                this
            ) {

            }
    }

    /**
     * On ApiException the failure is only logged, and account keeps its earlier value.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>?) {
        try {
            account = completedTask!!.getResult(ApiException::class.java)
            updateUI(account!!)
        } catch (e: ApiException) {
            e.printStackTrace()
            Log.w(javaClass.name, "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun updateUI(account: GoogleSignInAccount) {

        Log.e(
            javaClass.name,
            "Name >>>" + account.getGivenName() + ", Name.1 >>>" + account.getDisplayName()
                    + ", Name.2 >>>" + account.getFamilyName() + ", Email >>>" + account.getEmail()
                    + ", Account >>>" + account.getAccount() + ", photoUrl >>>" + account.getPhotoUrl()
        )

        // Social sign-in runs only when the device is online, the display name is present, and
        // CommonUtils does not judge that name a valid email; otherwise nothing further happens.
        if (checkIfInternetOn() && account.displayName != null) {
            if (!CommonUtils.isEmailValid(account.displayName!!)) {
                loginViewModel.socialSignIn(
                    GarriZoPreference.getInstance(this),
                    account
                )
            }
        }

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            // The client is signed out before the result is read; the account still comes from the
            // returned intent data.
            signOut()
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

}
