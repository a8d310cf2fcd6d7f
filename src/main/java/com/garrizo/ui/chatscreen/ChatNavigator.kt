package com.garrizo.ui.chatscreen

import com.garrizo.data.model.response.MessageListResponse
import com.garrizo.util.CommonNavigator

interface ChatNavigator : CommonNavigator {
    fun clickOnBackButton()
    fun clickOnSendMessage()
    fun clickOnRecordingButton()
    fun getMessageResponse(messageListResponse: MessageListResponse, offset: String)
    fun responseUploadAudioFile(baseUrl: String, basePath: String, name: String)
}
