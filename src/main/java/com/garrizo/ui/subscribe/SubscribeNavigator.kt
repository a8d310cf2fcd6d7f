/*
 * Screen callbacks that SubscribeModel invokes to go back, deliver a member page, and confirm
 * payment.
 */
package com.garrizo.ui.subscribe

import com.garrizo.data.model.response.MemberListResponse
import com.garrizo.util.CommonNavigator

interface SubscribeNavigator : CommonNavigator {
    fun clickOnBackButton()
    fun getMemberListResponse(memberListResponse: MemberListResponse)
    fun paymentSuccess()
}
