/*
 * Defines the screen callbacks this view model uses for back navigation, approval, image upload
 * and child list results.
 */
package com.garrizo.ui.pendingprofile

import com.garrizo.data.model.response.ChildListResponse
import com.garrizo.util.CommonNavigator

interface PendingProfileNavigator : CommonNavigator {
    fun clickOnBackButton()
    fun approvedChildProfile()
    fun responseUploadImage(imagePath: String, basePath: String)
    fun getChildListResponse(getChildListResponse: ChildListResponse)
}
