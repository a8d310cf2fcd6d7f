/*
 * Backs a child detail screen: UI events are forwarded to a ChildDetailNavigator, and five server
 * calls are run (upload an image, update the child profile, delete the child, fetch the live
 * location, send an SOS). Each call shows progress, builds a parameter map, and passes it with the
 * GarriZoPreference to a response class's doNetworkRequest. The returned value is added to
 * disposable. Its callback hides progress, then sends success to a navigator method and errors to
 * a network error message, a session alert or an app update alert. The map builders reuse the
 * requestParam field, and every non-private method dereferences navigator with !!, so it must be
 * set before any of them is called.
 */
package com.garrizo.ui.childdetail

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.ChildLiveLocationResponse
import com.garrizo.data.model.response.DeleteChildResponse
import com.garrizo.data.model.response.MediaResponse
import com.garrizo.data.model.response.SOSResponse
import com.garrizo.data.model.response.UpdateChildResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ChildDetailModel : BaseViewModel<ChildDetailNavigator>() {

    /**
     * Holds the map most recently built by the profile, delete or SOS builder; each builder
     * assigns a fresh HashMap, so a map already handed to an earlier request is a separate object
     * and is not changed by a later call.
     */
    private var requestParam: HashMap<String, Any>? = null

    /**
     * Forwards to the navigator; it throws NullPointerException if no navigator is attached yet.
     */
    fun init() {
        navigator!!.init()
    }

    /**
     * These click handlers only forward to the navigator method of the same purpose, though some
     * names differ: clickOnHomeButton calls clickOnBackButton, clickOnSignalButton calls
     * sendSignalButton, openRecordDialog calls startRecordDialog and openChatScreen calls
     * openChat.
     */
    fun clickNone() {
        navigator!!.clickNone()
    }

    fun openRecordDialog() {
        navigator!!.startRecordDialog()
    }

    fun clickOnHomeButton(){
        navigator!!.clickOnBackButton()
    }

    fun setCurrentLocation(){
        navigator!!.setCurrentLocation()
    }

    fun clickOnSignalButton() {
        navigator!!.sendSignalButton()
    }

    fun changeMapType() {
        navigator!!.changeMapType()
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

    fun onClickMenu(){
        navigator!!.openMenuScreen()
    }

    fun openAddPlaces(){
        navigator!!.openAddPlaces()
    }
    fun openProfilePopup(){
        navigator!!.openProfilePopup()
    }

    fun clickOnBuyNowButton() {
        navigator!!.clickOnBuyNowButton()
    }

    fun openChatScreen(){
        navigator!!.openChat()
    }

    fun clickOnRefreshButton(){
        navigator!!.clickOnRefreshButton()
    }

    /**
     * Uploads the file as one multipart part; on success the navigator receives the server's
     * baseUrl and basePath, which together identify where the stored image can be found.
     */
    fun callUpdateImageApi(mFile: File, garriZoPreference: GarriZoPreference){
        navigator!!.showProgress()
        disposable.add(MediaResponse().doNetworkRequestForChild(
                prepareRequestHashMap(mFile),
                garriZoPreference,
                object : NetworkResponseCallback<MediaResponse> {
                    override fun onResponse(mediaResponse: MediaResponse) {
                        navigator!!.hideProgress()
                        if (mediaResponse.isSuccess) {
                            // Both data and its baseUrl and basePath must be non-null, or the !!
                            // throws inside the callback after progress is already hidden.
                            navigator!!.responseUploadImage(mediaResponse.data!!.baseUrl!!, mediaResponse.data!!.basePath!!)
                        } else {
                            // A non-success reply is routed through this callback's own
                            // onServerError, so the empty-message fallback applies and
                            // hideProgress runs a second time; errorBean and its message must be
                            // non-null here.
                            onServerError(mediaResponse.errorBean!!.message!!)
                        }
                    }

                    // The failure message is ignored and the generic http_some_other_error text is
                    // always shown instead.
                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))

                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        // An empty message is replaced by the generic text; for example "" shows
                        // http_some_other_error, while "File too large" is shown as given.
                        if (error!="") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                        }
                    }

                    // A session expiry shows the server's message in an alert rather than a plain
                    // error.
                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }
                }
        ))


    }

    /**
     * Returns an empty map when mFile is null, so the request then carries no file part.
     */
    private fun prepareRequestHashMap(mFile: File?): HashMap<String, RequestBody> {
        val map: HashMap<String, RequestBody> = HashMap()
        if (mFile != null) {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(mFile).toString())
            val mimeType =  MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            // An extension that MimeTypeMap does not know leaves mimeType null, and the file is
            // sent without a type.
            val requestBodyEntry = RequestBody.create(mimeType?.toMediaTypeOrNull(), mFile)
            // The part name carries the file name into the multipart Content-Disposition header
            map["file\"; filename=\"" + mFile.name + "\""] = requestBodyEntry
        }
        return map
    }

    /**
     * Sends the child's new name, image and gender; on success the whole response object is passed
     * to the navigator's updateChildProfile.
     */
    internal fun updateChildProfile(garriZoPreference: GarriZoPreference, name: String?,
                                    childId: String?, profileImage: String?, gender: String?){
        navigator!!.showProgress()
        disposable.add(UpdateChildResponse().doNetworkRequest(
                prepareRequestHashMap(name,childId,profileImage,gender),
                garriZoPreference,
                object : NetworkResponseCallback<UpdateChildResponse> {
                    override fun onResponse(updateChildResponse: UpdateChildResponse) {
                        navigator!!.hideProgress()
                        if (updateChildResponse.isSuccess) {
                            navigator!!.updateChildProfile(updateChildResponse)
                        } else {
                            onServerError(updateChildResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))

                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error!="") {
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
                }
        ))


    }

    /**
     * All four values must be non-null despite their nullable types; a null throws
     * NullPointerException while the request arguments are evaluated, after showProgress has
     * already run.
     */
    private fun prepareRequestHashMap(name: String?,childUserId: String?,
                                      profileImage: String?, gender: String?): HashMap<String, Any> {
            requestParam = HashMap()
            // The child id is sent under the key childUserId, while deleteChild uses
            // AppConstants.CHILD_ID for the same kind of value.
            requestParam!!["name"] = name!!
            requestParam!!["childUserId"] = childUserId!!
            requestParam!!["profileImage"] = profileImage!!
            requestParam!!["gender"] = gender!!

        return requestParam!!
    }

    /**
     * Sends only the child id; a successful reply goes to the navigator's deleteChildResponse, and
     * the error paths match the other requests.
     */
    internal fun deleteChild(garriZoPreference: GarriZoPreference,
                             childId: String){
        navigator!!.showProgress()
        disposable.add(DeleteChildResponse().doNetworkRequest(
                prepareRequestHashMapForChild(childId),
                garriZoPreference,
                object : NetworkResponseCallback<DeleteChildResponse> {
                    override fun onResponse(deleteChildResponse: DeleteChildResponse) {
                        navigator!!.hideProgress()
                        if (deleteChildResponse.isSuccess) {
                            navigator!!.deleteChildResponse(deleteChildResponse)
                        } else {
                            onServerError(deleteChildResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))

                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error!="") {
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
                }
        ))


    }

    /**
     * The id must be non-null or the !! throws before the request is made.
     */
    private fun prepareRequestHashMapForChild(id: String?): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!![AppConstants.CHILD_ID] = id!!
        return requestParam!!
    }

    /**
     * An empty parameter map is sent. Only garriZoPreference goes along with this request.
     */
    internal fun childLiveLocationAPI(garriZoPreference: GarriZoPreference){
        navigator!!.showProgress()
        disposable.add(ChildLiveLocationResponse().doNetworkRequest(
                HashMap(),
                garriZoPreference,
                object : NetworkResponseCallback<ChildLiveLocationResponse> {
                    override fun onResponse(childLiveLocationResponse: ChildLiveLocationResponse) {
                        navigator!!.hideProgress()
                        if (childLiveLocationResponse.isSuccess) {
                            // The success result is passed unchanged to the navigator's
                            // getChildLiveLocationResponse; reading the location out of it is left
                            // to the navigator.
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
                        if (error!="") {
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
                }
        ))

    }

    /**
     * childId names the child who receives the SOS; it is sent as recieverUserId together with the
     * sender's image and name.
     */
    internal fun sendSOSAPI(garriZoPreference: GarriZoPreference,childId: String,
                            image:String?,name: String?){

        navigator!!.showProgress()
        disposable.add(SOSResponse().doNetworkRequest(
                prepareRequestHashMapForSOS(childId,image,name),
                garriZoPreference,
                object : NetworkResponseCallback<SOSResponse> {
                    override fun onResponse(sosResponse: SOSResponse) {
                        navigator!!.hideProgress()
                        // A successful reply is handed to the navigator's sendSOSResponse;
                        // failures follow the same handling as the other requests.
                        if (sosResponse.isSuccess) {
                            navigator!!.sendSOSResponse(sosResponse)
                        } else {
                            onServerError(sosResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))

                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        if (error!="") {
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
                }
        ))

    }


    /**
     * image and name must be non-null or the !! throws; the type is fixed, so every request built
     * here is sent as sos_parent_to_child.
     */
    private fun prepareRequestHashMapForSOS(childId: String?, image: String?,
                                            name:String?): HashMap<String, Any> {
        requestParam = HashMap()
            requestParam!!["name"] = name!!
            requestParam!!["image"] = image!!
        // The key is spelled recieverUserId as written here; changing it changes the field name
        // the server receives.
        requestParam!!["recieverUserId"] = childId!!
        requestParam!!["type"] = "sos_parent_to_child"
        return requestParam!!
    }


}
