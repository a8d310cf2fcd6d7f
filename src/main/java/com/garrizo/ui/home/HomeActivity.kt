/*
 * Home screen for a signed-in parent: a horizontal list of linked children in an always-expanded
 * bottom sheet over a map with one marker per child location. Data comes in two ways:
 * HomeViewModel replies reach the navigator callbacks (child list, live locations, image upload,
 * profile approval), and socket messages from MyApplication reach the OnMessageListener callbacks.
 * The SUBSCRIPTION_PLAN and PLAN_USER_MOMENT preferences decide, in every refresh path, whether
 * the buy warning shows and whether locations are requested or drawn. When the child list comes
 * back empty, the screen either sends the user to code entry or opens a profile dialog. That
 * dialog's photo goes through camera or gallery, compression, cropping and upload before the
 * profile can be approved.
 */
package com.garrizo.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrizo.MyApplication
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.Row
import com.garrizo.data.model.bean.RowLocation
import com.garrizo.data.model.bean.User
import com.garrizo.data.model.response.ChildListResponse
import com.garrizo.data.model.response.ChildLiveLocationResponse
import com.garrizo.databinding.ActivityHomeBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.chatscreen.ChatActivity
import com.garrizo.ui.childdetail.ChildDetailActivity
import com.garrizo.ui.entercode.EnterCodeActivity
import com.garrizo.ui.home.adapter.HomeAdapter
import com.garrizo.ui.login.LoginActivity
import com.garrizo.ui.menu.MenuActivity
import com.garrizo.ui.pendingprofile.PendingProfileActivity
import com.garrizo.ui.subscribe.SubscribeActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.ClickListener
import com.garrizo.util.CommonUtils
import com.garrizo.util.DialogUtils
import com.garrizo.util.ImageViewCircular
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Takes navigator callbacks from HomeViewModel, the map-ready callback, GoogleApiClient connection
 * callbacks and socket message callbacks from MyApplication.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>(),
        HomeNavigator, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, MyApplication.OnMessageListener {

    override fun getBindingVariable(): Int {
        // Binds the view model to the layout variable homeVM, so layout click bindings can reach
        // the navigator methods below.
        return BR.homeVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    private lateinit var linaerLayoutManager: LinearLayoutManager
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var homeAdapter: HomeAdapter
    /**
     * The same list object is handed to HomeAdapter in init, so replies refill it in place rather
     * than reassigning it; a new list would leave the adapter showing the old one.
     */
    private var childDataList = ArrayList<Row>()
    /**
     * Rows from the last live-location API reply. They are kept here even while mMap is null, so
     * onMapReady can draw them later.
     */
    private var childLocationList = ArrayList<RowLocation>()
    private lateinit var animation: Animation
    /**
     * Stays null until onMapReady. Every `mMap!!` use below requires the map to be ready by then.
     */
    var mMap: GoogleMap? = null
    lateinit var mapFragment: SupportMapFragment
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Counts openings of the profile dialog. At 0, an empty child list opens it; cancelling it or
     * approving a profile resets the count to 0.
     */
    private var profileStatus = 0
    /**
     * Set when the screen is opened from a notification. An empty child list then goes to code
     * entry instead of the profile dialog, and the flag is cleared after that one redirect.
     */
    private var removeStatus = false
    /**
     * Absolute path of the last cropped photo. responseUploadImage shows this local file once the
     * upload succeeds.
     */
    private var photoPath = ""

    /**
     * Raw source image from the camera or gallery. mFile holds its compressed copy, which is what
     * the cropper opens.
     */
    private lateinit var file: File
    private var mFile: File? = null
    /**
     * Camera output URI. Below Android N its path is read back as the file; from N on it is a
     * FileProvider URI and imageFilePath is used instead.
     */
    private var mImageUri: Uri? = null
    /**
     * Image view of the currently open profile dialog. It is replaced each time openProfileDialog
     * runs, and responseUploadImage needs it to be set.
     */
    private var ivChildProfile: ImageViewCircular? = null
    /**
     * Server path returned by the upload. An empty value blocks the dialog's update button; see
     * openProfileDialog.
     */
    private var childBasePath: String? = ""
    /**
     * Written by createImagefile and read when the camera result arrives on Android N and above.
     */
    private var imageFilePath: String? = null
    private var dialog: Dialog? = null
    private var approveStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set first, so view-model replies started by init or onResume have a
        // receiver.
        viewModel.setNavigator(this)
        // A socket is opened only when none exists yet and a user id is stored; otherwise the
        // existing one is reused.
        if (MyApplication.getInstance()!!.mSocket == null) {
            if (GarriZoPreference.getInstance(applicationContext).getValue(PreferenceKeys.USER_ID) != "") {
                MyApplication.getInstance()!!.publicSocket()
            }
        }
        // Registers this activity as the receiver of socket messages such as
        // onGetChildLocationArray.
        MyApplication.getInstance()!!.setMessageListener(this)
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map loads asynchronously. onMapReady may run after the first location reply, which
        // is why getChildLiveLocationResponse keeps rows in childLocationList.
        mapFragment.getMapAsync(this)
        init()
        // With `!!`, a missing CHILD_USER_ID preference throws here during creation.
        Log.e(javaClass.name, "Child Id >>>>" + GarriZoPreference.getInstance(this).getValue(PreferenceKeys.CHILD_USER_ID)!!)
        Log.e(javaClass.name, "Response is >>>>" + intent.getStringExtra(AppConstants.NOTIFICATION_KEY))
    }

    override fun getViewModel(): HomeViewModel {
        // Stores the instance in homeViewModel, which every other method uses. ViewModelProviders
        // returns the same instance for this activity across configuration changes.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        return homeViewModel
    }

    override fun clickOnRefreshButton() {
        // Plays the one-turn spin on each tap, even when offline.
        viewDataBinding!!.ivRefresh.startAnimation(animation)
        if (checkIfInternetOn()) {
            // Plan rule, repeated in onResume, approvedChildProfile and onGetChildLocationArray:
            // "paid" hides the warning and always asks; any other plan shows it and asks only when
            // PLAN_USER_MOMENT is "true". Unlike onResume, this does not reload the child list.
            if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.SUBSCRIPTION_PLAN) == "paid") {
                findViewById<CardView>(R.id.buy_warning).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_buy_now).visibility = View.GONE
                homeViewModel.childLiveLocationAPI(GarriZoPreference.getInstance(this))
            } else {
                findViewById<TextView>(R.id.tv_buy_now).visibility = View.VISIBLE
                findViewById<CardView>(R.id.buy_warning).visibility = View.VISIBLE
                if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.PLAN_USER_MOMENT) == "true") {
                    homeViewModel.childLiveLocationAPI(GarriZoPreference.getInstance(this))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. A missing or empty USER_DATA counts as signed
        // out.
        if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.USER_DATA) == null
                || GarriZoPreference.getInstance(this).getValue(PreferenceKeys.USER_DATA) == "") {
            // Assigning intent replaces the activity's own intent; init read the launch extras
            // from it earlier, in onCreate.
            intent = Intent(applicationContext, LoginActivity::class.java)
            startActivity(intent)
            // Finishes this activity and every activity below it in the task, so back cannot
            // return here after sign-out.
            finishAffinity()
        } else {
            if (checkIfInternetOn()) {
                // Reloads both the child list and, under the plan rule, the live locations. The
                // replies arrive in getChildListResponse and getChildLiveLocationResponse.
                homeViewModel.getChildList(GarriZoPreference.getInstance(this))
                if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.SUBSCRIPTION_PLAN) == "paid") {
                    findViewById<CardView>(R.id.buy_warning).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_buy_now).visibility = View.GONE
                    homeViewModel.childLiveLocationAPI(GarriZoPreference.getInstance(this))
                } else {
                    findViewById<TextView>(R.id.tv_buy_now).visibility = View.VISIBLE
                    findViewById<CardView>(R.id.buy_warning).visibility = View.VISIBLE
                    if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.PLAN_USER_MOMENT) == "true") {
                        homeViewModel.childLiveLocationAPI(GarriZoPreference.getInstance(this))
                    }
                }
            }
        }
    }

    override fun init() {
        // Rotates one full turn around the view's own centre in 200 ms and does not repeat; used
        // by the refresh icon.
        animation = RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.repeatCount = 0
        animation.duration = 200
        linaerLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.keep_user_recycle).layoutManager = linaerLayoutManager
        homeAdapter = HomeAdapter(this, childDataList)
        findViewById<RecyclerView>(R.id.keep_user_recycle).adapter = homeAdapter

        // Plan names are compared ignoring case here, unlike the exact "paid" checks elsewhere.
        // For a trial, the text shows the days left until PLAN_TO_DATE; a paid plan leaves the
        // layout's text as it is.
        if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.SUBSCRIPTION_PLAN).equals("trial", true)) {
            findViewById<TextView>(R.id.tv_free).text = getString(R.string.free_trial_expires_in) + " " + CommonUtils.daysFromCurrentDate(GarriZoPreference.getInstance(this).getValue(PreferenceKeys.PLAN_TO_DATE)!!) + " " + getString(R.string.days) + "\n" + getString(R.string.pay)
        } else if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.SUBSCRIPTION_PLAN).equals("free", true)) {
            findViewById<TextView>(R.id.tv_free).text = getString(R.string.no_active_subscription)
        }

        homeAdapter.setOnItemListClickListener(object : HomeAdapter.OnItemListClickListener {
            override fun onItemClicked(view: View, position: Int) {
                val intent = Intent(this@HomeActivity.applicationContext, ChildDetailActivity::class.java)
                // Passes the tapped Row and its position. Request code 121 has no branch in
                // onActivityResult, so its result only reaches the superclass call.
                intent.putExtra(AppConstants.PN_NAME, childDataList[position])
                intent.putExtra(AppConstants.LIST_POSITION, position)
                startActivityForResult(intent, 121)
            }

            override fun onReOrderButtonClicked(view: View, position: Int) {
            }

            override fun onTrackButtonClicked(view: View, position: Int) {
            }
        })

        bottomSheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(findViewById(R.id.bottomSheet))
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    // Only the hidden state is acted on: the sheet is expanded again at once, so
                    // it can never stay hidden.
                    BottomSheetBehavior.STATE_HIDDEN -> if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Starts the sheet expanded.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        findViewById<TextView>(R.id.addNewPersonTV).setOnClickListener {
            // Only paid users can add a child. Others see the warning and the subscription dialog
            // instead.
            if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.SUBSCRIPTION_PLAN) == "paid") {
                findViewById<CardView>(R.id.buy_warning).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_buy_now).visibility = View.GONE
                setIntent(Intent(applicationContext, EnterCodeActivity::class.java))
                // The extra's key and value are the same constant; EnterCodeActivity can use its
                // presence to tell where it was opened from.
                intent.putExtra(AppConstants.PN_COME_FROM, AppConstants.PN_COME_FROM)
                startActivity(intent)
            } else {
                findViewById<TextView>(R.id.tv_buy_now).visibility = View.VISIBLE
                findViewById<CardView>(R.id.buy_warning).visibility = View.VISIBLE
                openDialogForSubscription()
            }
        }

        findViewById<TextView>(R.id.tv_buy_now).setOnClickListener {
            setIntent(Intent(applicationContext, SubscribeActivity::class.java))
            startActivity(intent)
        }
        // clickNone does nothing. Setting a listener makes these views clickable, so taps on them
        // are consumed and do not reach the map beneath.
        findViewById<LinearLayout>(R.id.ll_bottom).setOnClickListener {
            clickNone()
        }
        findViewById<ConstraintLayout>(R.id.cl_warning).setOnClickListener {
            clickNone()
        }

        // Launch extras are handled only when signed in; otherwise onResume sends the user to
        // login.
        if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.USER_DATA) == null
                || GarriZoPreference.getInstance(this).getValue(PreferenceKeys.USER_DATA) == "") {

        } else {

            // Only the first matching extra is handled, in this order: approval, notification,
            // chat, plan expiry.
            if (intent.hasExtra(AppConstants.CHILD_TO_PARENT_APPROVAL)) {
                startActivityForResult(Intent(applicationContext, PendingProfileActivity::class.java), 333)
            } else if (intent.hasExtra(AppConstants.NOTIFICATION_KEY)) {
                // An empty child list after a notification now leads to code entry; see
                // getChildListResponse.
                removeStatus = true
                if (intent.getStringExtra(AppConstants.NOTIFICATION_KEY) == AppConstants.SOS) {
                    // PN_NAME arrives as a JSON string. It is parsed into a Row and stored back
                    // under the same key, so showSOSDialog receives the object instead of the
                    // string.
                    val sosData = Gson().fromJson<Row>(intent.getStringExtra(AppConstants.PN_NAME), object : TypeToken<Row>() {

                    }.type)
                    intent.putExtra(AppConstants.PN_NAME, sosData)
                    intent.putExtra(AppConstants.NOTIFICATION_KEY, AppConstants.NOTIFICATION_KEY)
                    // An SOS dialog that is already showing is dismissed first, so only one stays
                    // on screen.
                    if (alertDialog != null && alertDialog!!.isShowing) {
                        alertDialog!!.dismiss()
                        showSOSDialog(this, intent)
                        return
                    }
                    showSOSDialog(this, intent)
                }
            } else if (intent.hasExtra(AppConstants.CHAT_NOTIFICATION)) {
                removeStatus = true
                // Builds a placeholder Row filled only with what the chat screen needs. Example:
                // with {"sender":7,"userInfo":{"name":"A"}}, childUserId is 7 and name is "A".
                val jsonObject = JSONObject(intent.getStringExtra(AppConstants.PN_NAME)!!)
                val row = Row(User(0, 0, ""), "", 0, "", "", "", 0, "", 0, "",
                        "", "", "", "")
                row.childUserId = jsonObject.optInt("sender")
                try {
                    // When userInfo is missing, optJSONObject gives null and `!!` throws. The
                    // catch then reads name and image from the top level of the same JSON.
                    row.profileImageUrl = jsonObject.optJSONObject("userInfo")!!.optString("profileImageUrl")
                    row.name = jsonObject.optJSONObject("userInfo")!!.optString("name")
                } catch (e: Exception) {
                    row.profileImageUrl = jsonObject.optString("profileImageUrl")
                    row.name = jsonObject.optString("name")
                    e.printStackTrace()
                }
                // This local intent shadows the activity's intent property.
                val intent = Intent(applicationContext, ChatActivity::class.java)
                intent.putExtra(AppConstants.PN_NAME, row)
                startActivity(intent)
            } else if (intent.hasExtra(AppConstants.USER_PLAN_EXPIRE)) {
                removeStatus = true
                // Both PN_NAME and PN_VALUE must be present; `!!` throws if either is missing.
                openDialogForExpirePlan(intent.getStringExtra(AppConstants.PN_NAME)!!, intent.getStringExtra(AppConstants.PN_VALUE)!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getChildListResponse(getChildListResponse: ChildListResponse) {
        // Refills the list shared with the adapter. `rows!!` throws when the reply has no
        // childData or no rows.
        childDataList.clear()
        childDataList.addAll(getChildListResponse.childData?.rows!!)
        homeAdapter.notifyDataSetChanged()
        if (childDataList.size == 0) {
            // The redirect clears the whole task, removing this screen, and happens once per
            // notification launch.
            if (removeStatus) {
                val intent = Intent(this, EnterCodeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                removeStatus = false
            } else if (profileStatus == 0) {
                val childId = GarriZoPreference.getInstance(this).getValue(PreferenceKeys.CHILD_USER_ID)!!
                openProfileDialog(childId)
                profileStatus++
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        try {
            // Any exception in this setup is only printed, which leaves the map without the
            // pending markers.
            mMap = googleMap
            mMap!!.uiSettings.isCompassEnabled = false
            mMap!!.uiSettings.isMapToolbarEnabled = false
            mMap!!.uiSettings.isMyLocationButtonEnabled = false
            mMap!!.uiSettings.isZoomGesturesEnabled = true
            mMap!!.uiSettings.isScrollGesturesEnabled = true
            if (mMap != null) {
                // Turning the my-location layer off needs no location permission.
                mMap!!.isMyLocationEnabled = false
                // Draws rows that arrived before the map was ready. The list is empty if no reply
                // has come yet.
                onGetChildLocationArrayApi(childLocationList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun clickOnMoreOption() {
        // Replaces the activity's intent with the menu intent and then starts it.
        setIntent(Intent(applicationContext, MenuActivity::class.java))
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    override fun closeMapPopUp() {
        // Hides the map-type panel and its close icon. changeMapType and clickOnMapType show them
        // again.
        viewDataBinding!!.clMain.visibility = View.GONE
        viewDataBinding!!.ivCancelNew.visibility = View.GONE
    }

    fun changeMapType() {
        viewDataBinding!!.clMain.visibility = View.VISIBLE
        viewDataBinding!!.ivCancelNew.visibility = View.VISIBLE
    }

    override fun clickOnDefaultMap() {
        viewDataBinding!!.viewDefault.visibility = View.VISIBLE
        viewDataBinding!!.viewSatellite.visibility = View.GONE
        viewDataBinding!!.tvDefault.setTextColor(resources.getColor(R.color.colorPrimary))
        viewDataBinding!!.tvSatellite.setTextColor(resources.getColor(R.color.black))
        // Requires the map to be ready. The panel closes after the choice.
        mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        viewDataBinding!!.clMain.visibility = View.GONE
        viewDataBinding!!.ivCancelNew.visibility = View.GONE
    }

    override fun clickOnSatelliteMap() {
        viewDataBinding!!.viewDefault.visibility = View.GONE
        viewDataBinding!!.viewSatellite.visibility = View.VISIBLE
        viewDataBinding!!.tvSatellite.setTextColor(resources.getColor(R.color.colorPrimary))
        viewDataBinding!!.tvDefault.setTextColor(resources.getColor(R.color.black))
        mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
        viewDataBinding!!.clMain.visibility = View.GONE
        viewDataBinding!!.ivCancelNew.visibility = View.GONE
    }

    override fun clickOnMapType() {
        viewDataBinding!!.clMain.visibility = View.VISIBLE
        viewDataBinding!!.ivCancelNew.visibility = View.VISIBLE
    }

    override fun clickNone() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes route the results: camera capture, gallery pick, crop result, and 333 from
        // PendingProfileActivity.
        if (requestCode == AppConstants.CAMERA_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From N on, mImageUri is a content URI whose path is not a file path, so the
                    // path saved by createImagefile is used instead.
                    file = File(imageFilePath!!)
                } else {
                    file = File(mImageUri!!.path!!)
                }
                try {
                    // The compressed copy, not the original, goes to the cropper with a 5:5 ratio.
                    // The cropper's result comes back here with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    mFile = Compressor(this).compressToFile(file)
                    CropImage.activity(Uri.fromFile(mFile)).setFixAspectRatio(false).setAspectRatio(5, 5).start(this@HomeActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        } else if (requestCode == AppConstants.PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                val contentURI = data.data
                // Turns the gallery content URI into a file path. A null path shows a toast
                // instead.
                var path = CommonUtils.getRealPathFromURI(this@HomeActivity, contentURI!!)
                if (path != null) {
                    path = CommonUtils.getRealPathFromURI(this@HomeActivity, contentURI)
                    file = File(path!!)
                    try {
                        // Any path containing ".gif" anywhere is refused with a message.
                        if (file.getAbsolutePath().contains(".gif")) {
                            CommonUtils.showMessage(resources.getString(R.string.gif_image_supported), this@HomeActivity)
                        } else {
                            mFile = Compressor(this).compressToFile(file)
                            CropImage.activity(Uri.fromFile(mFile)).setFixAspectRatio(false).setAspectRatio(5, 5).start(this@HomeActivity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    Toast.makeText(this@HomeActivity, getString(R.string.unable_to_set_this_image), Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                val selectedImagePath = File(resultUri.path!!)
                // photoPath is saved before the upload, so responseUploadImage can show this local
                // file once the upload succeeds.
                photoPath = selectedImagePath.absolutePath
                updateImage(selectedImagePath)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                // A crop error is only logged; the dialog keeps its previous image.
                Log.e(AppConstants.LOG_CAT, "onActivityResult: $error")
            }
        } else if (requestCode == 333 && resultCode == 222) {
            // A 222 result from the pending-profile screen dismisses the profile dialog if it is
            // open.
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Passed to DialogUtils.pickImageDialog, which calls one of these two methods for the chosen
     * source.
     */
    inner class ItemEventListener : ClickListener() {
        override fun onPickImagefromcamera() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // With no camera app to handle the intent, nothing happens.
                if (intent.resolveActivity(packageManager) != null) {
                    var file: File? = null
                    try {
                        // Creating the file also records imageFilePath, which onActivityResult
                        // reads when the photo comes back.
                        file = createImagefile()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    if (file != null) {
                        // The FileProvider authority is the package name, so the manifest's
                        // provider must be registered under that name.
                        mImageUri = FileProvider.getUriForFile(this@HomeActivity, application.packageName, file)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                        startActivityForResult(intent, AppConstants.CAMERA_REQUEST)
                    }
                }

            } else {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Below N, a plain file URI is handed to the camera app.
                mImageUri = getOutputmediafileuri(1)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                startActivityForResult(intent, AppConstants.CAMERA_REQUEST)
            }
        }

        override fun onPickImagefromgallery() {
            val pickPhoto = Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(pickPhoto, AppConstants.PICK_IMAGE_REQUEST)
        }
    }


    /**
     * This method used to get outputuri of the image
     */
    private fun getOutputmediafileuri(type: Int): Uri {
        return Uri.fromFile(getOutputmediafile(type))
    }

    /**
     * This method used to the create folder name if not created
     */
    private fun getOutputmediafile(type: Int): File? {
        // Both image helpers use a folder under the public Pictures directory and return null when
        // it cannot be created.
        val mediastrogedir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConstants.IMAGE_DIRECTORY_NAME)
        if (!mediastrogedir.exists()) {
            if (!mediastrogedir.mkdirs()) {
                return null
            }
        }
        // The name has a timestamp with one-second resolution, so two captures in the same second
        // get the same file name.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        var mediafile: File? = null
        // Only type 1 gives a file; any other type returns null.
        if (type == 1) {
            mediafile = File(mediastrogedir.path + File.separator + "IMG_" + timestamp + ".jpg")
        }

        return mediafile
    }

    /**
     * This method used to create the image file
     *
     * @return File, New created image file.
     */
    private fun createImagefile(): File? {
        val file: File
        val storegeDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConstants.IMAGE_DIRECTORY_NAME)
        if (!storegeDir.exists()) {
            if (!storegeDir.mkdirs()) {
                return null
            }
        }
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        file = File(storegeDir.path + File.separator + "IMG_" + timestamp + ".jpg")
        // This side effect is what the N-and-above camera branch of onActivityResult relies on.
        imageFilePath = file.absolutePath
        return file
    }


    private fun updateImage(mFile: File? = null) {
        if (CommonUtils.isInternetOn(this)) {
            // The default null cannot reach here, because `!!` throws; callers must pass the
            // cropped file. The reply arrives in responseUploadImage.
            homeViewModel.callUpdateImageApi(mFile!!, GarriZoPreference.getInstance(this))
        } else {
            CommonUtils.showMessage(getStringResource(R.string.validation_internet_connection), this)
        }
    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        // Overrides the base activity's permission hook so that the chooser opens once the media
        // permission requested from the dialog's edit icon is granted.
        DialogUtils.pickImageDialog(this, ItemEventListener())
    }

    override fun rxPermissionDenied() {
        super.rxPermissionDenied()
    }

    override fun responseUploadImage(imagePath: String, basePath: String) {
        // A non-empty basePath is what lets the dialog's update button send the approval.
        childBasePath = basePath
        // Shows the local cropped file, not the uploaded copy. `ivChildProfile!!` requires the
        // profile dialog to have been opened.
        Glide.with(this@HomeActivity)
                .load(photoPath)
                .placeholder(R.mipmap.ic_user_image)
                .centerCrop()
                .into(ivChildProfile!!)
    }

    override fun approvedChildProfile() {
        // Resetting the count lets a later empty child list open the dialog again.
        profileStatus = 0
        if (dialog != null) {
            dialog!!.dismiss()
        }
        CommonUtils.showMessage(getString(R.string.approve_successfully), this)
        approveStatus = true
        // With no socket, one is opened; with an existing socket, it asks it for the child
        // location list again.
        if (MyApplication.getInstance()!!.mSocket == null) {
            if (GarriZoPreference.getInstance(applicationContext).getValue(PreferenceKeys.USER_ID) != "") {
                MyApplication.getInstance()!!.publicSocket()
            }
        } else {
            MyApplication.getInstance()!!.getChildLocationList()
        }
        if (checkIfInternetOn()) {
            homeViewModel.getChildList(GarriZoPreference.getInstance(this))
            if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.SUBSCRIPTION_PLAN) == "paid") {
                findViewById<CardView>(R.id.buy_warning).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_buy_now).visibility = View.GONE
                homeViewModel.childLiveLocationAPI(GarriZoPreference.getInstance(this))
            } else {
                findViewById<TextView>(R.id.tv_buy_now).visibility = View.VISIBLE
                findViewById<CardView>(R.id.buy_warning).visibility = View.VISIBLE
                if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.PLAN_USER_MOMENT) == "true") {
                    homeViewModel.childLiveLocationAPI(GarriZoPreference.getInstance(this))
                } else {
                    // Unlike onResume, a plan without PLAN_USER_MOMENT also opens the subscription
                    // dialog here.
                    openDialogForSubscription()
                }
            }
        }
    }

    fun openProfileDialog(childId: String) {
        // Each call replaces dialog and ivChildProfile, so later callbacks act on the newest
        // dialog.
        dialog = Dialog(this)
        // The dialog cannot be dismissed by back or by an outside tap; only its cancel and remove
        // controls or an approval close it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_child_profile)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        var sGender: String? = ""
        val ivCancel = dialog!!.findViewById<ImageView>(R.id.iv_cancel)
        val rlUpdate = dialog!!.findViewById<RelativeLayout>(R.id.rl_update)
        val tvRemove = dialog!!.findViewById<TextView>(R.id.tv_remove)
        val spGender = dialog!!.findViewById<Spinner>(R.id.sp_gender)
        val clGender = dialog!!.findViewById<ConstraintLayout>(R.id.cl_gender)
        ivChildProfile = dialog!!.findViewById<ImageViewCircular>(R.id.iv_profile)
        val ivEditChildProfile = dialog!!.findViewById<ImageView>(R.id.iv_edit)
        val etName = dialog!!.findViewById<EditText>(R.id.et_name)

        ivEditChildProfile.setOnClickListener {
            // Asks for the media permissions; rxPermissionGranted then opens the camera or gallery
            // chooser.
            checkPermission(this, *AppConstants.MEDIA_PERMISSION)
        }

        val spinnerArray = ArrayList<String>()
        spinnerArray.add(getString(R.string.male))
        spinnerArray.add(getString(R.string.female))
        spGender.adapter = ArrayAdapter(this, R.layout.spinner_textview, spinnerArray)
        spGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // sGender holds the label of the last selected item, or "" until a selection is
                // reported.
                sGender = spinnerArray[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        Log.e(javaClass.name, "Gender is >>>> $sGender")

        ivCancel.setOnClickListener {
            // Cancel resets profileStatus so the dialog can open again, while remove below only
            // dismisses it, so a later empty list will not reopen it until an approval.
            profileStatus = 0
            dialog?.dismiss()
        }
        clGender.setOnClickListener {
            spGender.performClick()
        }
        rlUpdate.setOnClickListener {
            val name = etName.text.toString()
            if (childBasePath == null) {
                childBasePath = ""
            }
            // Checks in order: an uploaded image, a connection, a non-empty name. Only when all
            // three pass does it send the approval, whose reply arrives in approvedChildProfile.
            if (childBasePath == null || childBasePath == "") {
                CommonUtils.showMessage(getString(R.string.add_loved_image), this)
            } else {
                if (checkIfInternetOn()) {
                    if (name != "") {
                        homeViewModel.approveChildProfile(GarriZoPreference.getInstance(this),
                                name, childId, childBasePath!!, sGender!!)
                    } else {
                        CommonUtils.showMessage(getString(R.string.enter_child_name), this)
                    }
                }
            }
        }
        tvRemove.setOnClickListener {
            dialog?.dismiss()
        }
        if (dialog != null) {
            dialog?.show()
        }
    }

    override fun onGetNewMessage(jsonObject: JSONObject?) {

    }

    /**
     * Socket location arrays pass the same plan rule as the API path before being drawn.
     */
    override fun onGetChildLocationArray(jsonArray: JSONArray?) {
        Log.e(javaClass.name, "Markers Response is >>>> $jsonArray")
        if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.SUBSCRIPTION_PLAN) == "paid") {
            findViewById<CardView>(R.id.buy_warning).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_buy_now).visibility = View.GONE
            // Unlike getChildLiveLocationResponse, this neither clears the map nor updates
            // childLocationList, so these markers are added to those already shown.
            getChildLiveLocation(jsonArray)
        } else {
            findViewById<TextView>(R.id.tv_buy_now).visibility = View.VISIBLE
            findViewById<CardView>(R.id.buy_warning).visibility = View.VISIBLE
            if (GarriZoPreference.getInstance(this).getValue(PreferenceKeys.PLAN_USER_MOMENT) == "true") {
                getChildLiveLocation(jsonArray)
            }
        }
    }

    /**
     * An API result replaces all markers: the map and the list are cleared, then the rows are
     * redrawn. Before the map is ready the rows wait in the list, and onMapReady draws them.
     */
    override fun getChildLiveLocationResponse(childLiveLocationResponse: ChildLiveLocationResponse) {
        // Clearing the map first keeps markers from earlier replies from piling up.
        mMap?.clear()
        childLocationList.clear()
        childLocationList.addAll(childLiveLocationResponse.userLocationData?.rows!!)
        if (mMap != null) onGetChildLocationArrayApi(childLocationList)
    }

    /**
     * One marker per entry, added once its profile image has loaded, or with the placeholder when
     * it fails to load. Markers can appear in any order. The camera moves to the
     * first entry at zoom 15 over 2.5 s.
     */
    private fun getChildLiveLocation(jsonArray: JSONArray?) {
        if (jsonArray != null) {
            if (jsonArray.length() > 0) {
                val length = jsonArray.length()
                (0 until length)
                        .map { jsonArray.get(it) as JSONObject }
                        .forEachIndexed { index, jsonObject ->
                            val viewMarker = layoutInflater.inflate(R.layout.marker_pin, null)
                            val ivMarker = viewMarker.findViewById<ImageViewCircular>(R.id.iv_profile)
                            // Each iteration's closure keeps its own jsonObject, ivMarker and
                            // viewMarker, so each image callback places its own entry.
                            Glide.with(this@HomeActivity)
                                    .asBitmap()
                                    .load(jsonObject.optString("profile_image"))
                                    .placeholder(R.mipmap.ic_user_image)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            ivMarker.setImageBitmap(resource)
                                            val bitmap = this@HomeActivity.createDrawableFromView(this@HomeActivity, viewMarker)
                                            mMap!!.addMarker(MarkerOptions().position(LatLng(jsonObject.optDouble("latitude"), jsonObject.optDouble("longitude")))
                                                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.7f))
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) =
                                                onResourceReady(BitmapFactory.decodeResource(resources, R.mipmap.ic_user_image), null)

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                            if (index == 0) {
                                val cameraPosition = CameraPosition.Builder()
                                        .target(LatLng(jsonObject.optDouble("latitude"), jsonObject.optDouble("longitude"))).zoom(15f).build()
                                // Requires the map to be ready; socket data that arrives before
                                // onMapReady throws here.
                                mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2500, null)
                            }
                        }
            }
        }
    }

    /**
     * Each marker gets its own runnable holding its row, so every image callback reads its own
     * entry, even after a later reply has refilled the list. runOnUiThread runs it at once on the
     * main thread and posts it otherwise.
     */
    fun onGetChildLocationArrayApi(userLocationList: ArrayList<RowLocation>) {
        Log.e(javaClass.name, "Markers Response is >>>> $userLocationList")
        // An empty list adds nothing and leaves the camera where it is.
        if (userLocationList.size > 0) {
            for (i in userLocationList.indices) {
                // Builds a fresh marker view and Glide target per row; see ChildLocationRunnable
                // and ChildLocationTarget.
                runOnUiThread(ChildLocationRunnable(this, userLocationList, i))
                if (i == 0) {
                    val cameraPosition = CameraPosition.Builder()
                            .target(LatLng(userLocationList[i].latitude.toDouble(), userLocationList[i].longitude.toDouble())).zoom(15f).build()
                    // The camera moves only for the first row, at zoom 15 over 2500 ms.
                    mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2500, null)
                }
            }
        }
    }

    override fun onSuccessUploadingFile(jsonObject: JSONObject?) {

    }

    override fun onGetOnlineChildList(jsonObject: JSONObject?) {

    }

    /**
     * No GoogleApiClient is built in this class, and these connection callbacks have empty bodies.
     */
    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }
}
