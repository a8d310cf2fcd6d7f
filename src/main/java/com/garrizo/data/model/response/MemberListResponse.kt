/*
 * Fetches the membership plans from account/admin/membership-plan, sending the caller's map as
 * query parameters. It sends no Authorization header, so no saved user or token is needed. The
 * request runs on the io scheduler, and the parsed response or the error reaches the callback on
 * the main thread.
 */
package com.garrizo.data.model.response

import com.google.gson.annotations.SerializedName
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.AboutusData
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MemberListResponse : BaseResponse<MemberListResponse, String, Any>() {

    /**
     * The JSON data key is parsed into this field as an AboutusData.
     */
    @SerializedName("data")
    var aboutusData: AboutusData? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<MemberListResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        return api.getMemberShipPlan(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })

    }
}
