/*
 * Backs the home screen by passing UI events to a HomeNavigator and by running four network calls:
 * the child list, child approval, image upload and the children's live location. Each call shows
 * progress, builds its parameters with a prepareRequestHashMap overload, and hands them with the
 * preference store to a response object's request method. The returned subscription is kept in
 * disposable. Replies come back through a NetworkResponseCallback whose handlers hide progress and
 * then either pass data to the navigator or show an error, session-expiry or app-update message.
 * Every method dereferences navigator with !!, so the navigator must be attached before any call.
 */
package com.garrizo.ui.home

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.ApproveChildResponse
import com.garrizo.data.model.response.ChildListResponse
import com.garrizo.data.model.response.ChildLiveLocationResponse
import com.garrizo.data.model.response.MediaResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * HomeNavigator is the view side. This class holds no screen state of its own apart from the last
 * request map it built.
 */
class HomeViewModel : BaseViewModel<HomeNavigator>() {

    /**
     * Each prepareRequestHashMap call replaces this with a fresh map. A request that is still
     * running keeps the map it was given, and a later call does not change it.
     */
    private var requestParam: HashMap<String, Any>? = null

    /**
     * This method and the click handlers below only call the matching navigator method, with no
     * checks or state changes here.
     */
    fun init() {
        navigator!!.init();
    }

    fun clickNone() {
        navigator!!.clickNone();
    }

    fun openMoreOptions() {
        navigator!!.clickOnMoreOption();
    }

    fun changeMapType() {
        navigator!!.clickOnMapType()
    }

    fun closeMapPopUp() {
        navigator!!.closeMapPopUp()
    }

    fun clickOnDefaultMap() {
        navigator!!.clickOnDefaultMap()
    }

    fun clickOnSatelliteMap() {
        navigator!!.clickOnSatelliteMap()
    }

    fun clickOnRefreshButton() {
        navigator!!.clickOnRefreshButton()
    }

    /**
     * get list of child api call
     */
    internal fun getChildList(garriZoPreference: GarriZoPreference) {
        // Progress is shown before the request. Every callback hides it as its first step, except
        // navigateToOtp, which defers to the interface default.
        navigator!!.showProgress()
        // The returned subscription is kept in disposable along with the other requests of this
        // view model.
        disposable.add(
            ChildListResponse()
                .doNetworkRequest(prepareRequestHashMap("0", "100"), garriZoPreference, object : NetworkResponseCallback<ChildListResponse> {

                    override fun onResponse(childListResponse: ChildListResponse) {

                        navigator!!.hideProgress()

                        // An unsuccessful reply is routed into onServerError with the server
                        // message, so it follows the same display rule as a server error. This
                        // path expects errorBean and its message to be present, and it calls
                        // hideProgress a second time.
                        if (childListResponse.isSuccess) {
                            navigator!!.getChildListResponse(childListResponse)
                        } else {
                            onServerError(childListResponse.errorBean!!.message!!)
                        }
                    }

                    // The failure message passed in is not shown. The user sees the generic
                    // http_some_other_error string instead.
                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        // An empty error string falls back to the generic http_some_other_error
                        // text, so the user is never shown a blank error.
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    // Session expiry and app updates hide progress and hand the server message to
                    // their own navigator alerts, not to the network error display.
                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                })
        )
    }

    /**
     * prepare hash map
     * */
    private fun prepareRequestHashMap(offset: String?, limit: String?): HashMap<String, Any> {
        // Values are stored as strings. getChildList passes offset "0" and limit "100", so one
        // call asks for the first 100 children. A null argument throws here because of !!.
        requestParam = HashMap()
        requestParam!!["offset"] = offset!!
        requestParam!!["limit"] = limit!!
        return requestParam!!
    }

    /**
     * approved child apis call
     */
    internal fun approveChildProfile(garriZoPreference: GarriZoPreference, name: String?, childId: String?, profileImage: String?, gender: String?) {
        // The flow matches getChildList, but on success the navigator is only told that approval
        // happened. No response data is passed on.
        navigator!!.showProgress()
        disposable.add(
            ApproveChildResponse()
                .doNetworkRequest(prepareRequestHashMap(name, childId, profileImage, gender), garriZoPreference, object : NetworkResponseCallback<ApproveChildResponse> {

                    override fun onResponse(approveChildResponse: ApproveChildResponse) {

                        navigator!!.hideProgress()

                        if (approveChildResponse.isSuccess) {
                            navigator!!.approvedChildProfile()
                        } else {
                            onServerError(approveChildResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                })
        )
    }

    /**
     * prepare hash map
     * */
    private fun prepareRequestHashMap(name: String?, childUserId: String?, profileImage: String?, gender: String?): HashMap<String, Any> {
        // All four values are required. A null name, childUserId, profileImage or gender throws
        // here through !! before any request is made. The childId argument of approveChildProfile
        // is sent under the key childUserId.
        requestParam = HashMap()
        requestParam!!["name"] = name!!

        requestParam!!["childUserId"] = childUserId!!

        requestParam!!["profileImage"] = profileImage!!

        requestParam!!["gender"] = gender!!

        return requestParam!!
    }

    /**
     * Uploads one image file through doNetworkRequestForChild, which takes a map of RequestBody
     * parts instead of plain parameters. The callback handling matches the other calls.
     */
    fun callUpdateImageApi(mFile: File, garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()
        disposable.add(
            MediaResponse()
                .doNetworkRequestForChild(prepareRequestHashMap(mFile), garriZoPreference, object : NetworkResponseCallback<MediaResponse> {

                    override fun onResponse(mediaResponse: MediaResponse) {

                        navigator!!.hideProgress()

                        if (mediaResponse.isSuccess) {
                            // On success, both baseUrl and basePath from the response data must be
                            // non-null. They are passed to the navigator as two separate strings.
                            navigator!!.responseUploadImage(mediaResponse.data!!.baseUrl!!, mediaResponse.data!!.basePath!!)
                        } else {
                            onServerError(mediaResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                })
        )

    }

    /**
     * prepare request hash map for profile image upload
     */
    private fun prepareRequestHashMap(mFile: File?): HashMap<String, RequestBody> {

        // When mFile is null the map stays empty, so the request carries no file part.
        val map = HashMap<String, RequestBody>()

        mFile?.let {
            // The extension comes from the file URI string. A missing or unknown extension gives a
            // null MIME type, and the file is sent without a type.
            val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(mFile).toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            val requestFile = RequestBody.create(mimeType?.toMediaTypeOrNull(), mFile)
            // The key embeds quotes so that, when placed inside a quoted part name, it also sets
            // the file name. For a file photo.jpg the key is file"; filename="photo.jpg, which
            // inside name="..." reads name="file"; filename="photo.jpg".
            map["file\"; filename=\"" + mFile.name + "\""] = requestFile
        }

        return map
    }

    internal fun validateFields(): Boolean {
        return true
    }

    /**
     * get child live location api call
     */
    internal fun childLiveLocationAPI(garriZoPreference: GarriZoPreference) {
        // Asks for the children's live location with an empty parameter map. On success the whole
        // response object goes to the navigator, and errors follow the same rules as the other
        // calls.
        navigator!!.showProgress()
        disposable.add(
            ChildLiveLocationResponse()
                .doNetworkRequest(HashMap(), garriZoPreference, object : NetworkResponseCallback<ChildLiveLocationResponse> {

                    override fun onResponse(childLiveLocationResponse: ChildLiveLocationResponse) {

                        navigator!!.hideProgress()

                        if (childLiveLocationResponse.isSuccess) {
                            navigator!!.getChildLiveLocationResponse(childLiveLocationResponse)
                        } else {
                            onServerError(childLiveLocationResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                })
        )
    }

    /**
     * prepare hash map for  child live location
     * */
    private fun prepareRequestHashMapForLocation(): HashMap<String, Any> {
        requestParam = HashMap()
        return requestParam!!
    }
}
