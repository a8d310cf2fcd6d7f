/*
 * Requests the CMS pages with no access token and delivers the parsed reply, a new instance of
 * this class, to the callback on the main thread.
 */
package com.garrizo.data.model.response

import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.AboutusData
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * CMS pages by pageName. Callers read the pages with getData().
 */
class AboutUsResponse : BaseResponse<AboutUsResponse, String, Any>() {

    /**
     * Filled by Gson from the reply's "data" key; on the instance that started the request it
     * stays null.
     */
    private var data: AboutusData? = null

    fun getData(): AboutusData? = data

    override fun doNetworkRequest(requestParam: HashMap<String, Any>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<AboutUsResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        // subscribeOn runs the call on the IO scheduler and observeOn moves both callbacks to the
        // main thread; disposing the returned Disposable stops either from firing.
        return api.getAboutUs(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })
    }
}
