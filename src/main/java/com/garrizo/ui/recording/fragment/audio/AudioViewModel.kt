/*
 * Loads a page of recordings and deletes one recording through network requests, passing each
 * outcome to the navigator. Each public method builds its request map in the shared requestParam
 * field, starts the request and adds the result to disposable. Both requests report through the
 * same set of callbacks: success goes to a navigator method, and any other outcome hides the
 * progress indicator and shows an error, a session-expiry alert or an app-update prompt.
 */
package com.garrizo.ui.recording.fragment.audio

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.DeleteRecordingResponse
import com.garrizo.data.model.response.RecordingResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback

class AudioViewModel : BaseViewModel<AudioNavigator>() {

    /**
     * Each prepare method replaces this with a new map, so it only ever holds the parameters of
     * the latest request.
     */
    private var requestParam: HashMap<String, Any>? = null

    /**
     * Paging is driven by the caller's offset and limit strings; on success the whole response is
     * handed to navigator.getRecordingList.
     */
    internal fun getAudioRecordList(garriZoPreference: GarriZoPreference, type: String?, childUserId: String?, limit: String?, offset: String?) {

        // Progress is shown only when loading the first page
        if(offset == "0") {
            // Later pages load without the indicator, but every callback still calls hideProgress.
            navigator!!.showProgress()
        }
        disposable.add(RecordingResponse().doNetworkRequest(prepareRequestHashMap(type, childUserId, offset, limit), garriZoPreference, object : NetworkResponseCallback<RecordingResponse> {
            override fun onResponse(recordingResponse: RecordingResponse) {
                navigator!!.hideProgress()
                // A failed response is sent to onServerError with the errorBean message, which
                // must be non-null or the !! throws.
                if (recordingResponse.isSuccess) {
                    this@AudioViewModel.navigator!!.getRecordingList(recordingResponse)
                }
                else
                    onServerError(recordingResponse.errorBean!!.message!!)
            }

            override fun onFailure(message: String) {
                // The failure message is ignored, and a generic string resource is shown instead.
                navigator!!.hideProgress()
                navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onServerError(error: String) {
                navigator!!.hideProgress()
                // An empty server message falls back to the generic http_some_other_error text.
                if (error != "")
                    navigator!!.showNetworkError(error)
                else
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onSessionExpire(error: String) {
                navigator!!.hideProgress()
                navigator!!.showSessionExpireAlert(error)
            }

            override fun onAppVersionUpdate(msg: String) {
                navigator!!.hideProgress()
                navigator!!.showAppVersionUpdate(msg)
            }

        }))
    }

    /**
     * type, offset and limit must be non-null or the !! throws; childUserId is only left out when
     * it equals "", so a null value reaches its !! and throws. For example, childUserId "", offset
     * "0" and limit "10" give a map with only type, offset and limit.
     */
    private fun prepareRequestHashMap(type: String?, childUserId: String?, offset: String?, limit: String?): HashMap<String, Any> {
        requestParam = HashMap()
        requestParam!!["type"] = type!!
        if(childUserId != "") {
            requestParam!!["childUserId"] = childUserId!!
        }
        requestParam!!["offset"] = offset!!
        requestParam!!["limit"] = limit!!
        return requestParam!!
    }

    private fun prepareRequestHashMapForDelete(id: String?): HashMap<String, Any> {
        requestParam = HashMap()
        // The record id is sent under the AppConstants.CHILD_ID key.
        requestParam!![AppConstants.CHILD_ID] = id!!
        return requestParam!!
    }

    /**
     * position is not sent to the server; it is only passed back to
     * navigator.deleteRecordingResponse on success.
     */
    internal fun deleteRecording(garriZoPreference: GarriZoPreference, recordId: String, position: Int) {
        navigator!!.showProgress()
        disposable.add(DeleteRecordingResponse().doNetworkRequest(prepareRequestHashMapForDelete(recordId), garriZoPreference, object : NetworkResponseCallback<DeleteRecordingResponse> {
            override fun onResponse(deleteRecordingResponse: DeleteRecordingResponse) {
                navigator!!.hideProgress()
                if (deleteRecordingResponse.isSuccess) {
                    this@AudioViewModel.navigator!!.deleteRecordingResponse(position)
                }
                else
                    onServerError(deleteRecordingResponse.errorBean!!.message!!)
            }

            override fun onFailure(message: String) {
                navigator!!.hideProgress()
                navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onServerError(error: String) {
                navigator!!.hideProgress()
                if (error != "")
                    navigator!!.showNetworkError(error)
                else
                    navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onSessionExpire(error: String) {
                navigator!!.hideProgress()
                navigator!!.showSessionExpireAlert(error)
            }

            override fun onAppVersionUpdate(msg: String) {
                navigator!!.hideProgress()
                navigator!!.showAppVersionUpdate(msg)
            }

        }))
    }
}
