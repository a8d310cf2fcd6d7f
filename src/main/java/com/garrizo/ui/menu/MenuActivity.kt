/*
 * Routes each menu tap reported through MenuNavigator. Taps open account screens, CMS pages chosen
 * by page name, the Play Store, a referral share sheet or a logout confirmation. The unread badge
 * is read from preferences on every resume. init also publishes the badge view through a companion
 * field so other code can change it. Referral and logout reach the view model only while the
 * network is on. The server's logout success returns through navigateToSignIn, which wipes local
 * state and restarts at login.
 */
package com.garrizo.ui.menu

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.garrizo.MyApplication
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.databinding.ActivityMenuBinding
import com.garrizo.databinding.BottomSheetReferFriendBinding
import com.garrizo.ui.aboutus.AboutUsActivity
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.changepassword.ChangePasswordActivity
import com.garrizo.ui.login.LoginActivity
import com.garrizo.ui.notification.NotificationActivity
import com.garrizo.ui.pendingprofile.PendingProfileActivity
import com.garrizo.ui.profile.ProfileActivity
import com.garrizo.ui.recording.RecordingActivity
import com.garrizo.util.AppConstants
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The menu opened from home: account screens, CMS pages, rating, referral and log out.
 */
class MenuActivity : BaseActivity<ActivityMenuBinding, MenuViewModel>(), MenuNavigator {

    private lateinit var menuViewModel: MenuViewModel

    override fun getBindingVariable(): Int {
        return BR.menuVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_menu
    }

    override fun getViewModel(): MenuViewModel {
        // menuViewModel is only assigned here, and the referral and logout handlers read it.
        menuViewModel = ViewModelProviders.of(this).get(MenuViewModel::class.java)
        return menuViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        init()
    }

    override fun init() {
        // Called once from onCreate. It stores this screen's badge view in the companion field
        // that code outside this class reads.
        notificationBadgeCount = viewDataBinding!!.tvBadgeCount
    }

    override fun onResume() {
        super.onResume()
        // The badge is refreshed in onResume rather than onCreate, so a count saved while another
        // screen was on top shows on return.
        showBadge()
    }

    /** Shows the unread count pushes saved under BADGE_COUNT; none or "0" hides the badge. */
    private fun showBadge() {
        val badge = GarriZoPreference.getInstance(this).getValue(PreferenceKeys.BADGE_COUNT)
        val badgeView = viewDataBinding!!.tvBadgeCount
        if (badge.isNullOrEmpty() || badge == "0") {
            badgeView.visibility = View.GONE
        } else {
            badgeView.text = badge
            badgeView.visibility = View.VISIBLE
        }
    }

    override fun onClickBackPress() {
        finish()
    }

    override fun onClickRecording() {
        startActivity(Intent(this, RecordingActivity::class.java))
    }

    override fun onClickPendingProfiles() {
        startActivity(Intent(this, PendingProfileActivity::class.java))
    }

    override fun onClickProfileScreen() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    override fun onClickChangePasswordScreen() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    override fun onClickNotificationScreen() {
        startActivity(Intent(this, NotificationActivity::class.java))
    }

    override fun onClickAboutUsScreen() = openCmsPage(AboutUsActivity.ABOUT_US)

    override fun onClickTermsAndConditionScreen() = openCmsPage(AboutUsActivity.TERMS)

    override fun onClickPrivacyScreen() = openCmsPage(AboutUsActivity.PRIVACY_POLICY)

    override fun onClickCountryScreen() = openCmsPage(AboutUsActivity.COUNTRY_HELPLINES)

    /**
     * All four CMS handlers differ only in the page name sent as PN_NAME. AboutUsActivity chooses
     * the content from that name.
     */
    private fun openCmsPage(pageName: String) {
        startActivity(Intent(this, AboutUsActivity::class.java).putExtra(AppConstants.PN_NAME, pageName))
    }

    override fun onClickRateTheApp() {
        try {
            // The market: scheme opens the store app. On a device with nothing to handle it, the
            // ActivityNotFoundException falls back to the web store page in a browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /** The sheet's share sends the app link; sharing reports the referral for a free-trial extension. */
    override fun onClickReferFriend() {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = BottomSheetReferFriendBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.ivClose.setOnClickListener { sheet.dismiss() }
        sheetBinding.rlShare.setOnClickListener {
            sheet.dismiss()
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // The shared text is the localized referral message, a newline, then the web store
            // link for this package.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_friend_message) +
                "\nhttp://play.google.com/store/apps/details?id=$packageName")
            sendIntent.type = "text/plain"
            // The extension request goes out as soon as the chooser starts. No result comes back
            // from the chooser to this code.
            startActivity(Intent.createChooser(sendIntent, "Share via"))
            if (checkIfInternetOn())
                // Asks for the free-trial extension under the key "isReferredFriend" with the
                // value true.
                menuViewModel.getFreeTrialExtension(GarriZoPreference.getInstance(this), "isReferredFriend", true)
        }
        sheet.show()
    }

    override fun onClickLogoutDialog() {
        val dialog = Dialog(this)
        dialog.setCanceledOnTouchOutside(false)
        // With both cancel paths turned off, the dialog closes only through Yes or No.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_confirmation)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The transparent background together with match-parent size removes the default dialog
        // frame and lets the layout fill the whole window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.findViewById<TextView>(R.id.tv_alert_message).text = getString(R.string.logout_confirmation)
        dialog.findViewById<Button>(R.id.btn_no).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btn_yes).setOnClickListener {
            dialog.dismiss()
            // Yes always dismisses the dialog first. When offline, no logout request is sent and
            // the session stays as it was.
            if (checkIfInternetOn())
                menuViewModel.logout(GarriZoPreference.getInstance(this))
        }
        dialog.show()
    }

    /** Logged out on the server: the saved session is cleared and login opens on a fresh stack. */
    override fun navigateToSignIn() {
        // Local preferences are cleared and the socket closed before login opens. If getInstance
        // returns null, the ?. skips closeSocket.
        GarriZoPreference.getInstance(this).clear()
        MyApplication.getInstance()?.closeSocket()
        startActivity(Intent(applicationContext, LoginActivity::class.java))
        // finishAffinity finishes this activity and the ones below it in the task, so back from
        // login cannot reach the menu or home.
        finishAffinity()
    }

    companion object {
        /** The menu's badge; NotificationActivity hides it once the list is read. */
        var notificationBadgeCount: TextView? = null
    }
}
