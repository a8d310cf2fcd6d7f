/*
 * Gives a screen a square-cropped photo. pick() opens the chooser dialog, which calls back one of
 * the two pick methods. The host activity must forward its onActivityResult here, because camera,
 * gallery and crop results all come back through it. Camera and gallery images are compressed,
 * then sent to the crop screen, and the crop result's file is passed to onCropped. The camera's
 * target path is kept between the launch and its result.
 */
package com.garrizo.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.garrizo.R
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.File

/**
 * The photo flow of HomeActivity for other screens: camera or gallery, .gif refused, compressed,
 * cropped square; the cropped file goes to [onCropped]. The screen forwards onActivityResult here.
 */
class PhotoPicker(private val activity: Activity, private val onCropped: (File) -> Unit) : ClickListener() {

    /**
     * Set when the camera is launched and read only when the camera's result comes back.
     */
    private var imageFilePath: String? = null

    fun pick() {
        DialogUtils.pickImageDialog(activity, this)
    }

    override fun onPickImagefromcamera() {
        // The camera writes into the app cache through the FileProvider (authority = package name).
        val file = File(activity.cacheDir, "IMG_" + System.currentTimeMillis() + ".jpg")
        imageFilePath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.packageName, file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            activity.startActivityForResult(intent, AppConstants.CAMERA_REQUEST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPickImagefromgallery() {
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), AppConstants.PICK_IMAGE_REQUEST)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results of any request, the crop included, are dropped without a message.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            AppConstants.CAMERA_REQUEST -> cropImage(File(imageFilePath!!))
            AppConstants.PICK_IMAGE_REQUEST -> {
                val path = data?.data?.let { CommonUtils.getRealPathFromURI(activity, it) }
                when {
                    path == null -> CommonUtils.showMessage(activity.getString(R.string.unable_to_set_this_image), activity)
                    // Any path containing .gif anywhere is refused, not only paths whose extension
                    // is .gif.
                    path.contains(".gif") -> CommonUtils.showMessage(activity.getString(R.string.gif_image_supported), activity)
                    else -> cropImage(File(path))
                }
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> onCropped(File(CropImage.getActivityResult(data).uri.path!!))
        }
    }

    private fun cropImage(file: File) {
        try {
            // The compressed copy is cropped, not the picked file, at a 5:5 ratio. The crop screen
            // reports back to this activity under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(Uri.fromFile(Compressor(activity).compressToFile(file))).setFixAspectRatio(false)
                    .setAspectRatio(5, 5).start(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
