package com.garrizo.ui.entercode

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.garrizo.MyApplication
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.databinding.ActivityEnterCodeBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils

import kotlinx.android.synthetic.main.activity_enter_code.*

/**
 * Activity class will interact with ViewModel and provide Ui interactivity to layout components.
 */
class EnterCodeActivity : BaseActivity<ActivityEnterCodeBinding, EnterCodeViewModel>(),
    EnterCodeNavigator {

    private var homeStatus = false
    private lateinit var enterCodeViewModel: EnterCodeViewModel

    /**
     * used to return the layout id.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_enter_code
    }

    /**
     * used to return the binding variable.
     */
    override fun getBindingVariable(): Int {
        return BR.enterCodeVM
    }

    /**
     * called at time of view model initiation for communication like network operations, should not return null.
     */
    override fun getViewModel(): EnterCodeViewModel {
        // Kept in a field because init() calls generateCodeAPI on it. The field is lateinit, so
        // reading it before this method runs throws.
        enterCodeViewModel = ViewModelProviders.of(this).get(EnterCodeViewModel::class.java)
        return enterCodeViewModel
    }

    /**
     * called by activity on creation, used to initiate the view model and call api.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        viewModel.init()
    }

    /**
     * called by view model, used to api call and initiate the view model and within view model layer,
     * call this method every time when activity should be visible.
     */
    override fun init() {

        // A socket is opened only when none exists yet and a user id is stored. With an empty user
        // id this step is skipped.
        if (MyApplication.instance!!.mSocket == null) {
            if (GarriZoPreference.getInstance(applicationContext)
                    .getValue(PreferenceKeys.USER_ID) != ""
            ) {
                MyApplication.instance!!.publicSocket()
            }
        }
        register()

        // Only the presence of the extra matters, not its value. When it is present, the code is
        // fetched from the server instead of read from the saved user.
        if (intent.hasExtra(AppConstants.PN_COME_FROM))
            homeStatus = true

        setSpannableText()

        if (!homeStatus)
            // Throws if the saved user has no code, because of the non-null assertion.
            codeTV.text = User.getSavedUser(GarriZoPreference.getInstance(this)).iAmSafeCode!!

        else {
            // When offline no request is made, and codeTV keeps whatever text the layout gave it.
            if(checkIfInternetOn())
                enterCodeViewModel.generateCodeAPI(GarriZoPreference.getInstance(this))
        }
    }

    /**
     * opens the native share menu with the code and the link to download the app.
     */
    override fun startHomeScreen() {
        // Shares whatever codeTV shows at click time, so a code still loading from the server is
        // not yet included.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Enter this code on the I am Safe app to connect - ${codeTV.text}" +
                "\nUse this link to download the I am Safe app " +
                "\nhttp://play.google.com/store/apps/details?id=com.spreadit.iamsafe"
        )
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    /**
     * called when clicked on share link button to open native share menu screen.
     */
    override fun clickOnShareLink() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // The link uses the running package name, unlike startHomeScreen's fixed id, so the two
        // share texts can point to different store listings.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=$packageName")

        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }


    override fun showCodeResponse(code: String) {
        codeTV.text = code
    }

    private fun register() {
        val intentFilter = IntentFilter(AppConstants.MAIN_ACTION)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Clears the stored value, opens HomeActivity with the child id, and
                // finishAffinity removes this screen so back cannot return to it. The child id is
                // null if the broadcast lacks it.
                User.updateValue("",GarriZoPreference.getInstance(this@EnterCodeActivity))
                startActivity(
                    Intent(this@EnterCodeActivity.applicationContext,
                        HomeActivity::class.java)
                        .putExtra(AppConstants.CHILD_ID,intent.getStringExtra(AppConstants.CHILD_ID)
                        ))
                finishAffinity()
            }
        }
        // RECEIVER_NOT_EXPORTED (API 33+) limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun unRegister() {
        // unregisterReceiver throws if the receiver was never registered, for example when the
        // activity is destroyed before init ran, so the error is only logged.
        try {
            unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegister()
    }

    /**
     * called when clicked on code to copy into clipboard.
     */
    override fun clickOnCopyCode() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The code is used as both the clip label and its text.
        val clip = ClipData.newPlainText(codeTV.text, codeTV.text)
        clipboard.setPrimaryClip(clip)
        CommonUtils.showMessage("Copied", this)
    }

    /**
     * this method will set the spannable text to the texts according to the structure.
     */
    private fun setSpannableText() {

        val spannableString = SpannableString(resources.getString(R.string.to_the_child))

        // indexOf returns -1 when the phrase is missing, and setSpan then throws. The lengths 11
        // and 21 below must equal the lengths of the i_am_safe and share_link_ strings, or the
        // colour covers the wrong range.
        val aStart = spannableString.indexOf(
            (resources.getString(R.string.i_am_safe)), ignoreCase = false)
        val bStart = spannableString.indexOf(
            (resources.getString(R.string.share_link_)), ignoreCase = false)
        // Finds the last occurrence of the phrase. If it appears only once, cStart equals aStart
        // and the same range is coloured twice.
        val cStart = spannableString.lastIndexOf(
            (resources.getString(R.string.i_am_safe)), ignoreCase = false)

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_button)),
            aStart,
            aStart + 11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_button)),
            bStart,
            bStart + 21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_button)),
            cStart,
            cStart + 11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        iAmSafeTV.text = spannableString
    }
}
