/*
 * Calls VideoViewModel makes on VideoFragment: a loaded page, a finished delete with its row
 * position, and the record tap.
 */
package com.garrizo.ui.recording.fragment.video

import com.garrizo.data.model.response.RecordingResponse
import com.garrizo.util.CommonNavigator

interface VideoNavigator : CommonNavigator {
    fun getRecordingList(recordingResponse: RecordingResponse)
    fun deleteRecordingResponse(position: Int)
    fun clickOnRecordVideo()
}
