/*
 * Callbacks of the terms screen: three age choices, accepting, loading the terms text, and the two
 * results the view model delivers.
 */
package com.garrizo.ui.termsconditions

import com.garrizo.data.model.bean.AboutusData
import com.garrizo.data.model.response.SocialSignUpResponse
import com.garrizo.util.CommonNavigator

interface TermsServiceNavigator : CommonNavigator {
    fun belowThirteen()
    fun ageFourteenToSeventeen()
    fun ageEighteenToAbove()
    /** Terms accepted: signs the Google account up. */
    fun startUserDetail()
    fun clickOnTermsPage()
    fun aboutUsResponse(aboutusData: AboutusData)
    fun startHomeActivityForSocial(socialSignUpResponse: SocialSignUpResponse)
}
