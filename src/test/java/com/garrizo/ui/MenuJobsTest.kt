/*
 * Exercises the parent's menu and the screens it opens: notifications with paging and a dropped
 * connection, each menu entry, referral, logout, password change and its validation order, profile
 * editing and CMS pages. Most tests reach the menu as a user would, from the launcher through
 * home, after Backend signs in a parent with one child. Results are checked both on screen and
 * through direct Backend calls that use the session saved by menu(). The password-validation test
 * alone builds its screen directly, without signing in.
 */
package com.garrizo.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.Backend
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.SignInData
import com.garrizo.data.remote.ApiFactory
import com.garrizo.launch
import com.garrizo.next
import com.garrizo.type
import com.garrizo.ui.aboutus.AboutUsActivity
import com.garrizo.ui.changepassword.ChangePasswordActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.login.LoginActivity
import com.garrizo.ui.menu.MenuActivity
import com.garrizo.ui.notification.NotificationActivity
import com.garrizo.ui.pendingprofile.PendingProfileActivity
import com.garrizo.ui.profile.ProfileActivity
import com.garrizo.ui.recording.RecordingActivity
import com.garrizo.util.AppConstants
import com.garrizo.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    /**
     * Touching Backend runs its initializer before anything else in the class.
     */
    init { Backend }

    /**
     * Set by menu(); calling api before that throws, because the lateinit is still unset.
     */
    private lateinit var session: SignInData
    /**
     * A getter, so each use fetches the preference singleton from the current application.
     */
    private val pref get() = GarriZoPreference.getInstance(RuntimeEnvironment.getApplication())

    /** Signed in with one child; from the launcher to home, then its menu. */
    private fun menu(before: (Int) -> Unit = {}): MenuActivity {
        val (signIn, ids) = Backend.signedIn("Ann")
        session = signIn
        // Runs with the child's id before the launcher starts, so seeded data and preferences are
        // in place when home first loads.
        before(ids[0])
        val home = next(launch(), HomeActivity::class.java)
        home.findViewById<View>(R.id.iv_more_option).performClick()
        return next(home, MenuActivity::class.java)
    }

    /**
     * GET under /api/v1 with the signed-in parent's token; the parsed JSON reply is returned.
     */
    private fun api(path: String) = Backend.call("GET", "/api/v1/$path", token = session.accessToken)

    /**
     * Clicks an entry and checks that the next started activity is the given class, then returns
     * its intent for further checks. nextStartedActivity consumes the intent, so each call sees
     * only the one from its own click.
     */
    private fun MenuActivity.opens(entry: View, type: Class<*>): Intent {
        entry.performClick()
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return intent
    }

    @Test
    fun notificationsPageAndClearTheBadge() {
        // Seeds 21 messages, which with pages of 10 are meant to load as 10, then 20, then the
        // rest.
        val menu = menu { child ->
            repeat(21) { Backend.sim("message", mapOf("childUserId" to child, "message" to "n$it")) }
            // A badge count of 12 is set before home loads, so the menu starts showing it.
            pref.addValue(PreferenceKeys.BADGE_COUNT, "12")
        }
        assertEquals("12", menu.viewDataBinding!!.tvBadgeCount.text.toString())
        menu.viewDataBinding!!.rlNotification.performClick()
        val screen = next(menu, NotificationActivity::class.java)
        val list = screen.viewDataBinding!!.rvNotifications
        waitFor("first page") { list.adapter!!.itemCount == 10 }
        val date = list.getChildAt(0).findViewById<TextView>(R.id.tv_date).text.toString()
        // The date must read as a two-digit day, a three-letter month, a four-digit year, then
        // hours and minutes with AM or PM.
        assertTrue(date, date.matches(Regex("\\d{2} [A-Z][a-z]{2} \\d{4}, \\d{2}:\\d{2} [AP]M")))
        // Opening the notifications must hide the menu badge and reset the stored count to 0.
        assertEquals(View.GONE, menu.viewDataBinding!!.tvBadgeCount.visibility)
        assertEquals("0", pref.getValue(PreferenceKeys.BADGE_COUNT))
        // The connection drops for the second page: the spinner goes and the next scroll asks again
        val retrofitField = ApiFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        val live = retrofitField.get(null)
        // Port 0 lets the system choose a free port, and use closes the socket, which leaves
        // nothing listening there.
        val closed = ServerSocket(0).use { it.localPort }
        retrofitField.set(null, Retrofit.Builder().baseUrl("http://127.0.0.1:$closed/")
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build())
        try {
            // Scrolling to the last loaded row asks for the next page.
            list.scrollToPosition(9)
            waitFor("failed page") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.http_some_other_error) }
            assertEquals(View.GONE, screen.viewDataBinding!!.avi.visibility)
        } finally {
            // The live instance is always put back, so later requests and tests work even if the
            // wait fails.
            retrofitField.set(null, live)
        }
        // Scrolling back to the top and down again makes the same last row ask once more. The
        // counts awaited after that are 20, then 22.
        list.scrollToPosition(0)
        waitFor("back at the top") { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
        list.scrollToPosition(9)
        waitFor("second page") { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        waitFor("third page") { list.adapter!!.itemCount == 22 }
    }

    @Test
    fun menuEntriesOpenTheirScreensReferAndLogOut() {
        val menu = menu()
        val m = menu.viewDataBinding!!
        menu.opens(m.tvRecording, RecordingActivity::class.java)
        menu.opens(m.tvPendingProfiles, PendingProfileActivity::class.java)
        menu.opens(m.tvProfile, ProfileActivity::class.java)
        menu.opens(m.tvChangePassword, ChangePasswordActivity::class.java)
        menu.opens(m.rlNotification, NotificationActivity::class.java)
        // The four information entries open the same AboutUsActivity and differ only in the
        // PN_NAME extra.
        for ((entry, page) in listOf(m.tvAboutUs to AboutUsActivity.ABOUT_US, m.tvTerms to AboutUsActivity.TERMS,
                m.tvPrivacyPolicy to AboutUsActivity.PRIVACY_POLICY, m.tvCountryHelplines to AboutUsActivity.COUNTRY_HELPLINES)) {
            assertEquals(page, menu.opens(entry, AboutUsActivity::class.java).getStringExtra(AppConstants.PN_NAME))
        }
        m.tvRateApp.performClick()
        assertEquals("market://details?id=com.garrizo", shadowOf(menu).nextStartedActivity.dataString)

        // toDate is read as a string, so the later > is a string comparison.
        val trialEnd = { api("parent/member-ship/active-subscription").getAsJsonObject("data").getAsJsonObject("subscription").get("toDate").asString }
        val before = trialEnd()
        m.tvReferFriend.performClick()
        // The refer dialog's share button starts a chooser; the trial end date must move later
        // afterwards.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(menu).nextStartedActivity.action)
        waitFor("trial extended") { trialEnd() > before }

        m.tvLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        // The logout request runs first, so the test waits for the login screen rather than
        // checking it at once.
        waitFor("log-in screen") { shadowOf(menu).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // Stored user data must be gone; a null value is treated as empty.
        assertEquals("", pref.getValue(PreferenceKeys.USER_DATA) ?: "")
        // The old token must no longer be accepted.
        assertFalse(api("parent/me").get("success").asBoolean)
    }

    @Test
    fun changePasswordRefusesMismatchThenLogsInWithTheNewOne() {
        val menu = menu()
        menu.viewDataBinding!!.tvChangePassword.performClick()
        val screen = next(menu, ChangePasswordActivity::class.java)
        val b = screen.viewDataBinding!!
        b.etCurrentPassword.type("Secret123")
        b.etNewPassword.type("Newpass123")
        b.etConfirmNewPassword.type("Newpass124")
        b.rlSave.performClick()
        assertEquals(screen.getString(R.string.password_and_confirm_password_does_not_match), ShadowToast.getTextOfLatestToast())
        b.etConfirmNewPassword.type("Newpass123")
        b.rlSave.performClick()
        waitFor("saved") { screen.isFinishing }
        val login = Backend.call("POST", "/api/v1/account/login", mapOf("email" to session.email, "password" to "Newpass123"))
        assertTrue(login.get("success").asBoolean)
    }

    @Test
    fun profileShowsAndUpdatesTheParent() {
        val menu = menu()
        menu.viewDataBinding!!.tvProfile.performClick()
        val b = next(menu, ProfileActivity::class.java).viewDataBinding!!
        waitFor("profile") { b.etEmail.text.toString() == session.email }
        assertEquals("Pat Parent", b.etName.text.toString())
        // type replaces the name, and saving must reach the server; the test polls parent/me until
        // the new name appears.
        b.etName.type("Pat Renamed")
        b.rlSave.performClick()
        waitFor("saved on the server") { api("parent/me").getAsJsonObject("data").get("name").asString == "Pat Renamed" }
    }

    @Test
    fun cmsPagesShowOnAboutUs() {
        val menu = menu()
        val m = menu.viewDataBinding!!
        for ((entry, page) in listOf(m.tvAboutUs to "about-us", m.tvTerms to "terms-and-conditions", m.tvPrivacyPolicy to "privacy-policy")) {
            entry.performClick()
            val b = next(menu, AboutUsActivity::class.java).viewDataBinding!!
            val row = Backend.call("GET", "/api/v1/cms?pageName=$page").getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject
            waitFor(page) { b.tvTitle.text.toString() == row.get("pageTitle").asString }
            assertTrue(b.tvContent.text.isNotBlank())
        }
    }

    @Test
    fun changePasswordValidatesInOrder() {
        // Built straight from Robolectric without a sign-in, since every case stops at a local
        // check.
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val b = screen.viewDataBinding!!
        for ((fields, error) in listOf(
                listOf("", "", "") to R.string.validation_password,
                listOf("abc", "", "") to R.string.password_length_must_be_between_6_16,
                listOf("Secret123", "", "") to R.string.validation_create_password,
                listOf("Secret123", "Abc12", "") to R.string.password_length_must_be_between_6_16,
                listOf("Secret123", "Abcdef1", "") to R.string.password_with_case_sensitive,
                listOf("Secret123", "abcdefg1", "") to R.string.password_with_case_sensitive,
                listOf("Secret123", "Abcdefg1", "") to R.string.validation_confirm_password,
                listOf("Secret123", "Abcdefg1", "Abc12") to R.string.password_length_must_be_between_6_16,
                listOf("Secret123", "Abcdefg1", "abcdefg1") to R.string.password_with_case_sensitive,
                listOf("Secret123", "Abcdefg1", "ABCDEFg1") to R.string.password_and_confirm_password_does_not_match)) {
            // All three fields are retyped on each case, so no value leaks in from the case
            // before.
            b.etCurrentPassword.type(fields[0])
            b.etNewPassword.type(fields[1])
            b.etConfirmNewPassword.type(fields[2])
            // Toasts are cleared so the check reads the toast from this click, not an older one.
            ShadowToast.reset()
            b.rlSave.performClick()
            // The failure message names the field values of the case that broke.
            assertEquals("$fields", screen.getString(error), ShadowToast.getTextOfLatestToast())
        }
    }
}
