package com.garrizo.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.SignInData
import com.garrizo.databinding.ProfileBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.ClickListener
import com.garrizo.util.CommonUtils
import com.garrizo.util.DialogUtils
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The parent's profile: shows getProfileInfo, saves name and phone number with updateProfile, and
 * changes the photo (picked or taken, compressed, cropped, uploaded) as HomeActivity does.
 */
class ProfileActivity : BaseActivity<ProfileBinding, ProfileViewModel>(), ProfileNavigator {

    private lateinit var profileViewModel: ProfileViewModel
    private var imageFilePath: String? = null
    private var photoPath = ""
    /** Server path of a newly uploaded photo, sent with the next save. */
    private var imageBasePath: String? = null

    override fun getBindingVariable(): Int {
        return 26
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
        if (profileViewModel.validateFields(name) && checkIfInternetOn())
            profileViewModel.updateProfile(GarriZoPreference.getInstance(this), name,
                    viewDataBinding!!.etPhone.text.toString().trim(), imageBasePath)
    }

    override fun profileUpdated(message: String?) {
        CommonUtils.showMessage(message ?: "", this)
        imageBasePath = null
    }

    override fun onClickProfileImage() {
        checkPermission(this, *AppConstants.MEDIA_PERMISSION)
    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        DialogUtils.pickImageDialog(this, ItemEventListener())
    }

    /** The upload is shown from the local cropped file; its server path waits for save. */
    override fun responseUploadImage(imagePath: String, basePath: String) {
        imageBasePath = basePath
        Glide.with(this).load(photoPath).placeholder(R.mipmap.ic_user_image).circleCrop()
                .into(viewDataBinding!!.ivProfile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.CAMERA_REQUEST && resultCode == RESULT_OK) {
            cropImage(File(imageFilePath!!))
        } else if (requestCode == AppConstants.PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data?.data != null) {
            val path = CommonUtils.getRealPathFromURI(this, data.data!!)
            when {
                path == null -> Toast.makeText(this, getString(R.string.unable_to_set_this_image), Toast.LENGTH_SHORT).show()
                path.contains(".gif") -> CommonUtils.showMessage(getString(R.string.gif_image_supported), this)
                else -> cropImage(File(path))
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val selectedImage = File(result.uri.path!!)
                photoPath = selectedImage.absolutePath
                if (checkIfInternetOn())
                    profileViewModel.uploadImage(selectedImage, GarriZoPreference.getInstance(this))
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e(AppConstants.LOG_CAT, "onActivityResult: ${result.error}")
            }
        }
    }

    private fun cropImage(file: File) {
        try {
            val mFile = Compressor(this).compressToFile(file)
            CropImage.activity(Uri.fromFile(mFile)).setFixAspectRatio(false).setAspectRatio(5, 5).start(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ItemEventListener : ClickListener() {
        override fun onPickImagefromcamera() {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(packageManager) != null) {
                val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConstants.IMAGE_DIRECTORY_NAME)
                if (!storageDir.exists() && !storageDir.mkdirs()) return
                val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val file = File(storageDir, "IMG_$timestamp.jpg")
                imageFilePath = file.absolutePath
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this@ProfileActivity, application.packageName, file))
                startActivityForResult(intent, AppConstants.CAMERA_REQUEST)
            }
        }

        override fun onPickImagefromgallery() {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), AppConstants.PICK_IMAGE_REQUEST)
        }
    }
}
