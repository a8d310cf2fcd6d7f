/*
 * Requests the location history for one id with the saved access token, splitting requestParam
 * into the path id and the query, and holds the parsed route data. The reply or error reaches the
 * callback on the main thread.
 */
package com.garrizo.data.model.response

import com.google.gson.annotations.SerializedName
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.RouteData
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The id in the path comes from requestParam[AppConstants.CHILD_ID]; the other entries go as
 * query parameters.
 */
class LocationHistoryResponse : BaseResponse<LocationHistoryResponse, String, Any>() {

    @SerializedName("data")
    var routeData: RouteData? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<LocationHistoryResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        // A missing key gives the string "null", because toString on a null Any? yields it; a
        // value of 42 becomes "42".
        val id = requestParam[AppConstants.CHILD_ID].toString()
        // Removing from a copy leaves the caller's map intact for reuse, so {CHILD_ID=42, page=1}
        // sends the query {page=1}.
        val query = HashMap<String, Any>(requestParam).apply { remove(AppConstants.CHILD_ID) }
        return api.getLocationHistory(accessToken, id, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })
    }
}
