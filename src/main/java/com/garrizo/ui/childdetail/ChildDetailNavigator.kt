/*
 * Declares, on top of CommonNavigator, the callbacks that an implementing screen supplies so that
 * other code can forward clicks and hand over server results for live location, profile updates,
 * SOS, image uploads and child deletion.
 */
package com.garrizo.ui.childdetail

import com.garrizo.data.model.response.ChildLiveLocationResponse
import com.garrizo.data.model.response.DeleteChildResponse
import com.garrizo.data.model.response.SOSResponse
import com.garrizo.data.model.response.UpdateChildResponse
import com.garrizo.util.CommonNavigator

/**
 * Interface will define the action from activity.
 */
interface ChildDetailNavigator : CommonNavigator {
    fun clickNone()
    fun setCurrentLocation()
    fun startLocationActivity()
    /**
     * Takes a parsed live-location response; despite the get prefix, it returns nothing.
     */
    fun getChildLiveLocationResponse(childLiveLocationResponse: ChildLiveLocationResponse)
    fun changeMapType()
    fun startMoreOptionsActivity()
    fun updateChildProfile(updateChildResponse: UpdateChildResponse)
    fun sendSignalButton()
    fun sendSOSResponse(sosResponse: SOSResponse)
    fun openChat()
    fun initPerMissionChecks()
    fun openMenuScreen()
    fun closeMapPopUp()
    fun clickOnSatelliteMap()
    fun clickOnDefaultMap()
    /**
     * Gets two strings after an upload; how they are combined is up to the implementer.
     */
    fun responseUploadImage(imagePath: String, basePath: String)
    fun clickOnRefreshButton()
    fun deleteChildResponse(deleteChildResponse: DeleteChildResponse)
    fun clickOnBuyNowButton()
    fun openProfilePopup()
    fun clickOnBackButton()
    fun startSignalActivity()
    fun startRecordDialog()
    fun openAddPlaces()
}
