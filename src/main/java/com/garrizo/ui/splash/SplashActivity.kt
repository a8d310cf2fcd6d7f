/*
 * Shows a full-screen splash and, once location permission is granted, waits three seconds before
 * routing to the enter-code, home or get-started screen based on the saved user. onCreate fetches
 * the view model, sets this activity as navigator and calls the view model's init, which calls
 * back into init here. That callback loads the saved token and code, creates the delay handler and
 * may start the plan check; only after it does the permission check run.
 */
package com.garrizo.ui.splash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.databinding.ActivitySplashBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.entercode.EnterCodeActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.walkthrough.GetStartedActivity
import com.garrizo.util.AppConstants

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), SplashNavigator {

    private val SPLASH_DELAY = 3000L
    private var mDelayHandler: Handler? = null
    /**
     * Skips navigation if the activity is already finishing when the delay ends, for example when
     * the user left during the three seconds.
     */
    internal val mRunnable: Runnable = Runnable {
        if (!isFinishing) {
            startGetStartedActivity()
        }
    }

    /**
     * An empty string means no saved user; init overwrites both fields when stored user data
     * exists.
     */
    private var mAccessToken: String? = ""
    private var iAmSafeCode = ""

    private lateinit var splashViewModel: SplashViewModel
    /**
     * Also stores the result in splashViewModel, which init needs; ViewModelProviders returns the
     * same instance on each call for this activity.
     */
    override fun getViewModel(): SplashViewModel {
        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        return splashViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.splashVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The navigator must be set before init, because the view model's init calls straight back
        // into this activity's init.
        getViewModel().setNavigator(this)
        getViewModel().init()
        initPerMissionChecks()


    }

    override fun initPerMissionChecks() {
        checkPermission(this, AppConstants.LOCATION_PERMISSION)
    }

    /**
     * Only shows a toast; no delayed navigation is posted, so the splash stays on screen.
     */
    override fun rxPermissionDenied() {
        super.rxPermissionDenied()
        Toast.makeText(this, getString(R.string.allow_permissions), Toast.LENGTH_SHORT).show()
    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        // mDelayHandler is created in init, which runs earlier in onCreate.
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
    }

    override fun startHomeActivity() {

    }

    override fun startSignInActivity() {

    }

    /**
     * A token with a code goes to EnterCodeActivity, a token without a code goes to HomeActivity,
     * and no token goes to GetStartedActivity; each branch finishes the splash so Back does not
     * return here.
     */
    override fun startGetStartedActivity() {

        if (mAccessToken != "") {
          if (iAmSafeCode!="") {
                val intent = Intent(applicationContext, EnterCodeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(applicationContext, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        } else {
            val intent = Intent(applicationContext, GetStartedActivity::class.java)
            startActivity(intent)
            finish()
        }


    }

    override fun init() {

        val context: Context = this

        // User data must be neither null nor empty before the saved user is read; otherwise both
        // fields stay empty and routing later goes to get-started.
        if (GarriZoPreference.getInstance(context)
                .getValue(PreferenceKeys.USER_DATA) != null && GarriZoPreference.getInstance(
                context
            )
                .getValue(PreferenceKeys.USER_DATA) != ""
        ) {
            mAccessToken =
                User.getSavedUser(GarriZoPreference.getInstance(context)).accessToken
            iAmSafeCode=
                User.getSavedUser(GarriZoPreference.getInstance(context)).iAmSafeCode!!
        }

        mDelayHandler = Handler()

        // The plan check runs only for a signed-in user with a connection, and the navigation
        // delay does not wait for its result.
        if (mAccessToken != "") {
            if (checkIfInternetOn()) {
                splashViewModel.planCheckAPI(
                    context,
                    GarriZoPreference.getInstance(context)
                )
            }

        }

        // Logs the key hash of each signing certificate
        try {
            // Lookup or digest failures are swallowed, so init always returns normally.
            val info =
                packageManager.getPackageInfo("com.garrizo", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))

            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {
        }

    }

    override fun onDestroy() {
        // Removes the pending delayed navigation so it cannot start a screen after the activity is
        // gone.
        mDelayHandler?.removeCallbacks(mRunnable)
        super.onDestroy()
    }
}
