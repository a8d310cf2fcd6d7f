/*
 * Robolectric tests of a child's detail screen and the screens it opens, run against the local
 * backend with simulated children. bobDetail signs in a parent with two children and posts their
 * locations. It then launches to home, finds the second child's row through the server's list and
 * opens that child's detail, keeping the token and home for later checks. Each test taps the
 * detail screen's controls, then checks the started intents, the views after network replies, and
 * what the child received through /sim/inbox.
 */
package com.garrizo.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.Backend
import com.garrizo.R
import com.garrizo.data.model.bean.Row
import com.garrizo.launch
import com.garrizo.map
import com.garrizo.close
import com.garrizo.next
import com.garrizo.type
import com.garrizo.ui.addplace.AddPlaceActivity
import com.garrizo.ui.appstatistics.AppStatisticsActivity
import com.garrizo.ui.chatscreen.ChatActivity
import com.garrizo.ui.childdetail.ChildDetailActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.recording.RecordingActivity
import com.garrizo.ui.route.RouteActivity
import com.garrizo.ui.subscribe.SubscribeActivity
import com.garrizo.util.AppConstants
import com.garrizo.waitFor
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChildDetailJobsTest {
    init { Backend }

    /**
     * Set by bobDetail; reading either one before it runs throws.
     */
    private lateinit var token: String
    private lateinit var home: HomeActivity

    /** Signed in with Ann and Bob (Bob at 42% battery), from the launcher to home, then Bob's detail. */
    private fun bobDetail(): Pair<ChildDetailActivity, Int> {
        val (session, ids) = Backend.signedIn("Ann", "Bob")
        token = session.accessToken!!
        // Battery is 41 plus the index: the first child gets 41% and the second 42%.
        ids.forEachIndexed { i, id -> location(id, 41 + i) }
        home = next(launch(), HomeActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.keep_user_recycle)
        // Waits for both the adapter's count and the laid-out rows, because a row is clicked by
        // its child index.
        waitFor("two children") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // Takes the row index from the server's list, relying on the app showing its rows in that
        // same order.
        val bob = (0..1).first { Backend.call("GET", "/api/v1/parent/childs", token = token).getAsJsonObject("data")
            .getAsJsonArray("rows")[it].asJsonObject.get("name").asString == "Bob" }
        list.getChildAt(bob).performClick()
        // The second child joined second, so its id is ids[1].
        return next(home, ChildDetailActivity::class.java) to ids[1]
    }

    private fun location(id: Int, battery: Int) = Backend.sim("location", mapOf("childUserId" to id, "latitude" to 12.9,
        "longitude" to 77.6, "address" to "Park", "battery" to battery, "isInternetConnected" to true))

    /**
     * What the server delivered to the child: SOS signals, messages and its child record.
     */
    private fun inbox(id: Int) = Backend.call("GET", "/sim/inbox?childUserId=$id").getAsJsonObject("data")

    /**
     * Each call consumes one started intent, so calls must come in the same order as the taps.
     */
    private fun started(from: Activity, type: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    @Test
    fun childDetailShowsLocationSendsSosEditsAndRemoves() {
        val (detail, bob) = bobDetail()
        val b = detail.viewDataBinding!!
        assertEquals("Bob", b.tvName.text.toString())
        // Battery arrives with the network reply, so it is awaited before the online text is
        // checked.
        waitFor("battery") { b.tvBattery.text.toString() == "42%" }
        assertEquals(detail.getString(R.string.online), b.tvInternet.text.toString())
        val map = map(detail)
        waitFor("marker") { map.markers.size == 1 }
        // A new report at 17% appears only after the refresh tap.
        location(bob, 17)
        b.ivRefresh.performClick()
        waitFor("refreshed battery") { b.tvBattery.text.toString() == "17%" }
        // The map-type panel opens on tap and closes once a type is chosen.
        b.ivMapType.performClick()
        assertEquals(View.VISIBLE, b.clMain.visibility)
        b.ivSatellite.performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        assertEquals(View.GONE, b.clMain.visibility)

        b.tvGiveSignal.performClick()
        // Both the SOS at the child and the confirmation toast come only after the reply.
        waitFor("SOS at the child") { inbox(bob).getAsJsonArray("sos").size() == 1 }
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.signal_sent) }

        b.ivProfile.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.et_name).type("Bobby")
        // Renaming updates both the screen and the server's child record.
        dialog.findViewById<View>(R.id.rl_update).performClick()
        waitFor("renamed") { b.tvName.text.toString() == "Bobby" }
        assertEquals("Bobby", inbox(bob).getAsJsonObject("child").get("name").asString)

        b.ivProfile.performClick()
        // Remove asks for confirmation; accepting it finishes the screen and leaves one child on
        // the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_remove).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("removed") { detail.isFinishing }
        assertEquals(1, Backend.call("GET", "/api/v1/parent/childs", token = token).getAsJsonObject("data").get("count").asInt)
    }

    @Test
    fun childDetailOpensEachScreenWithItsChild() {
        val (detail, bob) = bobDetail()
        val b = detail.viewDataBinding!!
        b.ivMessage.performClick()
        // Each screen gets the child's id: as a Row under PN_NAME, as an int or a string under
        // CHILD_ID, or as an int under PN_VALUE.
        assertEquals(bob, started(detail, ChatActivity::class.java).getParcelableExtra<Row>(AppConstants.PN_NAME)!!.childUserId)
        b.ivLocation.performClick()
        val place = started(detail, AddPlaceActivity::class.java)
        assertEquals(bob, place.getIntExtra(AppConstants.CHILD_ID, 0))
        // The place screen starts from the child's last reported latitude, 12.9.
        assertEquals(12.9, place.getDoubleExtra(AppConstants.LATITUDE, 0.0), 1e-6)
        for ((tab, video) in listOf(R.id.tv_audio to false, R.id.tv_video to true)) {
            b.ivMore.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(tab).performClick()
            val rec = started(detail, RecordingActivity::class.java)
            assertEquals("$bob", rec.getStringExtra(AppConstants.CHILD_ID))
            // Only the video tab adds PN_VALUE.
            assertEquals(video, rec.hasExtra(AppConstants.PN_VALUE))
        }
        b.ivMoreOption.performClick()
        var popup = ShadowPopupMenu.getLatestPopupMenu()
        // Menu items are found by id: 1 opens the route screen and 2 the statistics screen.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(1))
        assertEquals(bob, started(detail, RouteActivity::class.java).getParcelableExtra<Row>(AppConstants.PN_NAME)!!.childUserId)
        b.ivMoreOption.performClick()
        popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(2))
        assertEquals(bob, started(detail, AppStatisticsActivity::class.java).getIntExtra(AppConstants.PN_VALUE, 0))
        // The parent made by signedIn never paid, so the buy warning shows.
        assertEquals(View.VISIBLE, b.buyWarningChild.visibility)
        b.tvBuyNow.performClick()
        started(detail, SubscribeActivity::class.java)
    }

    @Test
    fun chatPagesHistoryAndSendsTextAndAudio() {
        val (detail, bob) = bobDetail()
        // 25 messages make two pages: 20 come first, and the other 5 come when the list reaches
        // its last loaded row.
        repeat(25) { Backend.sim("message", mapOf("childUserId" to bob, "message" to "m$it")) }
        detail.viewDataBinding!!.ivMessage.performClick()
        val chat = next(detail, ChatActivity::class.java)
        val c = chat.viewDataBinding!!
        val rows = c.listViewChat.adapter!!
        waitFor("first page") { rows.itemCount == 20 }
        // Index 19 is the last row of page one, and reaching it asks for the next page.
        c.listViewChat.scrollToPosition(19)
        waitFor("second page") { rows.itemCount == 25 }
        c.editTextMessage.type("Hello Bob")
        c.sentMsgBtn.performClick()
        waitFor("text at the child") { sent(bob).any { it.get("message").asString == "Hello Bob" } }
        // The sent text is added to the list as item 26.
        waitFor("sent text shown") { rows.itemCount == 26 }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Without this mapping, the m4a extension has no MIME type under Robolectric.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("m4a", "audio/mp4")
        c.audio.performClick()
        // Robolectric's MediaRecorder records nothing: the test stands in for the microphone.
        chat.cacheDir.listFiles()!!.single { it.name.endsWith(".m4a") }.writeBytes(ByteArray(512) { it.toByte() })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_send).performClick()
        // An audio message counts once the child holds one with a non-empty URL.
        waitFor("audio at the child") { sent(bob).any { it.get("type").asString == "audio" && it.get("url").asString.isNotEmpty() } }
        // Closed, the chat hands the socket back: home's map follows the child again.
        close(chat)
        // A later location for the child, which should move home's camera and marker there.
        Backend.sim("location", mapOf("childUserId" to bob, "latitude" to 13.5, "longitude" to 78.1, "battery" to 40, "isInternetConnected" to true))
        val map = map(home)
        waitFor("live location on home") { map.cameraPosition.target.latitude == 13.5 }
        waitFor("his marker, though he has no photo") { map.markers.any { it.position.latitude == 13.5 } }
    }

    private fun sent(id: Int) = inbox(id).getAsJsonArray("messages").map { it.asJsonObject }

    @Test
    fun recordingsPageDeleteAndSwitchTabs() {
        val (detail, bob) = bobDetail()
        // Twelve Audio recordings and one Video: indexes 0 to 11 are audio, and 12 is video.
        for (i in 0..12) Backend.sim("recording", mapOf("childUserId" to bob, "type" to if (i < 12) "Audio" else "Video",
            "title" to "r$i", "url" to "http://127.0.0.1:8085/media/r$i.mp4"))
        detail.viewDataBinding!!.ivMore.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_audio).performClick()
        val screen = next(detail, RecordingActivity::class.java)
        val audio = screen.findViewById<RecyclerView>(R.id.rv_audio)
        // Audio pages hold 10 rows, so the 12 recordings arrive as 10, then 2 after scrolling to
        // index 9.
        waitFor("first page") { audio.adapter?.itemCount == 10 }
        audio.scrollToPosition(9)
        waitFor("second page") { audio.adapter!!.itemCount == 12 }
        audio.scrollToPosition(0)
        // Scrolled back so the first row is bound before its delete button is pressed.
        waitFor("first row") { audio.findViewHolderForAdapterPosition(0) != null }
        audio.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("deleted") { audio.adapter!!.itemCount == 11 }
        // The server agrees: a 50-row page reports a total count of 11.
        assertEquals(11, Backend.call("GET", "/api/v1/child/user/recording/list?childUserId=$bob&type=Audio&limit=50&offset=0",
            token = token).getAsJsonObject("data").get("count").asInt)
        screen.viewDataBinding!!.tabsMain.getTabAt(1)!!.select()
        // Selecting tab 1 shows the video list with its single recording.
        waitFor("video tab") { screen.findViewById<RecyclerView>(R.id.rv_video)?.adapter?.itemCount == 1 }
    }
}
