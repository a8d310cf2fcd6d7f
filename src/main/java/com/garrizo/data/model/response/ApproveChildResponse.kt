/*
 * Approves a child profile by sending the caller's map to parent/approve-child-profile, with the
 * saved token as the Authorization header. The request runs on the io scheduler, and the callback
 * fires on the main thread. Disposing the returned Disposable drops the callback.
 */
package com.garrizo.data.model.response

import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ApproveChildResponse : BaseResponse<ApproveChildResponse, String, Any>() {

    override fun doNetworkRequest(requestParam: HashMap<String, Any>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<ApproveChildResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        // A saved user with a non-null token is required; otherwise !! throws here, before any
        // request is sent or any callback runs.
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        return api.approveChildProfile(accessToken, requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })

    }

}
