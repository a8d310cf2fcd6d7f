/*
 * Runs the pending child profile screen: it loads child profiles by status, uploads a child's
 * image and approves a child profile, each through a server request. Every request method first
 * shows progress on the navigator, builds its request map, and passes a NetworkResponseCallback to
 * the matching response type's network call, whose handle is added to disposable. Each callback
 * hides progress and then either passes the success data to the navigator or shows an error,
 * session-expiry or app-update alert. The navigator must be attached before any method runs,
 * because every step dereferences it with !!.
 */
package com.garrizo.ui.pendingprofile

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.ApproveChildResponse
import com.garrizo.data.model.response.ChildListResponse
import com.garrizo.data.model.response.MediaResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

class PendingProfileModel : BaseViewModel<PendingProfileNavigator>() {

    /**
     * Holds the most recent String-keyed request map. Each String builder puts a new map here and
     * returns that same object, so a later call never changes a map that was already returned.
     */
    private var requestParam: HashMap<String, Any>? = null

    /**
     * Forwards screen setup to the navigator, since this model has no setup of its own.
     */
    fun init() {
        navigator!!.init()
    }

    fun clickOnBackButton() {
        navigator!!.clickOnBackButton()
    }

    /**
     * Sends the approval request built from the four values, all of which must be non-null. On
     * success it only tells the navigator through approvedChildProfile, and reads no data from the
     * reply.
     */
    internal fun approveChildProfile(garriZoPreference: GarriZoPreference, name: String?, childId: String?, profileImage: String?, gender: String?) {
        navigator!!.showProgress()
        disposable.add(
                ApproveChildResponse().doNetworkRequest(prepareRequestHashMap(name, childId, profileImage, gender), garriZoPreference, object : NetworkResponseCallback<ApproveChildResponse> {
                    override fun onResponse(approveChildResponse: ApproveChildResponse) {
                        navigator!!.hideProgress()
                        //all is well with server
                        if (approveChildResponse.isSuccess) {
                            navigator!!.approvedChildProfile()
                        } else {
                            // if have error msg from server like unauthorised access
                            onServerError(approveChildResponse.errorBean!!.message!!)
                        }
                    }

                    // A transport failure ignores its message and shows the generic
                    // http_some_other_error text.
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

                    // Session expiry and a required app update each get their own alert once
                    // progress is hidden, instead of the generic error.
                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }
                })
        )
    }

    /**
     * Builds the approval body under the keys name, childUserId, profileImage and gender. The
     * caller's childId is stored under childUserId.
     */
    private fun prepareRequestHashMap(name: String?, childUserId: String?, profileImage: String?, gender: String?): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!!["name"] = name!!
        requestParam!!["childUserId"] = childUserId!!
        requestParam!!["profileImage"] = profileImage!!
        requestParam!!["gender"] = gender!!
        return requestParam!!
    }

    /**
     * Uploads the file as a multipart body through doNetworkRequestForChild, using the same
     * callback pattern as the other requests.
     */
    fun callUpdateImageApi(mFile: File, garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()
        disposable.add(
                MediaResponse().doNetworkRequestForChild(prepareRequestHashMap(mFile), garriZoPreference, object : NetworkResponseCallback<MediaResponse> {
                    override fun onResponse(mediaResponse: MediaResponse) {
                        navigator!!.hideProgress()
                        //all is well with server
                        if (mediaResponse.isSuccess) {
                            // On success the reply's data must carry both baseUrl and basePath.
                            // They go to responseUploadImage, which names the first one imagePath.
                            navigator!!.responseUploadImage(mediaResponse.data!!.baseUrl!!, mediaResponse.data!!.basePath!!)
                        } else {
                            // if have error msg from server like unauthorised access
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
                })
        )
    }

    /**
     * A null file yields an empty map, and the upload is still sent. For a known extension the
     * type is looked up, e.g. "photo.jpg" gives "jpg", then "image/jpeg". An unknown extension
     * leaves mimeType null, and the file is sent without a type.
     */
    private fun prepareRequestHashMap(mFile: File?): HashMap<String, RequestBody> {
        val bodyList = HashMap<String, RequestBody>()
        if (mFile != null) {
            val uri = Uri.fromFile(mFile)

            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString()) //"jpg"
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            val fBody: RequestBody = RequestBody.create(mimeType?.toMediaTypeOrNull(), mFile)
            // The key holds the part name followed by a quoted filename attribute. For photo.jpg
            // it becomes file"; filename="photo.jpg", so when the key is wrapped in quotes as a
            // form-data name, it reads name="file"; filename="photo.jpg".
            bodyList["file\"; filename=\"" + mFile.name + "\""] = fBody
        }

        return bodyList
    }

    /**
     * Loads the child profiles that match status. On success the whole ChildListResponse goes to
     * the navigator, and the navigator extracts the list itself.
     */
    internal fun getPendingProfile(status: String?, garriZoPreference: GarriZoPreference) {
        navigator!!.showProgress()
        disposable.add(
                ChildListResponse().doNetworkRequest(prepareRequestHashMap(status), garriZoPreference, object : NetworkResponseCallback<ChildListResponse> {
                    override fun onResponse(childListResponse: ChildListResponse) {
                        navigator!!.hideProgress()
                        //all is well with server
                        if (childListResponse.isSuccess) {
                            navigator!!.getChildListResponse(childListResponse)
                        } else {
                            // if have error msg from server like unauthorised access
                            onServerError(childListResponse.errorBean!!.message!!)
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
                })
        )
    }

    /**
     * Builds the list request with status as its only key, and replaces requestParam in the same
     * way as the approval builder. The status must be non-null.
     */
    private fun prepareRequestHashMap(status: String?): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!!["status"] = status!!
        return requestParam!!
    }
}
