/*
 * Drives the parent's home screen end to end under Robolectric: linking a child by code, approving
 * a pending child with a photo and a name, placing children on the map, reacting to push messages
 * and gating features by subscription plan. Each test first signs in through Backend, which the
 * tests also call directly to seed data and to check what the screens changed. The helpers share
 * one pattern: a click starts a request, a progress dialog shows, and settle or waitFor blocks
 * until the reply has been applied. Home is built only after the plan is written to
 * GarriZoPreference, because the activity reads the plan during setup.
 */
package com.garrizo.ui

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Dialog
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.Backend
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.response.ChildLiveLocationResponse
import com.garrizo.fcm.FireBaseMessagingService
import com.garrizo.launch
import com.garrizo.map
import com.garrizo.next
import com.garrizo.type
import com.garrizo.ui.entercode.EnterCodeActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.menu.MenuActivity
import com.garrizo.ui.pendingprofile.PendingProfileActivity
import com.garrizo.ui.subscribe.SubscribeActivity
import com.garrizo.util.AppConstants
import com.garrizo.waitFor
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.json.JSONObject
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Touching the Backend object runs its initializer before any activity or preference in this
     * class is used.
     */
    init { Backend }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preference singleton the activities read, so values written here are what the
     * screens see.
     */
    private val pref = GarriZoPreference.getInstance(app)

    /**
     * The plan is stored before the activity is built, and the result of addValue is discarded by
     * let. The controller is returned rather than the activity so tests can pause and resume it.
     * The plan defaults to paid.
     */
    private fun home(plan: String = "paid") = pref.addValue(PreferenceKeys.SUBSCRIPTION_PLAN, plan)
        .let { Robolectric.buildActivity(HomeActivity::class.java).setup() }

    /**
     * Reads the text of the given view id from each attached row, in display order. Only rows the
     * RecyclerView has laid out are counted, not the adapter's full item count.
     */
    private fun names(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * Reads the parent's children straight from Backend with the given token, filtered by the
     * status query, which is approved unless another status is passed.
     */
    private fun children(token: String, status: String = "approved") =
        Backend.call("GET", "/api/v1/parent/childs?status=$status", token = token).getAsJsonObject("data").getAsJsonArray("rows")

    /** Waits for the request behind the progress dialog shown last. */
    private fun settle() = ShadowDialog.getLatestDialog().let { d -> waitFor("reply") { !d.isShowing } }

    /**
     * Other dialogs, such as a progress dialog, can be the latest one for a while, so it waits
     * until the latest dialog has the rl_update button before returning it.
     */
    private fun profileDialog(): Dialog {
        waitFor("approval dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rl_update) != null }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Delivers one FCM data message to a freshly set up FireBaseMessagingService, with the app
     * shown either in the foreground or as a cached background process.
     */
    private fun push(foreground: Boolean, vararg data: Pair<String, Any>) {
        // The process list is replaced by a single entry for this package, so any importance check
        // on running processes sees exactly the state asked for.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName)).apply { importance = if (foreground) RunningAppProcessInfo.IMPORTANCE_FOREGROUND else RunningAppProcessInfo.IMPORTANCE_CACHED }))
        // All pairs are packed into one JSON string under the bundle's data key; a nested
        // JSONObject value stays an object inside it.
        Robolectric.setupService(FireBaseMessagingService::class.java).onMessageReceived(
            RemoteMessage(Bundle().apply { putString("from", "fcm"); putString("data", JSONObject(mapOf(*data)).toString()) }))
    }

    /** Picks a photo from the gallery in the approval dialog [d]; it is compressed, cropped and uploaded. */
    private fun photo(a: Activity, d: Dialog) {
        // Media permissions are granted before the tap, so choosing the gallery is not held back
        // by a permission request.
        shadowOf(app).grantPermissions(*AppConstants.MEDIA_PERMISSION)
        // The edit icon opens a chooser dialog, and the gallery entry is in that newer dialog.
        d.findViewById<View>(R.id.iv_edit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        // Writes a real 80x60 JPEG into the cache, so the Uri handed back points at a decodable
        // image.
        val jpg = File(app.cacheDir, "kid.jpg").apply {
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Answers the gallery request with the file Uri; the cropper intent that the activity
        // starts next is read just below.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpg)))
        val crop = shadowOf(a).nextStartedActivityForResult.intent
        // The cropper is run for real on that intent, and its result code and data are passed back
        // as the system would after cropping.
        val cropped = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get())
        shadowOf(a).receiveResult(crop, cropped.resultCode, cropped.resultIntent)
        // Waits for the upload's progress dialog to close.
        settle()
    }

    /**
     * The first tap on update, before any photo is chosen, must only show the add-photo toast.
     * Then the photo, the name and a second tap follow, and the success toast must appear once the
     * request finishes.
     */
    private fun approve(a: Activity, d: Dialog, name: String) {
        d.findViewById<View>(R.id.rl_update).performClick()
        assertEquals(a.getString(R.string.add_loved_image), ShadowToast.getTextOfLatestToast())
        photo(a, d)
        d.findViewById<View>(R.id.et_name).type(name)
        d.findViewById<View>(R.id.rl_update).performClick()
        settle()
        assertEquals(a.getString(R.string.approve_successfully), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The code on EnterCodeActivity must equal the session's iAmSafeCode; copying it fills the
     * clipboard, and sending puts it in a share text.
     */
    @Test
    fun connectChildByCodeThenJoinOpensHome() {
        val (session, _) = Backend.signedIn()
        val enter = next(launch(), EnterCodeActivity::class.java)
        val code = enter.findViewById<TextView>(R.id.codeTV).text.toString()
        assertEquals(session.iAmSafeCode, code)
        enter.viewModel.clickOnCopyCode()
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        enter.findViewById<View>(R.id.rlSend).performClick()
        // The started intent is a chooser, and the real share intent travels inside it as its
        // EXTRA_INTENT.
        val share = shadowOf(enter).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
        // Joining without approval leaves the child pending. The foreground approval push then
        // moves the app from the code screen to home, carrying the child id as a string extra, and
        // the approval dialog follows.
        val id = Backend.joinChild(session, "Ann", approve = false)
        push(true, "type" to AppConstants.CHILD_TO_PARENT_APPROVAL, "childUserId" to id)
        val home = next(enter, HomeActivity::class.java)
        assertEquals("$id", home.intent.getStringExtra(AppConstants.CHILD_ID))
        profileDialog()
    }

    /**
     * Approves a pending child, then checks the map markers, the child list, a recycled row's
     * photo after a removal, the map-type switch and the menu button.
     */
    @Test
    fun homeApprovesChildAndShowsChildrenOnMap() {
        val (session, _) = Backend.signedIn()
        val ann = Backend.joinChild(session, "Ann", approve = false)
        push(true, "type" to AppConstants.CHILD_TO_PARENT_APPROVAL, "childUserId" to ann)
        // Built on the free plan; the plan is switched to paid just before the refresh, so the
        // markers come from that refresh.
        val controller = home("free")
        val home = controller.get()
        approve(home, profileDialog(), "Annie")
        // Row 0 is taken to be Ann; after approval, her uploaded photo URL must point under
        // /media/.
        val image = children(session.accessToken!!)[0].asJsonObject.get("profileImageUrl").asString
        assertTrue(image.contains("/media/"))
        val bob = Backend.joinChild(session, "Bob", approve = true)
        // Each child gets its own latitude, 40.0 for Ann and 41.0 for Bob, so markers can be told
        // apart by latitude alone.
        Backend.sim("location", mapOf("childUserId" to ann, "latitude" to 40.0, "longitude" to -74.0, "address" to "A", "battery" to 80, "isInternetConnected" to true))
        Backend.sim("location", mapOf("childUserId" to bob, "latitude" to 41.0, "longitude" to -73.0, "address" to "B", "battery" to 50, "isInternetConnected" to true))
        pref.addValue(PreferenceKeys.SUBSCRIPTION_PLAN, "paid")
        home.findViewById<View>(R.id.iv_refresh).performClick()
        waitFor("markers") { map(home).markers.map { it.position.latitude }.containsAll(listOf(40.0, 41.0)) }
        // This pause and resume cycle, and the one after the removal below, is how the test gets
        // home to show the server's current child list.
        controller.pause().resume()
        // The child list and the live locations share one progress dialog, so the list is awaited itself
        val list = home.findViewById<RecyclerView>(R.id.keep_user_recycle)
        waitFor("both children listed") { names(list, R.id.text) == listOf("Annie", "Bob") }
        // Bob has no photo: once Annie is removed, her row's view shows him with the placeholder, not her photo
        val placeholder = app.getDrawable(R.mipmap.ic_user_image)!!.constantState
        val photo = { list.getChildAt(0).findViewById<ImageView>(R.id.imageView).drawable.constantState }
        // Seeing Annie's photo loaded first gives the later placeholder check its meaning: the
        // reused row must be reset for Bob rather than keep her image.
        waitFor("Annie's photo") { photo() != placeholder }
        // Removed directly through Backend, not through the UI, so only the reload shows the
        // change.
        Backend.call("DELETE", "/api/v1/parent/child/$ann/remove", token = session.accessToken)
        controller.pause().resume()
        waitFor("Annie removed") { names(list, R.id.text) == listOf("Bob") }
        assertEquals(placeholder, photo())
        // The map-type button opens a picker, and choosing satellite must reach the GoogleMap
        // itself.
        home.findViewById<View>(R.id.iv_map_type).performClick()
        home.findViewById<View>(R.id.ll_satellite).performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map(home).mapType)
        home.findViewById<View>(R.id.iv_more_option).performClick()
        next(home, MenuActivity::class.java)
    }

    /** Two live-location replies in a row, the second shorter (a child removed): each marker keeps its own child's place. */
    @Test
    fun shorterLiveLocationReplyKeepsEachMarkerOnItsChild() {
        val (session, ids) = Backend.signedIn("Ann", "Bob")
        // Ann is placed at latitude 40.0 and Bob at 41.0, so each marker's latitude names its
        // child.
        ids.forEachIndexed { i, id -> Backend.sim("location", mapOf("childUserId" to id, "latitude" to 40.0 + i, "longitude" to -74.0, "address" to "A", "battery" to 80, "isInternetConnected" to true)) }
        // Free plan: home itself draws no live locations, so only these two replies put markers on the map
        val home = home("free").get()
        // Fetches the live locations directly and parses them into the same response type that
        // home's handler takes.
        val reply = { Gson().fromJson(Backend.call("GET", "/api/v1/parent/childs/live-location", token = session.accessToken), ChildLiveLocationResponse::class.java) }
        // The two-child reply is read before Ann is removed and the one-child reply after; both
        // are fed to home in that order.
        val both = reply()
        Backend.call("DELETE", "/api/v1/parent/child/${ids[0]}/remove", token = session.accessToken)
        home.getChildLiveLocationResponse(both)
        home.getChildLiveLocationResponse(reply())
        // Three markers in total: Ann and Bob from the first reply, then Bob from the second.
        // Sorted latitudes 40.0, 41.0, 41.0 mean no marker shows Ann's place for Bob.
        waitFor("markers") { map(home).markers.size == 3 }
        assertEquals(listOf(40.0, 41.0, 41.0), map(home).markers.map { it.position.latitude }.sorted())
    }

    @Test
    fun pendingProfilesApprovedFromNotification() {
        // The sign-in child Zed is already approved, which is why the final list below is Zed
        // followed by Annie.
        val (session, _) = Backend.signedIn("Zed")
        val ids = listOf("Ann", "Bob").map { Backend.joinChild(session, it, approve = false) }
        // Pushed while the app is cached, so the message ends as a system notification; its
        // content intent is then used to open home.
        push(false, "type" to AppConstants.CHILD_TO_PARENT_APPROVAL, "childUserId" to ids[1], "title" to "New child", "message" to "Bob joined")
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // savedIntent is the intent wrapped in the notification's PendingIntent, so home starts
        // the same way a tap on the notification would start it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(note.contentIntent).savedIntent).setup().get()
        val pending = next(home, PendingProfileActivity::class.java)
        // Waits for the pending-profile list request to finish.
        settle()
        val list = pending.findViewById<RecyclerView>(R.id.rv_pending_profile)
        assertEquals(listOf("Ann", "Bob"), names(list, R.id.tv_name))
        // Approve on Ann's row opens the approval dialog that approve then fills in.
        list.getChildAt(0).findViewById<View>(R.id.tv_approve).performClick()
        approve(pending, ShadowDialog.getLatestDialog(), "Annie")
        // Once approved, Ann leaves the pending list, and the server lists her under her new name.
        assertEquals(listOf("Bob"), names(list, R.id.tv_name))
        assertEquals(listOf("Zed", "Annie"), children(session.accessToken!!).map { it.asJsonObject.get("name").asString })
    }

    /**
     * Foreground SOS and plan-expiry pushes must show dialogs on home, while a background chat
     * push with an empty message must become a notification.
     */
    @Test
    fun pushesShowSosAndPlanDialogsOnHomeOrNotify() {
        Backend.signedIn("Ann")
        val home = home().get()
        push(true, "type" to AppConstants.SOS, "name" to "Ann", "image" to "", "parentUserId" to 1, "data" to JSONObject(mapOf("name" to "Ann", "childUserId" to 3)))
        // Idling the main looper runs the work posted to the main thread, so the dialog is up
        // before the assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(home.alertDialog!!.isShowing)
        // The plan-expiry push reuses the alertDialog field, whose message view must then show the
        // pushed message.
        push(true, "type" to AppConstants.USER_PLAN_EXPIRE, "title" to "Plan over", "message" to "Renew now")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Renew now", home.alertDialog!!.findViewById<TextView>(R.id.tv_message).text.toString())
        home.alertDialog!!.findViewById<View>(R.id.btn_buy_now).performClick()
        next(home, SubscribeActivity::class.java)
        // An empty chat message in the background is shown in the notification as the words "Media
        // file".
        push(false, "type" to AppConstants.CHAT_NOTIFICATION, "title" to "Ann", "message" to "", "data" to JSONObject(mapOf("message" to "", "sender" to 3)))
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("Media file", shadowOf(note).contentText)
    }

    /**
     * The tweet composer's upload-success broadcast, sent to this package, must extend the trial;
     * the test polls the server until toDate changes.
     */
    @Test
    fun sharedTweetExtendsFreeTrial() {
        val (session, _) = Backend.signedIn()
        val trialEnd = { Backend.call("GET", "/api/v1/parent/member-ship/active-subscription", token = session.accessToken).getAsJsonObject("data").getAsJsonObject("subscription").get("toDate").asString }
        val before = trialEnd()
        app.sendBroadcast(Intent("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS").setPackage(app.packageName).putExtra("EXTRA_TWEET_ID", 7L))
        waitFor("trial extension") { trialEnd() != before }
    }

    /** Paid: add child opens the code screen (a fresh server code), no banner. Otherwise: banner, subscription
     *  dialog, and live locations only with PLAN_USER_MOMENT. */
    @Test
    fun planGatesAddChildBannerAndLiveLocations() {
        val (session, _) = Backend.signedIn("Ann")
        val home = home("free").get()
        // Waits for the initial load, then keeps that progress dialog to tell whether a later
        // refresh starts a request.
        settle()
        val progress = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.no_active_subscription), home.findViewById<TextView>(R.id.tv_free).text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.buy_warning).visibility)
        // On the free plan without PLAN_USER_MOMENT, a refresh must not show the progress dialog.
        home.findViewById<View>(R.id.iv_refresh).performClick()
        assertFalse(progress.isShowing)
        // With PLAN_USER_MOMENT set, the same refresh shows it again, meaning live locations are
        // requested.
        pref.addValue(PreferenceKeys.PLAN_USER_MOMENT, "true")
        home.findViewById<View>(R.id.iv_refresh).performClick()
        assertTrue(progress.isShowing)
        settle()
        // On the free plan, add child opens a subscription dialog instead of the code screen, and
        // its subscribe button leads to SubscribeActivity.
        home.findViewById<View>(R.id.addNewPersonTV).performClick()
        home.alertDialog!!.findViewById<View>(R.id.btn_subscribe).performClick()
        next(home, SubscribeActivity::class.java)
        home.findViewById<View>(R.id.tv_buy_now).performClick()
        next(home, SubscribeActivity::class.java)
        // With the plan now paid, add child hides the buy banner and opens the code screen.
        pref.addValue(PreferenceKeys.SUBSCRIPTION_PLAN, "paid")
        home.findViewById<View>(R.id.addNewPersonTV).performClick()
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.buy_warning).visibility)
        val enter = next(home, EnterCodeActivity::class.java)
        settle()
        // The code on screen must equal the one generate-child-code returns.
        val code = Backend.call("GET", "/api/v1/parent/generate-child-code", token = session.accessToken).getAsJsonObject("data").get("iAmSafeCode").asString
        assertEquals(code, enter.findViewById<TextView>(R.id.codeTV).text.toString())
    }
}
