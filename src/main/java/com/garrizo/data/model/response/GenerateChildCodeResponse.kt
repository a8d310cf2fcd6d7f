/*
 * Asks for a new child-connection code with the saved token alone; the reply's "data" is read into
 * a SignInData, the same shape used for the account.
 */
package com.garrizo.data.model.response

import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.SignInData
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GenerateChildCodeResponse : BaseResponse<GenerateChildCodeResponse, String, Any>() {

    /**
     * No SerializedName: Gson matches the JSON key "data" by the property name, and the property
     * stays null if the key is absent.
     */
    var data: SignInData? = null

    override fun doNetworkRequest(requestParam: HashMap<String, Any>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<GenerateChildCodeResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        // Without a saved session, !! throws before the call.
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        // The request map is not sent; only the token is.
        return api.generateChildCode(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })
    }
}
