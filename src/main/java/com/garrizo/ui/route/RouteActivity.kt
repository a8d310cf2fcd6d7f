/*
 * Shows a child's location history as a route on a Google map. onCreate reads the Row extra and
 * requests the map; onMapReady sends a first history request for the current moment through
 * RouteViewModel.getHistoryAPI. Later requests come from the date and time pickers, which share
 * the date and time strings and send a request only once both are set. getHistoryResponse draws
 * each result and needs mMap, which only onMapReady assigns. The map-type and navigation callbacks
 * toggle the map type panel, switch map types and open PlaceVisitActivity with the moment of the
 * last request.
 */
package com.garrizo.ui.route

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.Row
import com.garrizo.data.model.response.LocationHistoryResponse
import com.garrizo.databinding.ActivityRouteBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.placevisits.PlaceVisitActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils
import com.garrizo.util.ImageViewCircular

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class RouteActivity : BaseActivity<ActivityRouteBinding, RouteViewModel>(),
    RouteNavigator,
    OnMapReadyCallback {


    /**
     * Set each time getViewModel runs; onCreate calls getViewModel before the map is requested, so
     * this is initialised before onMapReady or a picker uses it.
     */
    private lateinit var routeViewModel: RouteViewModel
    lateinit var mapFragment: SupportMapFragment
    /**
     * Null until onMapReady runs; the map-type handlers and getHistoryResponse dereference it with
     * !!.
     */
    private var mMap: GoogleMap? = null
    /**
     * Read from the intent in init; its childUserId selects whose history is requested and its
     * profileImageUrl is the photo on the profile marker.
     */
    private var row: Row? = null
    /**
     * Empty until a date is picked; then year, month and day joined by dashes without zero
     * padding, so a picked month index 2 and day 7 give "-3-7" at the end.
     */
    private var date = ""
    /**
     * Empty until a time is picked; then "H:m:00" without padding, so 9:05 is stored as "9:5:00".
     */
    private var time = ""
    /**
     * Points of the drawn polyline, in response order; cleared at the start of every response.
     */
    private var routeList = ArrayList<LatLng>()
    /**
     * Moment of the last history request sent, handed to PlaceVisitActivity; stays empty if no
     * request has been sent yet.
     */
    private var stayDate = ""

    override fun getBindingVariable(): Int {
        return BR.routeVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route
    }

    /**
     * Returns the activity-scoped RouteViewModel from ViewModelProviders and also stores it in
     * routeViewModel for later requests.
     */
    override fun getViewModel(): RouteViewModel {
        routeViewModel = ViewModelProviders.of(this).get(RouteViewModel::class.java)
        return routeViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is registered before the map is requested, so it is in place before
        // onMapReady sends the first request.
        getViewModel().setNavigator(this)
        init()

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called once the map is available; the first history request waits for it.
        mapFragment.getMapAsync(this)
    }

    override fun init() {
        // row stays null if the extra is absent; the request and history code later dereference it
        // with !!.
        row = intent.getParcelableExtra(AppConstants.PN_NAME)
    }

    /**
     * Hides the map type panel and its cancel icon; changeMapType shows both.
     */
    override fun closeMapPopUp() {
        viewDataBinding!!.clMain.visibility = View.GONE
        viewDataBinding!!.ivCancelNew.visibility = View.GONE
    }

    override fun changeMapType() {
        viewDataBinding!!.clMain.visibility = View.VISIBLE
        viewDataBinding!!.ivCancelNew.visibility = View.VISIBLE
    }

    /**
     * Marks the default option as selected, switches the map to normal, tints the back icon black
     * and closes the map type panel.
     */
    override fun clickOnDefaultMap() {
        viewDataBinding!!.viewDefault.visibility = View.VISIBLE
        viewDataBinding!!.viewSatellite.visibility = View.GONE
        viewDataBinding!!.tvDefault.setTextColor(
            resources.getColor(
                R.color.colorPrimary
            )
        )
        viewDataBinding!!.tvSatellite.setTextColor(resources.getColor(R.color.black))
        mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL

        viewDataBinding!!.ivBack.setColorFilter(
            ContextCompat.getColor(
                this@RouteActivity,
                R.color.black
            ), android.graphics.PorterDuff.Mode.MULTIPLY
        )

        viewDataBinding!!.clMain.visibility = View.GONE
        viewDataBinding!!.ivCancelNew.visibility = View.GONE
    }

    /**
     * Counterpart of clickOnDefaultMap: marks the satellite option, switches to satellite imagery,
     * tints the back icon white with SRC_ATOP and closes the panel.
     */
    override fun clickOnSatelliteMap() {
        viewDataBinding!!.viewDefault.visibility = View.GONE
        viewDataBinding!!.viewSatellite.visibility = View.VISIBLE
        viewDataBinding!!.tvSatellite.setTextColor(
            resources.getColor(
                R.color.colorPrimary
            )
        )
        viewDataBinding!!.tvDefault.setTextColor(resources.getColor(R.color.black))
        mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE

        viewDataBinding!!.ivBack.setColorFilter(
            ContextCompat.getColor(
                this@RouteActivity,
                R.color.white
            ), PorterDuff.Mode.SRC_ATOP
        )

        viewDataBinding!!.clMain.visibility = View.GONE
        viewDataBinding!!.ivCancelNew.visibility = View.GONE
    }

    override fun clickOnTodayEvent() {

    }

    override fun clickOnViewHistory() {
        val i = Intent(this@RouteActivity, PlaceVisitActivity::class.java)
        i.putExtra(AppConstants.PN_VALUE, stayDate)
        // Passes the child's id as a string together with stayDate, the moment of the last
        // request.
        i.putExtra(AppConstants.CHILD_ID, row!!.childUserId.toString())
        startActivity(i)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    override fun mapZoomIn() {

    }

    override fun mapZoomOut() {

    }

    /**
     * Opens a date picker at today, or at the previously picked date; picking a date updates the
     * label and, if a time is already set, requests history for that date and time.
     */
    override fun openDatePickerDialog() {
        val mCurrentDate = Calendar.getInstance()
        val mYear = mCurrentDate.get(Calendar.YEAR)
        val mMonth = mCurrentDate.get(Calendar.MONTH)
        val mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH)
        val datePicker =
            DatePickerDialog(this, R.style.datepicker, DatePickerDialog.OnDateSetListener
            { view, year, monthOfYear, dayOfMonth ->
                viewDataBinding!!.tvDate.text = CommonUtils.getDateInFormat(
                    "yyyy-MM-dd",
                    "dd MMM yyyy",
                    year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                )

                date =
                    year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                // A request needs both halves; with no time yet the user is asked to pick one.
                if (time != "") {
                    Log.e(this.javaClass.name, "Updated Time is >>>>$date $time")
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val d1 = sdf.parse("$date $time")
                        // Formatting now and parsing it back drops the milliseconds, so d2 is the
                        // current second.
                        val d2 = sdf.parse(sdf.format(Date(System.currentTimeMillis())))

                        // When checkIfInternetOn returns false nothing more happens here.
                        if (checkIfInternetOn()) {

                            // Only a moment strictly before the current second is sent; a future
                            // moment shows the select_correct_time message.
                            if (d1!!.before(d2)) {
                                stayDate = CommonUtils.getDateInFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    "yyyy-MM-dd HH:mm:ss",
                                    "$date $time"
                                )
                                // The same date-time string is stored as stayDate and sent with
                                // the child id.
                                routeViewModel.getHistoryAPI(
                                    GarriZoPreference.getInstance(this),
                                    "0",
                                    "10",
                                    CommonUtils.getDateInFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        "yyyy-MM-dd HH:mm:ss",
                                        "$date $time"
                                    ),
                                    row!!.childUserId.toString()
                                )
                            } else {
                                showNetworkError(getString(R.string.select_correct_time))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showNetworkError(getString(R.string.please_select_time))
                }
            }, mYear, mMonth, mDay)

        // Dates after today cannot be picked.
        datePicker.datePicker.maxDate = System.currentTimeMillis()

        // Reopens the picker at the stored date; the local date shadows the field only inside this
        // block.
        if (date != "") {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val date = formatter.parse(date)
            val cal = Calendar.getInstance()
            cal.time = date!!
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH) // 1-based
            // now set the date to the date picker
            datePicker.updateDate(year, month, day)
        }

        datePicker.show()
    }

    /**
     * Opens a 12-hour time picker at the current time, or at the previously picked time; picking
     * mirrors the date flow with the roles of date and time swapped.
     */
    override fun openTimePickerDialog() {

        val mCurrentTime = Calendar.getInstance()
        val mHour = mCurrentTime.get(Calendar.HOUR_OF_DAY)
        val mMinute = mCurrentTime.get(Calendar.MINUTE)
        val timePicker = TimePickerDialog(this,
            R.style.datepicker,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                viewDataBinding!!.tvTime.text = CommonUtils.getDateInFormat(
                    "HH:mm:ss",
                    "hh:mm a",
                    selectedHour.toString() + ":" + selectedMinute + ":00"
                )

                // Seconds are always zero, so the request moment is on a whole minute.
                time = "$selectedHour:$selectedMinute:00"

                // With no date yet the user is asked to pick one; otherwise the same past-moment
                // check and request as in the date picker follow.
                if (date != "") {
                    Log.e(this.javaClass.name, "Updated Time is >>>>$date $time")
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val d1 = sdf.parse("$date $time")
                        val d2 = sdf.parse(sdf.format(Date(System.currentTimeMillis())))

                        if (checkIfInternetOn()) {
                            // Picking a later minute of today than the current one is rejected
                            // with select_correct_time.
                            if (d1!!.before(d2)) {
                                stayDate = CommonUtils.getDateInFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    "yyyy-MM-dd HH:mm:ss",
                                    "$date $time"
                                )
                                routeViewModel.getHistoryAPI(
                                    GarriZoPreference.getInstance(this),
                                    "0",
                                    "10",
                                    CommonUtils.getDateInFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        "yyyy-MM-dd HH:mm:ss",
                                        "$date $time"
                                    ),
                                    row!!.childUserId.toString()
                                )
                            } else {
                                showNetworkError(getString(R.string.select_correct_time))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showNetworkError(getString(R.string.please_select_date))
                }
            }, mHour, mMinute, false
        )

        // SimpleDateFormat parsing accepts the unpadded stored form, so "9:5:00" restores 9 hours
        // 5 minutes.
        if (time != "") {
            val formatter = SimpleDateFormat("HH:mm:ss")
            val date = formatter.parse(time)
            val cal = Calendar.getInstance()
            cal.time = date!!
            val hours = cal.get(Calendar.HOUR_OF_DAY)
            val minutes = cal.get(Calendar.MINUTE)
            timePicker.updateTime(hours, minutes)
        }
        timePicker.show()
    }

    /**
     * Clears earlier markers and route, then draws the new result: a polyline through every
     * parsable row, a red circle on each stay row, the profile marker and a camera move to the
     * first row. An empty row list leaves the map blank.
     */
    override fun getHistoryResponse(locationHistoryResponse: LocationHistoryResponse) {
        mMap!!.clear()
        routeList.clear()
        // routeData must be non-null; rows are only read when at least one exists.
        if (locationHistoryResponse.routeData!!.rows.size > 0) {
            for (i in 0 until locationHistoryResponse.routeData!!.rows.size) {
                // A row with an unparsable latitude/longitude is skipped. It is left out of both the
                // polyline and the stay markers.
                try {
                    val row = locationHistoryResponse.routeData!!.rows[i]

                    val latLng = LatLng(row.latitude.toDouble(), row.longitude.toDouble())
                    routeList.add(latLng)
                    // Only rows with isStay equal to 1 get a stay marker, centred on the point by
                    // the 0.5, 0.5 anchor.
                    if (row.isStay == 1) {
                        mMap!!.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    row.latitude.toDouble(),
                                    row.longitude.toDouble()
                                )
                            ).icon(bitmapDescriptorFromVector(this, R.drawable.circle_red))
                                .anchor(0.5f, 0.5f)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Log.e(this.javaClass.name, "List is >>>> $routeList")
            Log.e(this.javaClass.name, "List Size is >>>> ${routeList.size}")
            // The polyline joins the points in the order the rows arrive, 5 pixels wide in
            // colorPurple.
            mMap!!.addPolyline(
                PolylineOptions().addAll(routeList).width(5f).color(resources.getColor(R.color.colorPurple))
            )
            // Inflated without a parent; its circular image view takes the loaded photo before the
            // view is turned into a marker bitmap.
            val viewMarker = layoutInflater.inflate(R.layout.marker_pin, null)
            val ivMarker = viewMarker.findViewById<View>(R.id.iv_profile) as ImageViewCircular
            // The profile marker is added once Glide finishes loading, with the placeholder when the
            // photo is missing or fails. It sits on the first row's position, with the anchor at
            // 0.7 so the pin's lower part points at the spot.
            Glide.with(this).asBitmap().load(row!!.profileImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Runs on each successful load and, through onLoadFailed, after a failed one,
                    // so one profile marker is added per response either way.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivMarker.setImageBitmap(resource)
                        // view to bitmap
                        val bitmap = createDrawableFromView(this@RouteActivity, viewMarker)
                        // add marker
                        mMap!!.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    locationHistoryResponse.routeData!!.rows[0].latitude.toDouble(),
                                    locationHistoryResponse.routeData!!.rows[0].longitude.toDouble()
                                )
                            ).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.7f)
                        )

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) =
                        onResourceReady(BitmapFactory.decodeResource(resources, R.mipmap.ic_user_image), null)

                    // Nothing to release; the marker already built from the bitmap stays on the
                    // map.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            // Centres on the first row at zoom 15, animated over 2500 ms with no completion
            // callback.
            val builder = CameraPosition.Builder()
            val cameraPosition =
                builder.target(
                    LatLng(
                        locationHistoryResponse.routeData!!.rows[0].latitude.toDouble(),
                        locationHistoryResponse.routeData!!.rows[0].longitude.toDouble()
                    )
                ).zoom(15f)
                    .build()
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                2500,
                null
            )
        }
    }

    /**
     * Draws the second drawable over a circle_red background into a bitmap the size of the
     * background, shifted 40 pixels right and down. With a 60 by 60 background, the overlay covers
     * 40 to 100 and only the 40 to 60 corner is visible. getHistoryResponse passes circle_red as
     * the overlay too.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorDrawableResourceId: Int): BitmapDescriptor {
        val background = ContextCompat.getDrawable(context, R.drawable.circle_red)
        // Bitmap.createBitmap rejects a zero width or height, so the background must have a
        // positive intrinsic size.
        background!!.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        vectorDrawable!!.setBounds(
            40,
            40,
            vectorDrawable.intrinsicWidth + 40,
            vectorDrawable.intrinsicHeight + 40
        )
        val bitmap = Bitmap.createBitmap(
            background.intrinsicWidth,
            background.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        background.draw(canvas)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun clickOnNavigate() {

    }

    override fun clickOnBackButton() {
        // Closes this screen and returns to the previous one.
        finish()
    }

    override fun initPerMissionChecks() {

    }


    /**
     * Sets up map gestures and controls, then requests history up to the current moment so the
     * screen opens showing the latest route.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        try {
            this.mMap = googleMap
            this.mMap!!.uiSettings.isCompassEnabled = false
            mMap!!.uiSettings.isMapToolbarEnabled = false
            mMap!!.uiSettings.isMyLocationButtonEnabled = false
            mMap!!.uiSettings.isZoomGesturesEnabled = true
            mMap!!.uiSettings.isScrollGesturesEnabled = true
            if (mMap != null) {

                // The device location is shown only with location permission; without it the setter
                // would throw and the initial history request would be skipped.
                mMap!!.isMyLocationEnabled = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

                // The current second in the same pattern the pickers send, used both as the
                // request moment and as stayDate.
                val timeStamp =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                Log.e(this.javaClass.name, "Current Time is >>>>$timeStamp")
                if (checkIfInternetOn()) {
                    // stayDate is only updated when a request is actually sent.
                    stayDate = timeStamp
                    routeViewModel.getHistoryAPI(
                        GarriZoPreference.getInstance(this),
                        "0",
                        "10",
                        timeStamp,
                        row!!.childUserId.toString()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
