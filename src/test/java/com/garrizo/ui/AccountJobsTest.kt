/*
 * End-to-end Robolectric tests of the account flows against the local backend: start with a saved
 * session, log in, sign up with an OTP, Google sign-in, forgotten-password reset, form validation,
 * splash routing and the sorting of HTTP errors. Each test makes its own parent through Backend
 * with a unique email. It drives real activities by typing into views and tapping, follows screen
 * changes with next, and checks toasts, saved preferences and the server's record of the account.
 */
package com.garrizo.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.garrizo.Backend
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.SignInData
import com.garrizo.data.model.response.PlanActiveListResponse
import com.garrizo.launch
import com.garrizo.map
import com.garrizo.next
import com.garrizo.type
import com.garrizo.ui.enterotp.OTPActivity
import com.garrizo.ui.entercode.EnterCodeActivity
import com.garrizo.ui.forgot.ForgotActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.login.LoginActivity
import com.garrizo.ui.resetpassword.ResetPasswordActivity
import com.garrizo.ui.signup.SignupActivity
import com.garrizo.ui.splash.SplashActivity
import com.garrizo.ui.termsconditions.TermsServiceActivity
import com.garrizo.ui.walkthrough.GetStartedActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback
import com.garrizo.waitFor
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Referencing the object runs its init, so the server is up before any test calls it.
     */
    init { Backend }
    private val pref = GarriZoPreference.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Field orders as form() fills them; drop(n) skips the first n fields, so a retry retypes only
     * the later ones.
     */
    private val signupForm = listOf(R.id.et_name, R.id.et_email, R.id.et_mobile, R.id.et_create_password, R.id.et_confirm_password)
    private val loginForm = listOf(R.id.et_email, R.id.et_password)
    private val resetForm = listOf(R.id.et_password, R.id.et_confirm_password)

    /**
     * This is the latest toast of the whole test, so it can still be a toast from an earlier step
     * if no new one was shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** Types [values] into the views [ids] from the first, taps [button]; the latest toast. */
    private fun Activity.form(ids: List<Int>, button: Int, vararg values: String): String? {
        // zip stops at the shorter list, so fields without a value keep the text they already
        // hold.
        ids.zip(values) { id, v -> findViewById<View>(id).type(v) }
        tap(button)
        // Read right after the tap, so it shows only checks that the click handler makes at once;
        // network replies need waitFor.
        return toast()
    }

    /**
     * The launch goes from splash to get-started, whose log-in link opens the log-in screen.
     */
    private fun loginScreen(): LoginActivity =
        next(launch(), GetStartedActivity::class.java).let { it.tap(R.id.tv_login); next(it, LoginActivity::class.java) }

    private fun me() = Backend.call("GET", "/api/v1/parent/me", token = User.getSavedUser(pref).accessToken).getAsJsonObject("data")
    /**
     * A field of the server's active subscription, to compare with what the app saved.
     */
    private fun plan(field: String) = Backend.call("GET", "/api/v1/parent/member-ship/active-subscription",
        token = User.getSavedUser(pref).accessToken).getAsJsonObject("data").getAsJsonObject("subscription").get(field).asString

    /** The parent's membership of plan 1, paid. */
    private fun pay(token: String?) = Backend.call("POST", "/api/v1/parent/member-ship/add",
        mapOf("membershipPlanId" to "1", "paymentStatus" to "success", "purchaseToken" to "t"), token)

    /** Google answers the sign-in screen the log-in screen started with this account. */
    private fun google(login: LoginActivity, email: String, name: String) {
        // The tap starts Google's sign-in screen; its intent is taken below and answered as Google
        // would answer it.
        login.tap(R.id.tv_google)
        // The id and identifier are built from the email, so each email is a distinct Google user.
        val account = GoogleSignInAccount.zaa(JSONObject(mapOf("id" to "g-$email", "email" to email, "displayName" to name,
            "photoUrl" to "http://127.0.0.1:8085/media/me.png", "expirationTime" to "4000000000000", "obfuscatedIdentifier" to email,
            "grantedScopes" to JSONArray(listOf("email")))).toString())
        // Delivers RESULT_OK with the account and a success status to the log-in screen's
        // onActivityResult.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    @Test
    fun startWithSessionRefreshesPlanAndOpensHome() {
        val (session, _) = Backend.signedIn("Ann")
        pay(session.accessToken)
        val splash = launch()
        // Splash fetches the active plan and saves its type, chat flag and end date. Waiting for
        // the type means the other two values are checked after the save.
        waitFor("plan") { pref.getValue(PreferenceKeys.SUBSCRIPTION_PLAN) == "paid" }
        assertEquals("true", pref.getValue(PreferenceKeys.PLAN_CHATTING))
        assertEquals(plan("toDate"), pref.getValue(PreferenceKeys.PLAN_TO_DATE))
        next(splash, HomeActivity::class.java)
    }

    @Test
    fun getStartedLeadsToLogInThenHome() {
        val parent = Backend.parent()
        val ann = Backend.joinChild(parent, "Ann", approve = true)
        pay(parent.accessToken)
        // A location for the approved child, so home's map has a point to move to after log-in.
        Backend.sim("location", mapOf("childUserId" to ann, "latitude" to 40.0, "longitude" to -74.0, "address" to "A", "battery" to 80, "isInternetConnected" to true))
        val login = loginScreen()
        // A wrong password comes first: the server's refusal must appear as a toast, and the
        // log-in screen stays open.
        login.form(loginForm, R.id.tv_login, parent.email!!, "Wrong1234")
        waitFor("refusal") { toast() == "Invalid email or password." }
        // drop(1) keeps the typed email and retypes only the password.
        login.form(loginForm.drop(1), R.id.tv_login, "Secret123")
        val home = next(login, HomeActivity::class.java)
        assertEquals("paid", pref.getValue(PreferenceKeys.SUBSCRIPTION_PLAN))
        // Home moves the map camera to the child's reported latitude once its data arrives.
        waitFor("child's live location") { map(home).cameraPosition?.target?.latitude == 40.0 }
        assertEquals(parent.email, me().get("email").asString)
    }

    @Test
    fun signUpThenVerifyByOtpOpensEnterCode() {
        val start = next(launch(), GetStartedActivity::class.java)
        start.tap(R.id.tv_sign_up)
        val signup = next(start, SignupActivity::class.java)
        val email = Backend.uniqueEmail("sam")
        // The mismatch is caught on the tap itself, since the toast is read without waiting.
        assertEquals(signup.getString(R.string.password_and_confirm_password_does_not_match),
            signup.form(signupForm, R.id.tv_sign_up, "Sam Smith", email, "5551234567", "Secret123", "Secret124"))
        // Sign-up goes through only with the terms box checked.
        signup.findViewById<CheckBox>(R.id.cb_terms).isChecked = true
        signup.form(signupForm.drop(4), R.id.tv_sign_up, "Secret123")
        val otp = next(signup, OTPActivity::class.java)
        assertEquals(email, otp.findViewById<TextView>(R.id.tv_email).text.toString())
        // A wrong code is made from the real one plus one, kept to four digits: 4821 gives 4822,
        // and 9999 wraps to 0000.
        otp.form(listOf(R.id.et_otp), R.id.tv_verify, "%04d".format((Backend.otp(email).toInt() + 1) % 10000))
        waitFor("wrong OTP") { toast() == "The OTP you entered is incorrect." }
        // Resend issues a new code, so the code read below is the one in force after the resend.
        otp.tap(R.id.tv_resend)
        waitFor("resend") { toast() == "A new OTP has been sent to $email." }
        otp.form(listOf(R.id.et_otp), R.id.tv_verify, Backend.otp(email))
        next(otp, EnterCodeActivity::class.java)
        // The plan saved after verification must match the server's plan type for the new account.
        assertEquals(plan("planType"), pref.getValue(PreferenceKeys.SUBSCRIPTION_PLAN))
        val server = me()
        // The server must hold age 18+ and country NG, although the sign-up form has no fields for
        // either.
        assertEquals(listOf("Sam Smith", "18+", "NG"), listOf("name", "age", "phoneNumberCountry").map { server.get(it).asString })
    }

    @Test
    fun googleSignInKnownGoesHomeNewSignsUpThroughTerms() {
        val known = Backend.parent()
        Backend.joinChild(known, "Ann", approve = true)
        val login = loginScreen()
        // A known email takes Google sign-in straight to home.
        google(login, known.email!!, "Pat Parent")
        next(login, HomeActivity::class.java)
        assertEquals(known.email, me().get("email").asString)
        assertEquals(plan("planType"), pref.getValue(PreferenceKeys.SUBSCRIPTION_PLAN))

        // Clearing preferences drops the saved session, so the next launch goes through
        // get-started again.
        pref.clear()
        val again = loginScreen()
        val email = Backend.uniqueEmail("gale")
        // An unknown email makes the app sign the Google user up through the terms screen.
        google(again, email, "Gale Google")
        val terms = next(again, TermsServiceActivity::class.java)
        terms.tap(R.id.tv_accept)
        // Accepting before choosing an age range is refused at once.
        assertEquals("Please select your age range.", toast())
        terms.tap(R.id.rb_fourteen_to_seventeen)
        terms.tap(R.id.tv_terms)
        // The terms text arrives over the network, so its opening words are awaited.
        waitFor("terms page") { terms.findViewById<TextView>(R.id.tv_terms_content).text.startsWith("By using this app") }
        terms.tap(R.id.tv_accept)
        next(terms, EnterCodeActivity::class.java)
        val server = me()
        // The age range chosen on the terms screen reaches the server as 14-17.
        assertEquals(listOf(email, "Gale Google", "14-17"), listOf("email", "name", "age").map { server.get(it).asString })
    }

    @Test
    fun forgotPasswordResetByOtpThenLogIn() {
        val parent = Backend.parent()
        Backend.joinChild(parent, "Ann", approve = true)
        val login = loginScreen()
        login.tap(R.id.tv_forgot)
        val forgot = next(login, ForgotActivity::class.java)
        // Submitting the email leads to the OTP screen; from there a verified code leads to the
        // reset screen, not to enter-code as it does after sign-up.
        forgot.form(listOf(R.id.et_email), R.id.tv_submit, parent.email!!)
        val otp = next(forgot, OTPActivity::class.java)
        otp.form(listOf(R.id.et_otp), R.id.tv_verify, Backend.otp(parent.email!!))
        val reset = next(otp, ResetPasswordActivity::class.java)
        assertEquals(reset.getString(R.string.password_and_confirm_password_does_not_match),
            reset.form(resetForm, R.id.tv_reset_password, "Newpass123", "Newpass124"))
        // Only the confirm field is retyped; the matching pair resets the password and returns to
        // log-in.
        reset.form(resetForm.drop(1), R.id.tv_reset_password, "Newpass123")
        val back = next(reset, LoginActivity::class.java)
        assertEquals("Your password has been reset. Please log in.", toast())
        back.form(loginForm, R.id.tv_login, parent.email!!, "Newpass123")
        next(back, HomeActivity::class.java)
    }

    @Test // each validation message of sign-up, log-in, OTP and reset, in their order
    fun accountFormsCheckEachField() {
        val s = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        val ok = arrayOf("Sam Smith", "sam@example.com", "5551234567", "Secret123", "Secret123")
        // Each call breaks one field of an otherwise valid form, so the expected message shows
        // which check runs for that field and that every earlier field passes.
        fun signup(at: Int, value: String, expected: Any) {
            // An index of 5 lies past the fields: all values stay valid and only the terms box is
            // left unchecked.
            s.findViewById<CheckBox>(R.id.cb_terms).isChecked = at < 5
            // copyOf leaves ok unchanged between calls, and the changed copy is spread into form's
            // varargs.
            val actual = s.form(signupForm, R.id.tv_sign_up, *ok.copyOf().also { if (at < 5) it[at] = value })
            // Expected is either literal text or a string resource id.
            assertEquals(expected as? String ?: s.getString(expected as Int), actual)
        }
        signup(0, "", R.string.validation_name); signup(0, "R2D2", R.string.valid_name)
        signup(1, "", R.string.validation_email); signup(1, "sam@", R.string.validation_email_valid)
        signup(2, "", R.string.validation_mobile_number); signup(2, "12ab", "Please enter valid mobile number.")
        signup(3, "", R.string.validation_create_password); signup(3, "Ab1", R.string.password_length_must_be_between_6_16)
        // A lowercase-and-digit password of valid length fails the strength check, which reports
        // with literal text.
        signup(3, "secret123", "Please enter strong password(one number and case sensitive).")
        signup(4, "", R.string.validation_confirm_password); signup(4, "Ab1", R.string.password_length_must_be_between_6_16)
        signup(4, "secret123", R.string.password_with_case_sensitive)
        signup(4, "Secret124", R.string.password_and_confirm_password_does_not_match)
        signup(5, "", R.string.validation_terms_conditions)

        val l = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Log-in checks run in order: email present, email well formed, password present, then
        // length. The password x is never reached while the email is wrong.
        listOf(listOf("", "x") to R.string.validation_email, listOf("a@b", "x") to R.string.validation_email_valid,
            listOf("a@b.com", "") to R.string.validation_password, listOf("a@b.com", "12345") to R.string.password_length_must_be_between_6_16)
            .forEach { (v, e) -> assertEquals(l.getString(e), l.form(loginForm, R.id.tv_login, *v.toTypedArray())) }
        val o = Robolectric.buildActivity(OTPActivity::class.java).setup().get()
        assertEquals(o.getString(R.string.validation_enter_otp), o.form(listOf(R.id.et_otp), R.id.tv_verify, ""))
        // Three digits are refused as an invalid OTP.
        assertEquals(o.getString(R.string.validation_enter_valid_otp), o.form(listOf(R.id.et_otp), R.id.tv_verify, "123"))
        val r = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        // Reset checks run in order: empty, too short, too long (17 characters against a 16
        // maximum), case, missing confirmation, then mismatching confirmation.
        listOf(listOf("", "") to R.string.validation_password, listOf("Ab1", "") to R.string.password_length_must_be_between_6_16,
            listOf("Secret1234567890x", "") to R.string.password_length_must_be_between_6_16,
            listOf("secret123", "") to R.string.password_with_case_sensitive, listOf("Secret123", "") to R.string.validation_confirm_password,
            listOf("Secret123", "Secret12") to R.string.password_and_confirm_password_does_not_match)
            .forEach { (v, e) -> assertEquals(r.getString(e), r.form(resetForm, R.id.tv_reset_password, *v.toTypedArray())) }
    }

    @Test // splash waits for location permission; no session -> get-started, pending child code -> enter-code
    fun splashRoutesBySavedSessionOncePermitted() {
        val app = RuntimeEnvironment.getApplication()
        // Set by hand because launch() is not used here; this test handles the permission itself.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val permission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Splash asks for fine location as soon as it is created without it.
        assertEquals(permission.toList(), shadowOf(splash).lastRequestedPermission.requestedPermissions.toList())
        // The denial is fed straight to the callback and gives a toast; after the looper runs 5 s,
        // a permission request is the next started activity.
        splash.onRequestPermissionsResult(AppConstants.PERMISSION_REQUEST, permission, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(splash.getString(R.string.allow_permissions), toast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).nextStartedActivity.action)
        splash.onRequestPermissionsResult(AppConstants.PERMISSION_REQUEST, permission, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Granted with no saved session, splash routes to get-started.
        next(splash, GetStartedActivity::class.java)

        // signedIn saves a parent with no children, so the next launch routes to enter-code.
        Backend.signedIn()
        next(launch(), EnterCodeActivity::class.java)
    }

    @Test // HTTP errors -> 401 session expired, 426 update, other status server message, no connection
    fun httpErrorsReachTheirCallbacks() {
        val seen = mutableListOf<String>()
        val callback = object : NetworkResponseCallback<PlanActiveListResponse> {
            override fun onResponse(t: PlanActiveListResponse) { seen += "ok" }
            override fun onFailure(message: String) { seen += "failure: $message" }
            override fun onServerError(error: String) { seen += "server: $error" }
            override fun onSessionExpire(error: String) { seen += "expired: $error" }
            override fun onAppVersionUpdate(msg: String) { seen += "update: $msg" }
        }
        // An unknown token makes the server answer 401, which produces the first, real "expired"
        // entry.
        User.saveUserByToken(SignInData().apply { accessToken = "unknown" }, pref)
        PlanActiveListResponse().doNetworkRequest(HashMap(), pref, callback)
        waitFor("reply") { seen.isNotEmpty() }
        // Builds Retrofit's HttpException with a chosen status and body, so each branch is reached
        // without the server.
        fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))
        callback.onFailure(http(426, """{"success":false,"message":"Please update the app."}"""))
        callback.onFailure(http(400, """{"success":false,"message":"Bad input."}"""))
        // A non-JSON body leaves the message empty, so this entry has nothing after "server: ".
        callback.onFailure(http(502, "<html>"))
        // Any IOException, even one with no message, maps to the no-connection text.
        callback.onFailure(IOException())
        // The order follows the calls: the server's 401 first, then the four built errors.
        assertEquals(listOf("expired: Your session has expired. Please log in again.", "update: Please update the app.",
            "server: Bad input.", "server: ", "failure: " + AppConstants.NO_CONNECTION), seen)
    }
}
