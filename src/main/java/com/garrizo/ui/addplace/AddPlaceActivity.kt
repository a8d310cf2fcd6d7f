/*
 * Screen for saving a child's places: the user picks a location through Places autocomplete, picks
 * a radius on a seek bar, names the place and submits it. It also lists saved places and deletes
 * them. onCreate sets the activity as the view model's navigator, requests the map and runs init,
 * which loads the list. The view model reports back through deletePlaceResponse, getPlaceResponse
 * and addPlaceResponse. Shared state is the chosen lat/lng (0.0 means none chosen), the single
 * circle and marker overlays, placesList backing the adapter, and listStatus, which switches the
 * screen between list mode and form mode.
 */
package com.garrizo.ui.addplace

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.PlaceRow
import com.garrizo.data.model.response.AddPlacesResponse
import com.garrizo.data.model.response.GetPlacesResponse
import com.garrizo.databinding.ActivityAddPlaceBinding
import com.garrizo.ui.addplace.adapter.PlaceAdapter
import com.garrizo.ui.base.BaseActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils
import com.garrizo.util.ImageViewCircular
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.ArrayList
import java.util.Arrays

class AddPlaceActivity : BaseActivity<ActivityAddPlaceBinding, AddPlaceModel>(), AddPlaceNavigator,
    OnMapReadyCallback {

    /**
     * Assigned whenever getViewModel runs; onCreate calls it before init, so init and the click
     * handlers find it set.
     */
    private lateinit var addPlaceModel: AddPlaceModel
    lateinit var mapFragment: SupportMapFragment
    /**
     * Reused by the seek bar handler; replaced by a new instance on each autocomplete result.
     */
    var circleOptions: CircleOptions = CircleOptions()
    /**
     * Current radius overlay; it is removed before another is drawn, and on add, list switch and
     * form reset.
     */
    var circle: Circle? = null
    var marker: Marker? = null
    private var mMap: GoogleMap? = null
    /**
     * Chosen coordinates; 0.0 in either one is treated as "no location", both by the seek bar
     * handler and by validateFields.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * True while the saved-place list is shown; clickOnAddPlace reads it to decide between
     * submitting and returning to the form.
     */
    private var listStatus: Boolean = false
    private lateinit var linaerLayoutManager: LinearLayoutManager
    /**
     * Loaded by Glide as the marker picture; stays empty when the intent lacks the extra.
     */
    var profileImage: String = ""
    var childUserId: Int = 0

    override fun getBindingVariable(): Int = BR.placeVM

    override fun getViewModel(): AddPlaceModel {
        addPlaceModel = ViewModelProviders.of(this).get(AddPlaceModel::class.java)
        return addPlaceModel
    }

    override fun getLayoutId(): Int = R.layout.activity_add_place

    override fun init() {
        // CHILD_ID is only read inside this check, so without PROFILE_IMAGE childUserId stays 0
        // and the list and add calls send "0".
        if (intent != null && intent.hasExtra(AppConstants.PROFILE_IMAGE)) {
            profileImage = intent.getStringExtra(AppConstants.PROFILE_IMAGE)!!
            childUserId = intent.getIntExtra(AppConstants.CHILD_ID, 0)
            Log.e(this.javaClass.name, "Profile Image >>>>> $profileImage")

        }

        // Places must be initialized before clickOnSearchButton builds the autocomplete intent;
        // the guard skips a second initialization.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.googleMapApiKey))
        }
        linaerLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvPlace.layoutManager = linaerLayoutManager
        // The adapter is given placesList itself, so the response handlers mutate that list and
        // then call notifyDataSetChanged.
        placeAdapter =
            PlaceAdapter(
                this,
                placesList
            )
        viewDataBinding!!.rvPlace.adapter = placeAdapter
        // Initial label matches the 1 km reset done in addPlaceListGone.
        viewDataBinding!!.tvDistance.setText("1 " + getString(R.string.km))
        viewDataBinding!!.seekbarDistance1.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            // Label and circle change only when the thumb is released. Example: progressFloat 2.3
            // rounds to 2.5, showing "2.5 km" and a 2500 m radius.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                viewDataBinding!!.tvDistance.setText(
                    roundToHalf(seekBar!!.progressFloat)
                        .toString() + " " + getString(R.string.km)
                )
                // The old circle goes first, so if no location is chosen yet, no stale circle
                // stays on the map.
                if (circle != null) {
                    circle!!.remove()
                }
                if (lat == 0.0 || lng == 0.0) {
                    CommonUtils.showMessage(getString(R.string.select_location_first), this@AddPlaceActivity)
                } else {
                    circleOptions.center(LatLng(lat, lng))
                    // Seek bar value is in kilometres, circle radius in metres
                    circleOptions.radius(
                        roundToHalf(seekBar.progressFloat)
                            .toDouble() * 1000
                    )
                    circleOptions.strokeColor(resources.getColor(R.color.colorPurple))
                    circleOptions.fillColor(resources.getColor(R.color.red_transparent))
                    circleOptions.strokeWidth(1f)
                    circle = mMap!!.addCircle(circleOptions)
                }
                Log.e(javaClass.name, "Progress Float Stop >>> " + seekBar.progressFloat)
            }
        })
        // Tapping a row asks for confirmation before deleting that row's place.
        placeAdapter!!.setOnItemListClickListener(object : PlaceAdapter.OnItemListClickListener {
            override fun onItemClicked(view: View, position: Int) {
                openDialogForRemovePlace(getStringResource(R.string.places_confirmation_msg), position)
            }

            override fun onTrackButtonClicked(view: View, position: Int) {

            }

            override fun onReOrderButtonClicked(view: View, position: Int) {

            }
        })

        // Offline, nothing is requested and the list stays empty; otherwise rows arrive in
        // getPlaceResponse.
        if (checkIfInternetOn()) {
            addPlaceModel.getPlaceList(GarriZoPreference.getInstance(this), childUserId.toString())
        }
    }

    /**
     * Full-screen confirmation that ignores back and outside taps, so only Yes or No closes it.
     * Yes sends the delete for the place at the position captured when the dialog opened. The row
     * leaves placesList only when deletePlaceResponse is called back.
     */
    private fun openDialogForRemovePlace(status: String?, position: Int) {
        val dialog = Dialog(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_confirmation)


        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val tvStatus = dialog.findViewById<TextView>(R.id.tv_alert_message)

        tvStatus.text = status
        val btnYes = dialog.findViewById<Button>(R.id.btn_yes)
        val btnNo = dialog.findViewById<Button>(R.id.btn_no)
        btnNo.setOnClickListener { dialog.dismiss() }
        btnYes.setOnClickListener {
            dialog.dismiss()
            if (checkIfInternetOn()) {
                addPlaceModel.deletePlaces(
                    GarriZoPreference.getInstance(this),
                    placesList[position].id.toString(), position
                )
            }

        }
        dialog.show()
    }

    /**
     * Rounds to the nearest half: the value is doubled, rounded, then halved. 2.3 → 4.6 → 5 → 2.5;
     * 2.2 → 4.4 → 4 → 2.0; 0.2 → 0.4 → 0 → 0.0, which validateFields rejects.
     */
    fun roundToHalf(value: Float): Float {
        return Math.round(value * 2).toFloat() / 2.0f
    }

    /**
     * The navigator is set before init, so the list request started there can call back into this
     * activity. The map arrives asynchronously, so mMap can still be null while init runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().navigator = this
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        init()
    }

    /**
     * Matches the autocomplete result in onActivityResult.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 2

    /**
     * Moves the camera to the LATITUDE/LONGITUDE extras at zoom 15 over 2500 ms; missing extras
     * default to 0.0. Any exception in the setup is printed rather than thrown.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        try {
            mMap = googleMap

            mMap!!.getUiSettings().setCompassEnabled(false)
            mMap!!.getUiSettings().setMapToolbarEnabled(false)
            mMap!!.getUiSettings().setMyLocationButtonEnabled(false)
            mMap!!.getUiSettings().setZoomGesturesEnabled(true)
            mMap!!.getUiSettings().setScrollGesturesEnabled(true)

            if (mMap != null) {
                // Showing the device location needs location permission; without it this call would
                // throw before the camera moves.
                mMap!!.setMyLocationEnabled(ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                val cameraPostion = CameraPosition.Builder()
                    .target(
                        LatLng(
                            intent.getDoubleExtra(AppConstants.LATITUDE, 0.0),
                            intent.getDoubleExtra(AppConstants.LONGITUDE, 0.0)
                        )
                    )
                    .zoom(15f).build()
                mMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPostion),
                    2500,
                    null
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the row the view model reports as deleted. An empty list falls back to the form;
     * otherwise the add control reappears, since the count is now below five.
     */
    override fun deletePlaceResponse(position: Int) {
        placesList.removeAt(position)
        placeAdapter!!.notifyDataSetChanged()
        if (placesList.size == 0) {
            addPlaceListGone()
        } else {
            viewDataBinding!!.rlAdd.visibility = View.VISIBLE
        }
    }

    /**
     * Appends the fetched rows to whatever placesList already holds and shows the bottom card.
     * With no rows the screen stays in form mode; otherwise it switches to list mode.
     */
    override fun getPlaceResponse(getPlacesResponse: GetPlacesResponse) {
        placesList.addAll(getPlacesResponse.placesBean!!.rows)
        placeAdapter!!.notifyDataSetChanged()
        viewDataBinding!!.cvBottom.visibility = View.VISIBLE
        if (placesList.size==0){
            addPlaceListGone()
        }else{
            // At most five places can be added
            if (placesList.size==5){
                viewDataBinding!!.rlAdd.visibility = View.GONE
            }
            addPlaceListVisible()
        }
    }

    /**
     * Appends the saved place and clears the pending circle and marker. It then switches to list
     * mode and hides the add control once five places exist.
     */
    override fun addPlaceResponse(addPlacesResponse: AddPlacesResponse) {
        placesList.add(addPlacesResponse.place!!)
        placeAdapter!!.notifyDataSetChanged()
        circle?.remove()
        marker?.remove()
        addPlaceListVisible()
        if (placesList.size == 5) {
            viewDataBinding!!.rlAdd.visibility = View.GONE
        }
    }

    private var placeAdapter: PlaceAdapter? = null
    private var placesList: ArrayList<PlaceRow> = ArrayList()

    /**
     * Switches to list mode without touching the list, dropping any unsaved overlays.
     */
    override fun showPlacesList() {
        circle?.remove()
        marker?.remove()
        addPlaceListVisible()
    }

    override fun clickOnBackButton() {
        finish()
    }

    /**
     * Requests ID, NAME, ADDRESS and LAT_LNG, the fields onActivityResult reads; the result comes
     * back under AUTOCOMPLETE_REQUEST_CODE.
     */
    override fun clickOnSearchButton() {
        val fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

        val intent =
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this)
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * In form mode this submits. In list mode the press only opens an empty form, so adding takes
     * a second press. Distance is sent as the rounded string, e.g. "2.5".
     */
    override fun clickOnAddPlace() {
        if (!listStatus) {
            val placeName = viewDataBinding!!.etName.text.toString()
            val distance =
                roundToHalf(viewDataBinding!!.seekbarDistance1!!.progressFloat).toString()
            if (checkIfInternetOn()) {
                if (validateFields(placeName, distance)) {
                    addPlaceModel.addPlace(
                        GarriZoPreference.getInstance(this), placeName,
                        distance, lat.toString(),
                        lng.toString(), childUserId.toString()
                    )
                }
            }

        } else {
            addPlaceListGone()
        }
    }

    /**
     * List mode: hides the name, distance and search inputs and relabels the button. Setting
     * listStatus makes the next add press open the form.
     */
    fun addPlaceListVisible() {
        viewDataBinding!!.rvPlace.visibility = View.VISIBLE
        viewDataBinding!!.tvDistance.visibility = View.GONE
        viewDataBinding!!.tlName.visibility = View.GONE
        viewDataBinding!!.seekbarDistance1.visibility = View.GONE
        viewDataBinding!!.tvText.text = getString(R.string.added_place)
        viewDataBinding!!.textViewStarted.text = getString(R.string.add_new_place)
        viewDataBinding!!.etSearch.visibility = View.GONE
        listStatus = true
    }

    /**
     * Form mode reset: clears the name and search text, resets the seek bar and label to 1 km and
     * removes overlays. Resetting lat to 0.0 is enough to mark the location as unchosen, because
     * every check rejects either coordinate being 0.0.
     */
    fun addPlaceListGone() {
        viewDataBinding!!.tvText.text = getString(R.string.add_place)
        viewDataBinding!!.rvPlace.visibility = View.GONE
        viewDataBinding!!.tvDistance.visibility = View.VISIBLE
        viewDataBinding!!.tlName.visibility = View.VISIBLE
        viewDataBinding!!.seekbarDistance1.visibility = View.VISIBLE
        viewDataBinding!!.tvText.text = getString(R.string.add_place)
        viewDataBinding!!.textViewStarted.text = getString(R.string.add)
        viewDataBinding!!.etSearch.visibility = View.VISIBLE
        lat = 0.0
        viewDataBinding!!.etName.setText("")
        viewDataBinding!!.etSearch.setText("")
        viewDataBinding!!.tvDistance.setText("1 " + getString(R.string.km))
        viewDataBinding!!.seekbarDistance1.setProgress(1f)
        circle?.remove()
        marker?.remove()
        listStatus = false

    }

    /**
     * Checks run in order, and the first failure shows its message and returns false. Distance is
     * compared to "0.0", the string roundToHalf gives for any progress below 0.25.
     */
    fun validateFields(placeName: String, distance: String): Boolean {
        if (placeName.trim().toString().equals("")) {
            CommonUtils.showMessage(getString(R.string.enter_place_name), this)
            return false
        }
        if (lat == 0.0 || lng == 0.0) {
            CommonUtils.showMessage(getString(R.string.select_location), this)
            return false
        }
        if (distance.equals("0.0")) {
            CommonUtils.showMessage(getString(R.string.select_distance), this)
            return false
        }
        return true
    }

    override fun clickNone() {

    }

    /**
     * Only RESULT_OK on the autocomplete request is handled; cancel and error results do nothing.
     * If the place has no coordinates, the first !! throws before lat/lng change, and the catch
     * prints it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    try {
                        val place = Autocomplete.getPlaceFromIntent(data!!)
                        lat = place.latLng!!.latitude
                        lng = place.latLng!!.longitude
                        Log.i(this.javaClass.name, "Place: " + place.name + ", " + place.id)
                        val cameraPostion = CameraPosition.Builder()
                            .target(place.getLatLng())
                            .zoom(10f).build()
                        mMap!!.animateCamera(
                            CameraUpdateFactory.newCameraPosition(cameraPostion),
                            2500,
                            null
                        )
                        circle?.remove()
                        marker?.remove()
                        // The pin layout is inflated without a parent and turned into a bitmap
                        // once Glide delivers the picture. The marker is therefore added
                        // asynchronously, after the circle and search text below.
                        val viewMarker = layoutInflater.inflate(R.layout.marker_pin, null)
                        val ivMarker = viewMarker.findViewById<ImageViewCircular>(R.id.iv_profile)
                        // Marker icon is the child's profile picture rendered into the pin layout
                        Glide.with(this).asBitmap().load(profileImage).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                ivMarker.setImageBitmap(resource)
                                val icon = createDrawableFromView(this@AddPlaceActivity, viewMarker)
                                marker = mMap!!.addMarker(
                                    MarkerOptions().position(
                                        LatLng(
                                            place.latLng!!.latitude,
                                            place.latLng!!.longitude
                                        )
                                    )
                                        .title(place.name)
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                icon
                                            )
                                        ).anchor(0.5f, 0.7f)
                                )

                            }

                            // A failed load reuses onResourceReady with the bundled user image, so
                            // a marker is still placed.
                            override fun onLoadFailed(errorDrawable: Drawable?) =
                                onResourceReady(BitmapFactory.decodeResource(resources, R.mipmap.ic_user_image), null)

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                        // A fresh options object is centred on the place. The radius is the
                        // current seek bar value in kilometres times 1000, as in the seek bar
                        // handler.
                        circleOptions = CircleOptions()
                        circleOptions.center(place.latLng)
                        val value = roundToHalf(viewDataBinding!!.seekbarDistance1.progressFloat).toDouble() * 1000
                        circleOptions.radius(value)
                        circleOptions.strokeColor(resources.getColor(R.color.colorPurple))
                        circleOptions.fillColor(resources.getColor(R.color.red_transparent))
                        circleOptions.strokeWidth(1f)
                        circle = mMap!!.addCircle(circleOptions)
                        viewDataBinding!!.etSearch.setText(place.name + " " + place.address)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return
        }
    }
}
