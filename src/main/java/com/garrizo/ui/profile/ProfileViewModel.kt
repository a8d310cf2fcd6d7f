/*
 * Handles the parent profile requests: getProfileInfo loads the profile, updateProfile saves the
 * name, the phone and an optional new photo path, and uploadImage sends a photo file as multipart.
 * Each request shows progress, is added to disposable and answers through a Callback subclass that
 * defines only onResponse. The shared base hides progress on every path and routes errors, session
 * expiry and version prompts to the navigator. The click methods just pass layout events to
 * ProfileActivity.
 */
package com.garrizo.ui.profile

import android.net.Uri
import android.webkit.MimeTypeMap

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.GetProfileResponse
import com.garrizo.data.model.response.MediaResponse
import com.garrizo.data.model.response.ProfileResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

class ProfileViewModel : BaseViewModel<ProfileNavigator>() {

    fun onBackPress() {
        navigator!!.onClickBackPress()
    }

    fun onClickProfileImage() {
        navigator!!.onClickProfileImage()
    }

    fun onClickSave() {
        navigator!!.onClickSave()
    }

    /** Name is required; the phone number may be left empty. */
    internal fun validateFields(name: String?): Boolean {
        // Null, empty or whitespace-only names fail; for example, three spaces shows
        // validation_name.
        if (name.isNullOrBlank()) {
            navigator!!.showValidationError(navigator!!.getStringResource(R.string.validation_name))
            return false
        }
        return true
    }

    internal fun getProfileInfo(garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()
        disposable.add(GetProfileResponse().doNetworkRequest(HashMap(), garriZoPreference,
                object : Callback<GetProfileResponse>() {
                    override fun onResponse(response: GetProfileResponse) {
                        navigator!!.hideProgress()
                        if (response.isSuccess) {
                            navigator!!.profileResponse(response.data!!)
                        } else {
                            // An unsuccessful reply goes to Callback.onServerError, which shows
                            // errorBean's message, or the generic text if that message is empty.
                            onServerError(response.errorBean!!.message!!)
                        }
                    }
                }))
    }

    /** profileImageUrl is the server path of an uploaded photo, or null to keep the current one. */
    internal fun updateProfile(garriZoPreference: GarriZoPreference, name: String, phoneNumber: String, profileImageUrl: String?) {
        navigator!!.showProgress()
        val map = HashMap<String, Any>()
        map["name"] = name
        map["phoneNumber"] = phoneNumber
        // With no new photo, the key is left out of the map entirely instead of being sent as
        // null.
        profileImageUrl?.let { map["profileImageUrl"] = it }
        disposable.add(ProfileResponse().doNetworkRequest(map, garriZoPreference,
                object : Callback<ProfileResponse>() {
                    override fun onResponse(response: ProfileResponse) {
                        navigator!!.hideProgress()
                        if (response.isSuccess) {
                            navigator!!.profileUpdated(response.message)
                        } else {
                            onServerError(response.errorBean!!.message!!)
                        }
                    }
                }))
    }

    /** Uploads the cropped photo under media/upload/Parent/Image. */
    internal fun uploadImage(mFile: File, garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()
        val map = HashMap<String, RequestBody>()
        // Derives the type from the file's extension: crop.png gives png and then image/png, and
        // an unknown extension falls back to image/jpeg.
        val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(mFile).toString())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "image/jpeg"
        // The key holds the part name, a closing quote and a filename. When it is written into a
        // name="..." header, that header reads name="file"; filename="crop.png".
        map["file\"; filename=\"" + mFile.name + "\""] = mFile.asRequestBody(mimeType.toMediaTypeOrNull())
        disposable.add(MediaResponse().doNetworkRequest(map, garriZoPreference,
                object : Callback<MediaResponse>() {
                    override fun onResponse(response: MediaResponse) {
                        navigator!!.hideProgress()
                        if (response.isSuccess) {
                            // baseUrl and basePath must both be present; basePath is what
                            // updateProfile later sends as profileImageUrl.
                            navigator!!.responseUploadImage(response.data!!.baseUrl!!, response.data!!.basePath!!)
                        } else {
                            onServerError(response.errorBean!!.message!!)
                        }
                    }
                }))
    }

    /** The error paths shared by the three requests. */
    private abstract inner class Callback<T> : NetworkResponseCallback<T> {
        /**
         * Transport failures always show the generic text; the failure message is not shown.
         */
        override fun onFailure(message: String) {
            navigator!!.hideProgress()
            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
        }

        /**
         * Also reached from each onResponse when isSuccess is false.
         */
        override fun onServerError(error: String) {
            navigator!!.hideProgress()
            navigator!!.showNetworkError(if (error != "") error else navigator!!.getStringResource(R.string.http_some_other_error))
        }

        override fun onSessionExpire(error: String) {
            navigator!!.hideProgress()
            navigator!!.showSessionExpireAlert(error)
        }

        override fun onAppVersionUpdate(msg: String) {
            navigator!!.hideProgress()
            navigator!!.showAppVersionUpdate(msg)
        }
    }
}
