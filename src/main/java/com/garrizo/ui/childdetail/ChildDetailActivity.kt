package com.garrizo.ui.childdetail

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.Row
import com.garrizo.data.model.bean.RowLocation
import com.garrizo.data.model.response.ChildLiveLocationResponse
import com.garrizo.data.model.response.DeleteChildResponse
import com.garrizo.data.model.response.SOSResponse
import com.garrizo.data.model.response.UpdateChildResponse
import com.garrizo.databinding.ActivityChildDetailBinding
import com.garrizo.databinding.BottomSheetRecordingBinding
import com.garrizo.ui.addplace.AddPlaceActivity
import com.garrizo.ui.appstatistics.AppStatisticsActivity
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.chatscreen.ChatActivity
import com.garrizo.ui.recording.RecordingActivity
import com.garrizo.ui.route.RouteActivity
import com.garrizo.ui.subscribe.SubscribeActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils
import com.garrizo.util.ImageViewCircular
import com.garrizo.util.PhotoPicker

/**
 * One child: its last location on the map with battery and connection, and every action on it.
 * Features follow the stored plan as HomeActivity does: a paid plan has them all, any other plan
 * only those whose PLAN_* permission is "true" (else the subscription dialog opens).
 */
class ChildDetailActivity : BaseActivity<ActivityChildDetailBinding, ChildDetailModel>(),
        ChildDetailNavigator, OnMapReadyCallback {

    override fun getBindingVariable(): Int = BR.childDetailVM

    override fun getLayoutId(): Int = R.layout.activity_child_detail

    override fun getViewModel(): ChildDetailModel {
        childDetailModel = ViewModelProviders.of(this).get(ChildDetailModel::class.java)
        return childDetailModel
    }

    private lateinit var childDetailModel: ChildDetailModel
    private var row: Row? = null
    private var location: RowLocation? = null
    private var mMap: GoogleMap? = null
    private val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 200 }
    private var dialog: Dialog? = null
    private var ivChildProfile: ImageViewCircular? = null
    private var childBasePath: String? = null
    private var childImageUrl: String? = null
    private var pendingName: String? = null
    private var pendingGender: String? = null
    private var photoPath = ""
    private val photoPicker = PhotoPicker(this) {
        photoPath = it.absolutePath
        if (checkIfInternetOn()) childDetailModel.callUpdateImageApi(it, pref)
    }

    private val pref get() = GarriZoPreference.getInstance(this)
    private val isPaid get() = pref.getValue(PreferenceKeys.SUBSCRIPTION_PLAN) == "paid"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        init()
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun init() {
        row = intent.getParcelableExtra(AppConstants.PN_NAME)
        showChild()
        if (pref.getValue(PreferenceKeys.SUBSCRIPTION_PLAN).equals("trial", true)) {
            viewDataBinding!!.tvFreeChild.text = getString(R.string.free_trial_expires_in) + " " +
                    CommonUtils.daysFromCurrentDate(pref.getValue(PreferenceKeys.PLAN_TO_DATE)!!) + " " + getString(R.string.days)
        }
    }

    override fun onResume() {
        super.onResume()
        clickOnRefreshButton()
    }

    private fun showChild() {
        val row = row ?: return
        viewDataBinding!!.tvName.text = row.name
        viewDataBinding!!.tvGender.text = row.gender
        viewDataBinding!!.mobileModeTV.text = row.user?.deviceType
        Glide.with(this).load(row.profileImageUrl).placeholder(R.mipmap.ic_user_image).into(viewDataBinding!!.ivProfile)
    }

    /** True when the plan has the feature; otherwise opens the subscription dialog. */
    private fun planAllows(key: PreferenceKeys): Boolean {
        if (isPaid || pref.getValue(key) == "true") return true
        openDialogForSubscription()
        return false
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        mMap!!.uiSettings.isCompassEnabled = false
        mMap!!.uiSettings.isMapToolbarEnabled = false
        mMap!!.uiSettings.isMyLocationButtonEnabled = false
        showLocation()
    }

    /** Same plan gating as HomeActivity: the buy banner shows for any plan but paid. */
    override fun clickOnRefreshButton() {
        viewDataBinding!!.ivRefresh.startAnimation(animation)
        viewDataBinding!!.buyWarningChild.visibility = if (isPaid) View.GONE else View.VISIBLE
        if (checkIfInternetOn() && (isPaid || pref.getValue(PreferenceKeys.PLAN_USER_MOMENT) == "true")) {
            childDetailModel.childLiveLocationAPI(pref)
        }
    }

    override fun getChildLiveLocationResponse(childLiveLocationResponse: ChildLiveLocationResponse) {
        location = childLiveLocationResponse.userLocationData?.rows?.firstOrNull { it.childUserId == row?.childUserId }
        showLocation()
    }

    /** Battery (if the plan has it), connection and a marker with the child's photo. */
    private fun showLocation() {
        val location = location ?: return
        viewDataBinding!!.tvBattery.text = if (isPaid || pref.getValue(PreferenceKeys.PLAN_BATTERY) == "true")
            "${location.battery}%" else "--"
        viewDataBinding!!.tvInternet.text = getString(if (location.isInternetConnected == 1) R.string.online else R.string.offline)
        val map = mMap ?: return
        val viewMarker = layoutInflater.inflate(R.layout.marker_pin, null)
        val ivMarker = viewMarker.findViewById<ImageViewCircular>(R.id.iv_profile)
        Glide.with(this).asBitmap().load(location.profileImage).placeholder(R.mipmap.ic_user_image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivMarker.setImageBitmap(resource)
                        addMarker()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) = addMarker()

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    fun addMarker() {
                        map.clear()
                        map.addMarker(MarkerOptions().position(latLng(location))
                                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(this@ChildDetailActivity, viewMarker)))
                                .anchor(0.5f, 0.7f))
                    }
                })
        setCurrentLocation()
    }

    private fun latLng(location: RowLocation) = LatLng(location.latitude.toDouble(), location.longitude.toDouble())

    override fun setCurrentLocation() {
        val location = location ?: return
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latLng(location)).zoom(15f).build()), 2500, null)
    }

    override fun changeMapType() {
        viewDataBinding!!.clMain.visibility = View.VISIBLE
        viewDataBinding!!.ivCancelNew.visibility = View.VISIBLE
    }

    override fun closeMapPopUp() {
        viewDataBinding!!.clMain.visibility = View.GONE
        viewDataBinding!!.ivCancelNew.visibility = View.GONE
    }

    override fun clickOnDefaultMap() = setMapType(GoogleMap.MAP_TYPE_NORMAL)

    override fun clickOnSatelliteMap() = setMapType(GoogleMap.MAP_TYPE_SATELLITE)

    private fun setMapType(type: Int) {
        val satellite = type == GoogleMap.MAP_TYPE_SATELLITE
        viewDataBinding!!.viewDefault.visibility = if (satellite) View.GONE else View.VISIBLE
        viewDataBinding!!.viewSatellite.visibility = if (satellite) View.VISIBLE else View.GONE
        viewDataBinding!!.tvDefault.setTextColor(resources.getColor(if (satellite) R.color.black else R.color.colorPrimary))
        viewDataBinding!!.tvSatellite.setTextColor(resources.getColor(if (satellite) R.color.colorPrimary else R.color.black))
        mMap?.mapType = type
        closeMapPopUp()
    }

    override fun sendSignalButton() {
        val row = row ?: return
        if (planAllows(PreferenceKeys.PLAN_SEND_SIGNAL) && checkIfInternetOn()) {
            val parent = User.getSavedUser(pref)
            childDetailModel.sendSOSAPI(pref, row.childUserId.toString(), parent.profileImageUrl ?: "", parent.name ?: "")
        }
    }

    override fun sendSOSResponse(sosResponse: SOSResponse) {
        CommonUtils.showMessage(getString(R.string.signal_sent), this)
    }

    override fun openChat() {
        if (planAllows(PreferenceKeys.PLAN_CHATTING)) {
            startActivity(Intent(this, ChatActivity::class.java).putExtra(AppConstants.PN_NAME, row))
        }
    }

    override fun openAddPlaces() {
        val row = row ?: return
        if (planAllows(PreferenceKeys.PLAN_GEO_FENCING)) {
            startActivity(Intent(this, AddPlaceActivity::class.java)
                    .putExtra(AppConstants.PROFILE_IMAGE, row.profileImageUrl ?: "")
                    .putExtra(AppConstants.CHILD_ID, row.childUserId)
                    .putExtra(AppConstants.LATITUDE, (location?.latitude ?: row.latitude)?.toDoubleOrNull() ?: 0.0)
                    .putExtra(AppConstants.LONGITUDE, (location?.longitude ?: row.longitude)?.toDoubleOrNull() ?: 0.0))
        }
    }

    /** Audio or video recordings of the child; video opens RecordingActivity with PN_VALUE. */
    override fun startRecordDialog() {
        val childId = row?.childUserId?.toString() ?: return
        val sheet = BottomSheetDialog(this)
        val binding = BottomSheetRecordingBinding.inflate(layoutInflater)
        sheet.setContentView(binding.root)
        binding.tvAudio.setOnClickListener {
            sheet.dismiss()
            if (planAllows(PreferenceKeys.PLAN_AUDIO_RECRDING)) {
                startActivity(Intent(this, RecordingActivity::class.java).putExtra(AppConstants.CHILD_ID, childId))
            }
        }
        binding.tvVideo.setOnClickListener {
            sheet.dismiss()
            if (planAllows(PreferenceKeys.PLAN_VIDEO_RECRDING)) {
                startActivity(Intent(this, RecordingActivity::class.java).putExtra(AppConstants.CHILD_ID, childId)
                        .putExtra(AppConstants.PN_VALUE, childId))
            }
        }
        sheet.show()
    }

    /** Route history and app statistics. */
    override fun openMenuScreen() {
        val row = row ?: return
        val popup = PopupMenu(this, viewDataBinding!!.ivMoreOption)
        popup.menu.add(0, 1, 0, R.string.route_history)
        popup.menu.add(0, 2, 1, R.string.app_statistics)
        popup.setOnMenuItemClickListener {
            if (it.itemId == 1 && planAllows(PreferenceKeys.PLAN_LOCATION_PLOTTING)) {
                startActivity(Intent(this, RouteActivity::class.java).putExtra(AppConstants.PN_NAME, row))
            } else if (it.itemId == 2 && planAllows(PreferenceKeys.PLAN_OTHER_APP_STA)) {
                startActivity(Intent(this, AppStatisticsActivity::class.java).putExtra(AppConstants.PN_VALUE, row.childUserId))
            }
            true
        }
        popup.show()
    }

    override fun startLocationActivity() = openAddPlaces()

    override fun startMoreOptionsActivity() = openMenuScreen()

    override fun startSignalActivity() = sendSignalButton()

    override fun initPerMissionChecks() = checkPermission(this, *AppConstants.MEDIA_PERMISSION)

    override fun clickOnBuyNowButton() {
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    override fun clickOnBackButton() = finish()

    override fun clickNone() {}

    /** Edit name, gender and photo, or remove the child. */
    override fun openProfilePopup() {
        val row = row ?: return
        childBasePath = null
        childImageUrl = null
        dialog = Dialog(this)
        val dialog = dialog!!
        dialog.setContentView(R.layout.dialog_child_profile)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val etName = dialog.findViewById<EditText>(R.id.et_name)
        val spGender = dialog.findViewById<Spinner>(R.id.sp_gender)
        ivChildProfile = dialog.findViewById(R.id.iv_profile)
        etName.setText(row.name)
        Glide.with(this).load(row.profileImageUrl).placeholder(R.mipmap.ic_user_image).into(ivChildProfile!!)
        val genders = arrayListOf(getString(R.string.male), getString(R.string.female))
        var gender = row.gender ?: genders[0]
        spGender.adapter = ArrayAdapter(this, R.layout.spinner_textview, genders)
        spGender.setSelection(maxOf(0, genders.indexOfFirst { it.equals(gender, true) }))
        spGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                gender = genders[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        dialog.findViewById<View>(R.id.cl_gender).setOnClickListener { spGender.performClick() }
        dialog.findViewById<ImageView>(R.id.iv_edit).setOnClickListener { initPerMissionChecks() }
        dialog.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.rl_update).setOnClickListener {
            val name = etName.text.toString().trim()
            if (name == "") {
                CommonUtils.showMessage(getString(R.string.enter_child_name), this)
            } else if (checkIfInternetOn()) {
                pendingName = name
                pendingGender = gender
                childDetailModel.updateChildProfile(pref, name, row.childUserId.toString(),
                        childBasePath ?: row.profileImageUrl ?: "", gender)
            }
        }
        dialog.findViewById<TextView>(R.id.tv_remove).setOnClickListener {
            AlertDialog.Builder(this).setMessage(R.string.remove_child_confirmation)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        if (checkIfInternetOn()) childDetailModel.deleteChild(pref, row.childUserId.toString())
                    }
                    .setNegativeButton(android.R.string.cancel, null).show()
        }
        dialog.show()
    }

    /** The screen takes the values sent (home refetches its list on resume). */
    override fun updateChildProfile(updateChildResponse: UpdateChildResponse) {
        val row = row ?: return
        row.name = pendingName
        row.gender = pendingGender
        if (childImageUrl != null) row.profileImageUrl = childImageUrl
        dialog?.dismiss()
        showChild()
    }

    override fun deleteChildResponse(deleteChildResponse: DeleteChildResponse) {
        dialog?.dismiss()
        finish()
    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        photoPicker.pick()
    }

    override fun responseUploadImage(imagePath: String, basePath: String) {
        childBasePath = basePath
        childImageUrl = imagePath
        Glide.with(this).load(photoPath).placeholder(R.mipmap.ic_user_image).into(ivChildProfile!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoPicker.onActivityResult(requestCode, resultCode, data)
    }
}
