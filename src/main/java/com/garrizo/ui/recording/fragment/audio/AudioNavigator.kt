/*
 * Calls AudioViewModel makes on AudioFragment: a loaded page, and a finished delete with its row
 * position.
 */
package com.garrizo.ui.recording.fragment.audio

import com.garrizo.data.model.response.RecordingResponse
import com.garrizo.util.CommonNavigator

interface AudioNavigator : CommonNavigator {
    fun getRecordingList(recordingResponse: RecordingResponse)
    fun deleteRecordingResponse(position: Int)
}
