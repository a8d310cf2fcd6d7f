/*
 * Drives the membership screen: it forwards setup and back actions to the navigator, loads member
 * list pages, and records a completed plan purchase with the server. Each request builds a fresh
 * parameter map into the shared requestParam field and passes it, with the preference object, to
 * the response type's doNetworkRequest. The returned subscription is added to the inherited
 * disposable. Each outcome callback except navigateToOtp hides progress before reporting. The
 * navigator must be attached before any method runs, since every call dereferences it with !!.
 */
package com.garrizo.ui.subscribe

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.MemberListResponse
import com.garrizo.data.model.response.MemberShipAddResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.NetworkResponseCallback

class SubscribeModel: BaseViewModel<SubscribeNavigator>() {

    /**
     * Replaced by each prepareRequestHashMap call, so it holds only the parameters of the latest
     * request.
     */
    private var requestParam: HashMap<String, Any>? = null

    fun init(){
        navigator!!.init()
    }

    fun clickOnBackButton() {
        navigator!!.clickOnBackButton()
    }

    /**
     * offset "0" marks the first page. Neither argument may be null, because prepareRequestHashMap
     * unwraps both with !!.
     */
    internal fun getMemberShipList(garriZoPreference: GarriZoPreference, limit: String?, offset: String?) {
        // progress is shown only when the first page is loaded
        if(offset.equals("0")){
            navigator!!.showProgress()
        }
        disposable.add(MemberListResponse().doNetworkRequest(prepareRequestHashMap(
            offset,
            limit
        ), garriZoPreference, object : NetworkResponseCallback<MemberListResponse> {
            override fun navigateToOtp(msg: String) {
                super.navigateToOtp(msg)
            }

            // An unsuccessful reply is passed to this callback's own onServerError, so it gets the
            // same message handling; errorBean and its message must be non-null here.
            override fun onResponse(memberListResponse: MemberListResponse) {
                navigator!!.hideProgress()
                if (memberListResponse.isSuccess) {
                    navigator!!.getMemberListResponse(memberListResponse)
                } else {
                    onServerError(memberListResponse.errorBean!!.message!!)
                }
            }

            override fun onFailure(message: String) {
                navigator!!.hideProgress()
                // The failure message is discarded and the generic string resource is shown
                // instead.
                navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onServerError(error: String) {
                navigator!!.hideProgress()
                // An empty error falls back to the generic text: "" shows http_some_other_error,
                // while "Plan expired" is shown as is.
                if("" != error) navigator!!.showNetworkError(error) else navigator!!.showNetworkError(
                    navigator!!.getStringResource(R.string.http_some_other_error))
            }
            override fun onSessionExpire(error: String) {
                navigator!!.hideProgress()
                navigator!!.showSessionExpireAlert(error)
            }

            override fun onAppVersionUpdate(msg: String) {
                navigator!!.hideProgress()
                navigator!!.showAppVersionUpdate(msg)
            }
        }))
    }

    /**
     * Builds the two-key paging map, storing both strings unchanged.
     */
    private fun prepareRequestHashMap(offset: String?,
                                      limit: String?): HashMap<String, Any> {
        requestParam= HashMap()
        requestParam!!["offset"] = offset!!
        requestParam!!["limit"] = limit!!
        return requestParam!!
    }

    /**
     * All seven purchase fields are sent as given, and none may be null. Progress is always shown
     * here, unlike paged list loads.
     */
    internal fun addMemberShipPlan(
        garriZoPreference: GarriZoPreference,
        membershipPlanId: String?,
        totalAmount: String?,
        txnId: String?,
        productId: String?,
        purchaseToken: String?,
        paymentStatus: String?,
        txnLog: String?
    ) {
        navigator!!.showProgress()
        disposable.add(MemberShipAddResponse().doNetworkRequest(prepareRequestHashMap(
            membershipPlanId,
            totalAmount,
            txnId,
            productId,
            purchaseToken,
            paymentStatus,
            txnLog
            ), garriZoPreference, object : NetworkResponseCallback<MemberShipAddResponse> {
            override fun navigateToOtp(msg: String) {
                super.navigateToOtp(msg)
            }

            override fun onResponse(memberShipAddResponse: MemberShipAddResponse) {
                navigator!!.hideProgress()
                if (memberShipAddResponse.isSuccess) {
                    // Only a successful server reply reaches paymentSuccess.
                    navigator!!.paymentSuccess()
                } else {
                    onServerError(memberShipAddResponse.errorBean!!.message!!)
                }
            }

            override fun onFailure(message: String) {
                navigator!!.hideProgress()
                navigator!!.showNetworkError(navigator!!.getStringResource(R.string.http_some_other_error))
            }

            override fun onServerError(error: String) {
                navigator!!.hideProgress()
                if("" != error) navigator!!.showNetworkError(error) else navigator!!.showNetworkError(
                    navigator!!.getStringResource(R.string.http_some_other_error))
            }
            override fun onSessionExpire(error: String) {
                navigator!!.hideProgress()
                navigator!!.showSessionExpireAlert(error)
            }

            override fun onAppVersionUpdate(msg: String) {
                navigator!!.hideProgress()
                navigator!!.showAppVersionUpdate(msg)
            }
        }))
    }

    /**
     * Overload picked by its seven parameters; it replaces requestParam with a seven-key purchase
     * map.
     */
    private fun prepareRequestHashMap(
        membershipPlanId: String?,
        totalAmount: String?,
        txnId: String?,
        productId: String?,
        purchaseToken: String?,
        paymentStatus: String?,
        txnLog: String?
    ): HashMap<String, Any> {
        requestParam= HashMap()
        requestParam!!["membershipPlanId"] = membershipPlanId!!
        requestParam!!["totalAmount"] = totalAmount!!
        requestParam!!["txnId"] = txnId!!
        requestParam!!["productId"] = productId!!
        requestParam!!["purchaseToken"] = purchaseToken!!
        requestParam!!["paymentStatus"] = paymentStatus!!
        requestParam!!["txnLog"] = txnLog!!
        return requestParam!!
    }
}
