/*
 * Fetches pages of chat messages for a child and uploads recorded audio files, passing each result
 * back to a ChatNavigator along with the button clicks it forwards. Each request is added to the
 * inherited disposable container. Its callback hides the progress indicator and sends success
 * data, server errors, failures, session expiry and version-update messages to the navigator. A
 * navigator must be attached before any method is called, because every access to it uses !!. Two
 * private overloads build the request maps, one with paging values and one with a multipart file
 * part.
 */
package com.garrizo.ui.chatscreen

import android.net.Uri
import android.webkit.MimeTypeMap
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.MediaResponse
import com.garrizo.data.model.response.MessageListResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ChatViewModel : BaseViewModel<ChatNavigator>() {

    fun init() {
        navigator!!.init()

    }

    /**
     * Each call to the paging overload replaces this map, so it holds only the most recent message
     * request.
     */
    private var requestParam: HashMap<String, Any>? = null

    fun clickOnBackButton() {
        navigator!!.clickOnBackButton()
    }

    fun clickOnSendMessage() {
        navigator!!.clickOnSendMessage()
    }


    fun clickOnRecordingButton() {
        navigator!!.clickOnRecordingButton()
    }


    /**
     * All three arguments end up under !!: offset in the request map and again on success, childId
     * and limit in the map. A null value throws NullPointerException.
     */
    internal fun getMessage(
        garriZoPreference: GarriZoPreference, childId: String, limit: String?, offset: String?
    ) {
        // only the first page shows the progress wheel
        if (offset.equals("0", ignoreCase = false)) {
            navigator!!.showProgress()
        }

        disposable.add(
            MessageListResponse().doNetworkRequest(
                prepareRequestHashMap(childId, offset, limit),
                garriZoPreference,
                object : NetworkResponseCallback<MessageListResponse> {

                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                    override fun onResponse(messageListResponse: MessageListResponse) {
                        // hide background progress such as progressbar wheel.
                        navigator!!.hideProgress()
                        if (messageListResponse.isSuccess) {
                            // The offset is passed back unchanged with the response, so the
                            // navigator receives the page position the request used.
                            navigator!!.getMessageResponse(messageListResponse, offset!!)
                        } else {
                            // A response that is not successful goes to this callback's own
                            // onServerError, so the empty-message fallback below applies too.
                            // errorBean and its message must not be null.
                            onServerError(messageListResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        // The failure text is ignored, so the user always sees the generic error
                        // string resource.
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    override fun onServerError(error: String) {
                        navigator!!.hideProgress()
                        // An empty server message falls back to the generic resource. "" shows
                        // http_some_other_error, while a message such as "Invalid child" is shown
                        // as it is.
                        if (error != "") {
                            navigator!!.showNetworkError(error)
                        } else {
                            navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))

                        }

                    }

                    // Session expiry and version updates get their own navigator dialogs with the
                    // server text, instead of the network error display.
                    override fun onSessionExpire(error: String) {
                        navigator!!.hideProgress()
                        navigator!!.showSessionExpireAlert(error)
                    }

                    override fun onAppVersionUpdate(msg: String) {
                        navigator!!.hideProgress()
                        navigator!!.showAppVersionUpdate(msg)
                    }
                }
            )
        )
    }

    /**
     * Builds the keys: the child-id constant, "offset" and "limit". The parameters are nullable,
     * but each one goes through !!, so any null throws NullPointerException.
     */
    private fun prepareRequestHashMap(
        id: String?,
        offset: String?,
        limit: String?
    ): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!![AppConstants.CHILD_ID] = id!!
        requestParam!!["offset"] = offset!!
        requestParam!!["limit"] = limit!!
        return requestParam!!
    }


    fun callAudioRecordApi(
        mFile: File, garriZoPreference: GarriZoPreference
    ) {
        // Unlike message paging, where only offset "0" shows progress, an upload always shows the
        // progress indicator.
        navigator!!.showProgress()
        disposable.add(
            MediaResponse().doNetworkRequestForAudio(
                prepareRequestHashMap(mFile),
                garriZoPreference,
                object : NetworkResponseCallback<MediaResponse> {
                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                    override fun onResponse(mediaResponse: MediaResponse) {
                        // hide background progress such as progressbar wheel.
                        navigator!!.hideProgress()
                        if (mediaResponse.isSuccess) {
                            // On success the navigator gets the base URL, base path and stored
                            // name from data. A null in any of them throws NullPointerException.
                            navigator!!.responseUploadAudioFile(
                                mediaResponse.data!!.baseUrl!!,
                                mediaResponse.data!!.basePath!!,
                                mediaResponse.data!!.name!!
                            )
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
                }
            )
        )
    }

    // multipart part keyed so that the server receives the original file name
    private fun prepareRequestHashMap(
        mFile: File?
    ): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        // A null file gives an empty map, so the request is sent with no file part.
        if (mFile != null) {
            // The extension is read from the file URI, so /x/rec.m4a gives "m4a". When the MIME
            // lookup finds no type for it, the file is sent without one.
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(mFile).toString())
            val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            val requestFile: RequestBody = RequestBody.create(
                mimeType?.toMediaTypeOrNull(),
                mFile
            )

            // The key closes the quoted part name and adds a filename attribute. Inside form-data;
            // name="KEY" it reads name="file"; filename="rec.m4a" for /x/rec.m4a.
            map["file\"; filename=\"" + mFile.name + "\""] = requestFile
        }

        return map
    }


}
