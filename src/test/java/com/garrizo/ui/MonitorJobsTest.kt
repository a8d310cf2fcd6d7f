/*
 * Covers the child-monitoring screens reached from home: saved places with search and radius,
 * route history for a chosen time and the visits drawn from it, app statistics by period, and
 * buying a plan. home() signs in a parent with one child and saves its token and child id into
 * fields that api, places and addPlace read, so it must run before those helpers. Server data is
 * seeded with Backend.sim and checked with api, while the screens are driven through their
 * bindings, shadow dialogs and the map returned by map(). A BillingClient subclass is put into the
 * subscription screen so a purchase completes inside the test.
 */
package com.garrizo.ui

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.location.Address
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.*
import com.garrizo.Backend
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.launch
import com.garrizo.map
import com.garrizo.next
import com.garrizo.type
import com.garrizo.ui.addplace.AddPlaceActivity
import com.garrizo.ui.appstatistics.AppStatisticsActivity
import com.garrizo.ui.childdetail.ChildDetailActivity
import com.garrizo.ui.home.HomeActivity
import com.garrizo.ui.placevisits.PlaceVisitActivity
import com.garrizo.ui.route.RouteActivity
import com.garrizo.ui.subscribe.SubscribeActivity
import com.garrizo.util.CommonUtils
import com.garrizo.waitFor
import com.google.android.libraries.places.widget.AutocompleteActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.LocalDate
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MonitorJobsTest {
    init { Backend }

    /**
     * Filled by home(); empty until then, so api calls made earlier carry no token.
     */
    private var token = ""
    private var kid = 0

    private fun home(): HomeActivity {
        val (s, ids) = Backend.signedIn("Ann")
        token = s.accessToken!!; kid = ids[0]
        // Starts from the launcher, as a user would, rather than building home directly.
        return next(launch(), HomeActivity::class.java)
    }

    /** Launcher -> home (the splash refreshes the plan) -> the child's detail screen. */
    private fun detail(): ChildDetailActivity {
        val home = home()
        val rv = home.findViewById<RecyclerView>(R.id.keep_user_recycle)
        // Rows appear only after the child list loads, so the test waits before clicking the first
        // one.
        waitFor("children") { rv.childCount > 0 }
        rv.getChildAt(0).performClick()
        return next(home, ChildDetailActivity::class.java)
    }

    /** Route history (1) or app statistics (2) from the detail screen's menu. */
    private fun menu(item: Int): ChildDetailActivity = detail().also {
        // Opens the detail screen's popup menu and calls its item listener directly with the
        // chosen item id.
        it.viewDataBinding!!.ivMoreOption.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /**
     * Every call goes under /api/v1 with the saved token.
     */
    private fun api(method: String, path: String, body: Any? = null) = Backend.call(method, "/api/v1/$path", body, token)
    private fun places() = api("GET", "parent/place/list?childUserId=$kid").getAsJsonObject("data").getAsJsonArray("rows")
    /**
     * Posts a place at fixed coordinates with radius 1 and returns the JSON reply, so callers can
     * read success.
     */
    private fun addPlace(name: String) = api("POST", "parent/place/add",
        mapOf("name" to name, "radius" to "1", "latitude" to "6.5", "longitude" to "3.3", "childUserId" to "$kid"))
    /**
     * The adapter's item count, unlike childCount, also counts rows not laid out yet.
     */
    private fun count(rv: RecyclerView) = rv.adapter!!.itemCount
    private fun text(rv: RecyclerView, row: Int, id: Int) = rv.getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun placesSearchAddAtMostFiveAndRemove() {
        val d = detail()
        // Four places are seeded so that one more added through the screen reaches the limit of
        // five.
        repeat(4) { addPlace("Place $it") }
        d.viewDataBinding!!.ivLocation.performClick()
        val a = next(d, AddPlaceActivity::class.java)
        val b = a.viewDataBinding!!
        waitFor("places") { b.rvPlace.childCount == 4 }
        b.rlAdd.performClick()
        b.etName.type("School")
        // With a name typed but no location chosen, the add button only shows the select-location
        // toast.
        b.rlAdd.performClick()
        assertEquals(a.getString(R.string.select_location), ShadowToast.getTextOfLatestToast())

        b.etSearch.performClick()
        val search = shadowOf(a).nextStartedActivityForResult
        // The autocomplete screen is run for real on the started intent, and its geocoder is
        // shadowed to return one address.
        val ac = Robolectric.buildActivity(AutocompleteActivity::class.java, search.intent).setup().get()
        shadowOf(ac.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            latitude = 6.45; longitude = 3.39; featureName = "School"; setAddressLine(0, "2 School Road")
        }))
        // Its views are reached by position: the root's first child is the bar with the text field
        // and then the search button, and its third child is the list of results.
        val root = ac.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val bar = root.getChildAt(0) as ViewGroup
        bar.getChildAt(0).type("school")
        bar.getChildAt(1).performClick()
        val found = root.getChildAt(2) as ListView
        waitFor("geocoder") { found.count == 1 }
        found.performItemClick(null, 0, 0)
        shadowOf(a).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(ac).resultIntent)
        // The search field shows the feature name followed by the first address line.
        assertEquals("School 2 School Road", b.etSearch.text.toString())
        waitFor("the child's pin on the place, no photo") { map(a).markers.size == 1 }
        // 2.3 is rounded to the nearest half, giving 2.5, which shows as "2.5 km" and draws a
        // circle of 2500 metres.
        b.seekbarDistance1.setProgress(2.3f)
        shadowOf(b.seekbarDistance1).onSeekBarChangeListener.onStopTrackingTouch(b.seekbarDistance1)
        assertEquals("2.5 km", b.tvDistance.text.toString())
        assertEquals(2500.0, map(a).circles.single().radius, 0.0)
        b.rlAdd.performClick()
        waitFor("fifth place") { b.rvPlace.childCount == 5 }
        // At five places the add button is hidden.
        assertEquals(View.GONE, b.rlAdd.visibility)
        // The fifth place is stored with radius "2.5" and listed with two decimals as 2.50 km.
        assertEquals("2.5", places()[4].asJsonObject["radius"].asString)
        assertEquals("Radius - 2.50 km", text(b.rvPlace, 4, R.id.tv_distance))
        // The server must refuse a sixth place.
        assertFalse(addPlace("Sixth")["success"].asBoolean)

        // Deleting the first row, Place 0, leaves four places, brings the add button back and
        // keeps the others in order.
        b.rvPlace.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        waitFor("removal") { count(b.rvPlace) == 4 }
        assertEquals(View.VISIBLE, b.rlAdd.visibility)
        assertEquals(listOf("Place 1", "Place 2", "Place 3", "School"), places().map { it.asJsonObject["name"].asString })
    }

    @Test
    fun routeForPickedTimeThenPlaceVisits() {
        // The points and the picked date are set on yesterday.
        val day = LocalDate.now().minusDays(1)
        val d = menu(1)
        // Without location permission the route still opens on the history up to now
        shadowOf(d.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A single current point, so the route opened without permission has a one-point line and
        // the child's pin.
        Backend.sim("location", mapOf("childUserId" to kid, "latitude" to 6.5, "longitude" to 3.3, "address" to "Now", "isStay" to false))
        val r = next(d, RouteActivity::class.java)
        waitFor("route up to now, with the child's pin") { map(r).polylines.singleOrNull()?.points?.size == 1 && map(r).markers.size == 1 }
        // 12 points from 09:00 (the 2nd and 3rd are stays), one more stay after the picked time
        for (i in 0..12) Backend.sim("location", mapOf("childUserId" to kid, "latitude" to 6.4 + i / 1000.0, "longitude" to 3.3,
            "address" to "Stop $i", "isStay" to (i in 1..2 || i == 12), "createdAt" to "$day ${if (i < 12) "09:%02d".format(i * 4) else "11:00"}:00"))
        val b = r.viewDataBinding!!
        b.tvDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // The month is zero-based in the picker, hence minus one.
            updateDate(day.year, day.monthValue - 1, day.dayOfMonth); getButton(BUTTON_POSITIVE).performClick()
        }
        // A date alone is not enough, so the screen asks for a time.
        waitFor("time asked") { ShadowToast.getTextOfLatestToast() == r.getString(R.string.please_select_time) }
        b.tvTime.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(9, 42); getButton(BUTTON_POSITIVE).performClick() }
        // the 10 points just before 09:42, the latest (09:40) first and the camera on it
        waitFor("route") { map(r).polylines.singleOrNull()?.points?.size == 10 }
        // The line runs from 6.41 (point 10, 09:40) down to 6.401 (point 1, 09:04).
        map(r).polylines[0].points.run { assertEquals(6.41, first().latitude, 1e-9); assertEquals(6.401, last().latitude, 1e-9) }
        assertEquals(6.41, map(r).cameraPosition.target.latitude, 1e-9)
        // Stays 1 and 2 fall inside the window while stay 12 does not, so there are two stay
        // markers plus the child's pin.
        waitFor("two stays and the child's pin") { map(r).markers.size == 3 }

        b.rlAdd.performClick()
        val v = next(r, PlaceVisitActivity::class.java)
        waitFor("visits") { v.viewDataBinding!!.rvVisits.childCount == 2 }
        // The visits list has the two stays, and its second row is Stop 2 (09:08).
        assertEquals("Stop 2", text(v.viewDataBinding!!.rvVisits, 1, R.id.tv_address))
    }

    @Test
    fun appStatisticsDailyThenWeekly() {
        val d = menu(2)
        // usageTime is given in milliseconds, that is, minutes times 60000.
        fun use(app: String, minutes: Int, daysAgo: Long) = Backend.sim("app-statistics", mapOf("childUserId" to kid,
            "data" to listOf(mapOf("appName" to app, "packageName" to "org.$app", "usageTime" to minutes * 60000)),
            "createdAt" to "${LocalDate.now().minusDays(daysAgo)} 00:00:01"))
        // Chat for 90 minutes and Maps for 30 today, and Games for 20 three days ago. Daily
        // therefore lists two apps, Chat first as 1h 30m, and weekly lists three.
        use("Chat", 90, 0); use("Maps", 30, 0); use("Games", 20, 3)
        val s = next(d, AppStatisticsActivity::class.java)
        val rv = s.viewDataBinding!!.appStatRecycleView
        waitFor("daily") { rv.childCount == 2 }
        assertEquals("1h 30m", text(rv, 0, R.id.tv_usage_time))

        s.viewDataBinding!!.filterOption.performClick()
        // The filter list lives in the latest popup window, and its second option is Weekly.
        val options = shadowOf(s.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("filters") { options.childCount == 4 }
        options.getChildAt(1).performClick()
        waitFor("weekly") { rv.childCount == 3 }
        assertEquals("Weekly", s.viewDataBinding!!.filterOption.text.toString())
        // The inbox lists the statistics periods Backend received for the child; picking weekly
        // must add exactly one entry.
        val inbox = { Backend.call("GET", "/sim/inbox?childUserId=$kid").getAsJsonObject("data").getAsJsonArray("statisticsRequests") }
        waitFor("socket request") { inbox().map { it.asString } == listOf("weekly") }
    }

    /** Play ready to sell (the installed one answers "billing unavailable"). */
    private class Play(val a: SubscribeActivity) : BillingClient() {
        /**
         * One OK result, reused by every answer.
         */
        val ok: BillingResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        /**
         * Holds the product id of the last billing flow, so the test can check which plan was
         * bought.
         */
        var sku = ""
        override fun isReady() = true
        /**
         * Returns details for every product asked for, each of type inapp.
         */
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) =
            l.onSkuDetailsResponse(ok, p.skusList.map { SkuDetails("""{"productId":"$it","type":"inapp"}""") })
        /**
         * Records the product and at once reports a purchase of it to the activity's
         * onPurchasesUpdated, as after a finished checkout.
         */
        override fun launchBillingFlow(x: Activity, f: BillingFlowParams): BillingResult {
            sku = f.zzj()[0].sku // Play Billing 4.0.0 names the params' SkuDetails list so
            // A purchase with an order id, the bought product and a purchase token, and an empty
            // signature.
            a.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"orderId":"GPA.1","productId":"$sku","purchaseToken":"t1"}""", "")))
            return ok
        }
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
            l.onAcknowledgePurchaseResponse(ok)
        override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
        override fun isFeatureSupported(f: String) = ok
        override fun endConnection() {}
        override fun startConnection(l: BillingClientStateListener) = TODO()
        override fun queryPurchases(t: String) = TODO()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = TODO()
        override fun launchPriceChangeConfirmationFlow(x: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = TODO()
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
    }

    @Test
    fun plansThenPurchaseReportsMembership() {
        val home = home()
        home.findViewById<View>(R.id.tv_buy_now).performClick()
        val sub = next(home, SubscribeActivity::class.java)
        val rv = sub.viewDataBinding!!.rvNotifications
        waitFor("plans") { rv.childCount == 2 }
        // The second plan row shows the yearly price.
        assertEquals("44.99 / 1 Year", text(rv, 1, R.id.tv_price))
        val plan = { api("GET", "parent/member-ship/active-subscription").getAsJsonObject("data")["subscription"].asJsonObject["planType"].asString }
        val buyYear = rv.getChildAt(1).findViewById<View>(R.id.tv_buy)
        // With the installed client, the tap must leave the plan at trial.
        buyYear.performClick()
        assertEquals("trial", plan())

        val play = Play(sub)
        // Through reflection, the activity's billingClient is set to Play and isLoadSk to true, so
        // the next tap goes through the stubbed flow.
        for ((field, value) in listOf("billingClient" to play, "isLoadSk" to true))
            SubscribeActivity::class.java.getDeclaredField(field).apply { isAccessible = true }.set(sub, value)
        buyYear.performClick()
        assertEquals("com.garrizo.per_year_manage", play.sku)
        // After the purchase is reported, the screen closes, and both the server and the stored
        // preference must say paid.
        waitFor("membership") { sub.isFinishing }
        assertEquals("paid", plan())
        assertEquals("paid", GarriZoPreference.getInstance(sub).getValue(PreferenceKeys.SUBSCRIPTION_PLAN))
    }

    @Test
    fun radiusStepsAndPageLimits() {
        val a = AddPlaceActivity()
        assertEquals(listOf(0f, 1f, 2f, 2.5f, 10f), listOf(0.2f, 0.8f, 2.2f, 2.3f, 10f).map { a.roundToHalf(it) })
        assertEquals(listOf(0.0, 1.0, 2.0, 3.0, 0.0), listOf(0, 10, 20, 21, null).map { CommonUtils.calculatePageLimit(it, 10) })
    }
}
