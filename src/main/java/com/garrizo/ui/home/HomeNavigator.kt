/*
 * Declares the calls that the home screen's view model makes on its view, adding to
 * CommonNavigator. They cover map and menu clicks, plus the results for the child list, live
 * location and uploaded images.
 */
package com.garrizo.ui.home

import com.garrizo.data.model.response.ChildListResponse
import com.garrizo.data.model.response.ChildLiveLocationResponse
import com.garrizo.util.CommonNavigator

interface HomeNavigator: CommonNavigator
{
    fun clickNone()

    fun clickOnRefreshButton()

    fun getChildListResponse(getChildListResponse: ChildListResponse)

    fun responseUploadImage(imagePath: String, basePath: String)

    fun clickOnDefaultMap()

    fun clickOnSatelliteMap()

    fun clickOnMapType()

    fun closeMapPopUp()

    fun clickOnMoreOption()

    fun getChildLiveLocationResponse(childLiveLocationResponse: ChildLiveLocationResponse)

    fun approvedChildProfile()


}
