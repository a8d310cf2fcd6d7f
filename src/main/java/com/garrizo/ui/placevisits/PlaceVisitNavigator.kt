/*
 * Callbacks PlaceVisitViewModel uses to hand the back tap and the loaded stays to its screen.
 */
package com.garrizo.ui.placevisits

import com.garrizo.data.model.response.PlaceVisitResponse
import com.garrizo.util.CommonNavigator

interface PlaceVisitNavigator : CommonNavigator {
    fun clickOnBackButton()
    fun getPlaceStayResponse(placeVisitResponse: PlaceVisitResponse)
}
