/*
 * Requests the caller's active membership plans with only the saved access token and holds them in
 * data. requestParam is typed to allow null values but is not sent, and the reply or error reaches
 * the callback on the main thread.
 */
package com.garrizo.data.model.response

import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.PlanActiveBean
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PlanActiveListResponse : BaseResponse<PlanActiveListResponse, Any, Any?>() {

    /**
     * Gson fills this from the reply's data key, and it is null if that key is absent.
     */
    var data: PlanActiveBean? = null

    override fun doNetworkRequest(requestParam: HashMap<Any, Any?>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<PlanActiveListResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        // The !! throws before any request when the saved token is null.
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        return api.getParentListMemberShip(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })
    }
}
