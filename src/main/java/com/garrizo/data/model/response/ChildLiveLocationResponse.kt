/*
 * Fetches the children's latest locations with the saved token; the reply's "data" object becomes
 * userLocationData, a count with RowLocation rows.
 */
package com.garrizo.data.model.response

import com.google.gson.annotations.SerializedName
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.UserLocationData
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChildLiveLocationResponse : BaseResponse<ChildLiveLocationResponse, String, Any>() {

    /**
     * Null if the reply lacks "data"; filled only on the instance passed to onResponse.
     */
    @SerializedName("data")
    var userLocationData: UserLocationData? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<ChildLiveLocationResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        // A missing session makes !! throw NullPointerException here, synchronously, rather than
        // calling onFailure.
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        // Subscribing here starts the request at once; disposing the returned Disposable drops its
        // result.
        return api.getChildLiveLocation(accessToken, requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })
    }
}
