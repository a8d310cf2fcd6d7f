/*
 * Runs the parent profile screen with ProfileViewModel. onCreate loads the profile, and
 * profileResponse puts it into the fields. A photo tap asks for media permissions; PhotoPicker
 * then returns a file, which is uploaded at once, and responseUploadImage keeps its server path in
 * imageBasePath. onClickSave validates the name and sends the name, the phone and any pending
 * imageBasePath; profileUpdated then clears it.
 */
package com.garrizo.ui.profile

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.SignInData
import com.garrizo.databinding.ProfileBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils
import com.garrizo.util.PhotoPicker

/**
 * The parent's profile: shows getProfileInfo, saves name and phone number with updateProfile, and
 * changes the photo (picked or taken, compressed, cropped, uploaded) as HomeActivity does.
 */
class ProfileActivity : BaseActivity<ProfileBinding, ProfileViewModel>(), ProfileNavigator {

    private lateinit var profileViewModel: ProfileViewModel
    private var photoPath = ""
    /**
     * Runs with the final file once a photo is ready; when offline, nothing is uploaded, but
     * photoPath still changes.
     */
    private val photoPicker = PhotoPicker(this) {
        // Kept so that responseUploadImage can show the local file instead of fetching the upload.
        photoPath = it.absolutePath
        if (checkIfInternetOn())
            profileViewModel.uploadImage(it, GarriZoPreference.getInstance(this))
    }
    /** Server path of a newly uploaded photo, sent with the next save. */
    private var imageBasePath: String? = null

    override fun getBindingVariable(): Int {
        return BR.profileVM
    }

    override fun getLayoutId(): Int {
        return R.layout.profile
    }

    override fun getViewModel(): ProfileViewModel {
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        return profileViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // profileViewModel is lateinit and is assigned only in getViewModel, so that call must
        // have happened before the request below uses it.
        viewModel.navigator = this
        if (checkIfInternetOn())
            profileViewModel.getProfileInfo(GarriZoPreference.getInstance(this))
    }

    override fun init() {
    }

    override fun onClickBackPress() {
        finish()
    }

    override fun profileResponse(data: SignInData) {
        viewDataBinding!!.etName.setText(data.name)
        viewDataBinding!!.etEmail.setText(data.email)
        viewDataBinding!!.etPhone.setText(data.phoneNumber)
        if (!data.profileImageUrl.isNullOrEmpty())
            Glide.with(this).load(data.profileImageUrl).placeholder(R.mipmap.ic_user_image).circleCrop()
                    .into(viewDataBinding!!.ivProfile)
    }

    override fun onClickSave() {
        val name = viewDataBinding!!.etName.text.toString().trim()
        // The name is checked first; because of the short-circuit, a blank name shows its error
        // and the internet check is skipped.
        if (profileViewModel.validateFields(name) && checkIfInternetOn())
            // Name and phone are trimmed; the phone is not validated and may be empty.
            profileViewModel.updateProfile(GarriZoPreference.getInstance(this), name,
                    viewDataBinding!!.etPhone.text.toString().trim(), imageBasePath)
    }

    override fun profileUpdated(message: String?) {
        CommonUtils.showMessage(message ?: "", this)
        // Cleared only after a successful save, so a failed save sends the same photo path again
        // the next time.
        imageBasePath = null
    }

    override fun onClickProfileImage() {
        // The permission result arrives in rxPermissionGranted, which opens the picker.
        checkPermission(this, *AppConstants.MEDIA_PERMISSION)
    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        photoPicker.pick()
    }

    /** The upload is shown from the local cropped file; its server path waits for save. */
    override fun responseUploadImage(imagePath: String, basePath: String) {
        imageBasePath = basePath
        Glide.with(this).load(photoPath).placeholder(R.mipmap.ic_user_image).circleCrop()
                .into(viewDataBinding!!.ivProfile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PhotoPicker receives its activity results only through this forwarding.
        photoPicker.onActivityResult(requestCode, resultCode, data)
    }
}
