/*
 * Callbacks for the add-place screen: click handlers plus the results of loading, adding and
 * deleting places. The delete result carries only a list position.
 */
package com.garrizo.ui.addplace

import com.garrizo.data.model.response.AddPlacesResponse
import com.garrizo.data.model.response.GetPlacesResponse
import com.garrizo.util.CommonNavigator

interface AddPlaceNavigator : CommonNavigator {
    fun clickNone()
    fun clickOnAddPlace()
    fun clickOnBackButton()
    fun clickOnSearchButton()
    /** Back to the saved list after an add attempt. */
    fun showPlacesList()
    fun getPlaceResponse(getPlacesResponse: GetPlacesResponse)
    fun addPlaceResponse(addPlacesResponse: AddPlacesResponse)
    fun deletePlaceResponse(position: Int)
}
