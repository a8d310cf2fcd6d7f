/*
 * Uploads media as multipart parts to media/upload/{mediaFor}/{mediaType}, and each method picks
 * the two path segments. The inherited doNetworkRequest sends Parent/Image, and the two extra
 * methods send Child/Image and Chat/Audio. Each method reads the saved user's token and runs the
 * request on the io scheduler. It reports the parsed MediaResponse or the error to the callback on
 * the main thread, and the caller keeps the returned Disposable.
 */
package com.garrizo.data.model.response

import com.google.gson.annotations.SerializedName
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.SignInData
import com.garrizo.data.remote.Api
import com.garrizo.data.remote.ApiFactory
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

class MediaResponse : BaseResponse<MediaResponse, String, RequestBody>() {

    var data: SignInData? = null

    override fun doNetworkRequest(requestParam: HashMap<String, RequestBody>,
                                  garriZoPreference: GarriZoPreference,
                                  networkResponseCallback: NetworkResponseCallback<MediaResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        // !! throws before the request when no saved token exists, so every upload here needs a
        // signed-in user.
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        return api.uploadUserImage(accessToken, "Parent", "Image", requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })


    }

    /**
     * Differs from doNetworkRequest only in the Child segment. It is not an override, so callers
     * must call it by name on a MediaResponse instance.
     */
    fun doNetworkRequestForChild(requestParam: HashMap<String, RequestBody>,
                                 garriZoPreference: GarriZoPreference,
                                 networkResponseCallback: NetworkResponseCallback<MediaResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        return api.uploadUserImage(accessToken, "Child", "Image", requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })


    }


    /**
     * Uses the same upload route with Chat/Audio, so the parts go to media/upload/Chat/Audio. The
     * part names come unchanged from the keys of requestParam.
     */
    fun doNetworkRequestForAudio(requestParam: HashMap<String, RequestBody>,
                                 garriZoPreference: GarriZoPreference,
                                 networkResponseCallback: NetworkResponseCallback<MediaResponse>): Disposable {
        val api = ApiFactory.getClientWithoutHeader().create(Api::class.java)
        val accessToken = User.getSavedUser(garriZoPreference).accessToken!!
        return api.uploadUserImage(accessToken, "Chat", "Audio", requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> networkResponseCallback.onResponse(response) },
                        { throwable -> networkResponseCallback.onFailure(throwable) })


    }

    /**
     * As an inner class, each instance holds a reference to an enclosing MediaResponse. Its
     * message field maps to the JSON key message.
     */
    inner class MediaData {
        @SerializedName("message")
        var message: String? = null

    }

}
