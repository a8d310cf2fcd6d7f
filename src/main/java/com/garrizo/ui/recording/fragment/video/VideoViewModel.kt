/*
 * Backs a screen of video recordings by forwarding UI actions to a VideoNavigator and running two
 * network requests: fetching a page of recordings and deleting one. Each request builds its
 * parameter map in requestParam, passes it with the preference object to a response type's
 * doNetworkRequest, and adds the returned subscription to the base class's disposable. The
 * callbacks hide progress, then hand success data, server messages, session-expiry or
 * version-update notices to the navigator. A navigator must be attached before any method runs,
 * because every call dereferences it with !!.
 */
package com.garrizo.ui.recording.fragment.video

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.DeleteRecordingResponse
import com.garrizo.data.model.response.RecordingResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback

class VideoViewModel : BaseViewModel<VideoNavigator>() {
    /**
     * Both builder methods replace this map on each call, so it only holds the parameters of the
     * most recent request.
     */
    private var requestParam: HashMap<String, Any>? = null

    fun init() {
        navigator!!.init()
    }

    fun clickOnRecordVideo() {
        navigator!!.clickOnRecordVideo()
    }

    /**
     * Get Recording List
     */
    internal fun getVideoRecordList(
        garriZoPreference: GarriZoPreference,
        type: String?,
        childUserId: String?,
        limit: String?,
        offset: String?
    ) {
        // The spinner appears only for the first page, at offset "0". Later pages load silently,
        // yet every callback still calls hideProgress.
        if (offset == "0") {
            navigator!!.showProgress()
        }
        disposable.add(
            RecordingResponse().doNetworkRequest(prepareRequestHashMap(type,childUserId,offset,limit),garriZoPreference,
                object :
                    NetworkResponseCallback<RecordingResponse> {
                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                    // A failed response is routed through onServerError, so list and error
                    // handling share one message path. Both errorBean and its message must be
                    // non-null here.
                    override fun onResponse(recordingResponse: RecordingResponse) {
                        navigator!!.hideProgress()
                        if (recordingResponse.isSuccess) {
                            navigator!!.getRecordingList(recordingResponse)
                        } else {
                            onServerError(recordingResponse.errorBean!!.message!!)
                        }
                    }

                    override fun onFailure(message: String) {
                        navigator!!.hideProgress()
                        navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
                    }

                    // An empty server message falls back to the generic http_some_other_error
                    // string rather than showing a blank error.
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
     * type, offset and limit must be non-null or !! throws. childUserId is left out only when it
     * equals "". For example, ("t", "", "0", "10") yields {type=t, offset=0, limit=10}.
     */
    private fun prepareRequestHashMap(type: String?, childUserId: String?, offset: String?, limit: String?): HashMap<String, Any> {
        requestParam = HashMap<String, Any>()
        requestParam!!["type"] = type!!
        if (!childUserId.equals("")){
            requestParam!!["childUserId"] =childUserId!!
        }
        requestParam!!["offset"] = offset!!
        requestParam!!["limit"] = limit!!
        return requestParam!!
    }
    /**
     * The record id is sent under the AppConstants.CHILD_ID key. This map holds no other entries.
     */
    private fun prepareRequestHashMapForDelete( id: String?): HashMap<String, Any> {
        requestParam = HashMap<String, Any>()
        requestParam!![AppConstants.CHILD_ID] = id!!
        return requestParam!!
    }

    /**
     * Delete Recording
     */
    internal fun deleteRecording(
        garriZoPreference: GarriZoPreference,
        recordId: String,
        position: Int
    ) {
        // Unlike the list request, delete always shows progress, and each callback below hides it.
        navigator!!.showProgress()
        disposable.add(
            DeleteRecordingResponse().doNetworkRequest(prepareRequestHashMapForDelete(recordId),garriZoPreference,
                object :
                    NetworkResponseCallback<DeleteRecordingResponse> {
                    override fun navigateToOtp(msg: String) {
                        super.navigateToOtp(msg)
                    }

                    override fun onResponse(deleteRecordingResponse: DeleteRecordingResponse) {
                        navigator!!.hideProgress()
                        if (deleteRecordingResponse.isSuccess) {
                            // Only the list position is handed back, so the view can drop that row
                            // without reloading the list.
                            navigator!!.deleteRecordingResponse(position)
                        } else {
                            onServerError(deleteRecordingResponse.errorBean!!.message!!)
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
}
