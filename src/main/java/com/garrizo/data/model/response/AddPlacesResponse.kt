/*
 * Creates a geofence for a child: sends the saved access token with the request map and hands the
 * parsed reply, with the stored place, to the callback.
 */
package com.garrizo.data.model.response

import com.google.gson.annotations.SerializedName
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.PlaceRow
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AddPlacesResponse : BaseResponse<AddPlacesResponse, String, Any>() {

    /**
     * The reply's "data" object maps here; null when the reply omits it.
     */
    @SerializedName("data")
    var place: PlaceRow? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<AddPlacesResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        // Needs a saved session: with none, accessToken is null and !! throws NullPointerException
        // right here, before any request, instead of reaching onFailure.
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        return api.addPlacesAPI(accessToken, requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })
    }
}
