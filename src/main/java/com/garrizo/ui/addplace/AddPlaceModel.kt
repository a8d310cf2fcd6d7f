/*
 * Connects a place-management screen to its navigator and to three network requests: listing a
 * child's places, adding a place and deleting one. Click handlers pass straight through to the
 * navigator. Each request method shows progress, builds a parameter map, starts the request and
 * adds the returned handle to the view model's disposable container. Every callback hides progress
 * first, then hands the result to the navigator or raises an error, session-expiry or app-update
 * alert. A navigator must be attached before any method here runs, because each one reads it
 * through !!.
 */
package com.garrizo.ui.addplace

import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.AddPlacesResponse
import com.garrizo.data.model.response.DeletePlaceResponse
import com.garrizo.data.model.response.GetPlacesResponse
import com.garrizo.ui.base.BaseViewModel
import com.garrizo.util.AppConstants
import com.garrizo.util.NetworkResponseCallback

/**
 * View model for the add-place screen, driving an AddPlaceNavigator that it reaches through
 * BaseViewModel.
 */
class AddPlaceModel : BaseViewModel<AddPlaceNavigator>() {
    /**
     * Holds the most recently built request map. Each prepare method replaces it with a new
     * HashMap, so a later request does not change the map already handed to an earlier one.
     */
    private var requestParam: HashMap<String, Any>? = null


    /**
     * Forwards to the navigator's init and does no work of its own; the click methods below do the
     * same for their matching navigator calls.
     */
    fun init() {
        navigator!!.init()
    }
    fun clickNone() {
        navigator!!.clickNone()
    }
    fun clickOnAddPlace() {
        navigator!!.clickOnAddPlace()
    }
    fun clickOnBackButton() {
        navigator!!.clickOnBackButton()
    }
    fun clickOnSearchButton() {
        navigator!!.clickOnSearchButton()
    }

    /**
     * Fetches the places saved for the given child id, sent under the "childUserId" key. On
     * success the whole GetPlacesResponse goes to navigator.getPlaceResponse.
     */
    internal fun getPlaceList(garriZoPreference: GarriZoPreference, childId: String) {
        navigator!!.showProgress()

        disposable.add(GetPlacesResponse().doNetworkRequest(prepareRequestHashMapGetPlace(childId),
            garriZoPreference, object : NetworkResponseCallback<GetPlacesResponse> {
                override fun onResponse(getPlacesResponse: GetPlacesResponse) {
                    navigator!!.hideProgress()
                    if (getPlacesResponse.isSuccess) {
                        navigator!!.getPlaceResponse(getPlacesResponse)

                    } else {

                        // A response that arrives but is not successful is routed through
                        // onServerError below, so errorBean and its message are expected to be
                        // set.
                        onServerError(getPlacesResponse.errorBean!!.message!!)
                    }
                }

                // Transport failures ignore the message argument and show the generic
                // http_some_other_error string.
                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(
                        navigator!!.getStringResource(
                            R.string.http_some_other_error
                        )
                    )
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    // An empty server message falls back to the generic string. For example, ""
                    // shows http_some_other_error, while "Place exists" is shown as given.
                    if (error != "")
                        navigator!!.showNetworkError(error)
                    else
                        navigator!!.showNetworkError(
                            navigator!!.getStringResource(
                                R.string.http_some_other_error
                            )
                        )
                }

                // Session expiry and app-version updates each get their own navigator alert
                // instead of the network-error message.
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
     * Deletes one place. The position is not sent to the server; on success it is passed back to
     * navigator.deletePlaceResponse, so the caller learns which index was removed.
     */
    internal fun deletePlaces(
        garriZoPreference: GarriZoPreference,
        placeId:String,
        position: Int
    ) {
        navigator!!.showProgress()

        // The place's id goes under the AppConstants.CHILD_ID key, from which DeletePlaceResponse
        // puts it in the path.
        disposable.add(DeletePlaceResponse().doNetworkRequest(prepareRequestHashMap(placeId),
            garriZoPreference, object : NetworkResponseCallback<DeletePlaceResponse> {
                override fun onResponse(deletePlaceResponse: DeletePlaceResponse) {
                    navigator!!.hideProgress()
                    if (deletePlaceResponse.isSuccess) {
                        // Only the index reaches the navigator; the response body is not passed
                        // on.
                        navigator!!.deletePlaceResponse(position)
                    } else {

                        onServerError(deletePlaceResponse.errorBean!!.message!!)
                    }
                }

                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showNetworkError(
                        navigator!!.getStringResource(
                            R.string.http_some_other_error
                        )
                    )
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    if (error != "")
                        navigator!!.showNetworkError(error)
                    else
                        navigator!!.showNetworkError(
                            navigator!!.getStringResource(
                                R.string.http_some_other_error
                            )
                        )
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
     * Creates a place for childUserId from the given name, radius, latitude and longitude, all
     * sent as strings. On success the AddPlacesResponse goes to navigator.addPlaceResponse.
     */
    internal fun addPlace(garriZoPreference: GarriZoPreference, name: String,radius:String,latitude:String,longitude:String,childUserId:String) {
        navigator!!.showProgress()

        disposable.add(AddPlacesResponse().doNetworkRequest(prepareRequestHashMapAddPlace(name,radius,latitude,longitude,childUserId),
            garriZoPreference, object : NetworkResponseCallback<AddPlacesResponse> {
                override fun onResponse(addPlacesResponse: AddPlacesResponse) {
                    navigator!!.hideProgress()
                    if (addPlacesResponse.isSuccess) {
                        navigator!!.addPlaceResponse(addPlacesResponse)

                    } else {

                        // After a non-successful response, the error is shown and the navigator is
                        // asked to show the places list again.
                        onServerError(addPlacesResponse.errorBean!!.message!!)
                        navigator!!.showPlacesList()
                    }
                }

                // Unlike the other two requests, every failure path here except the app-version
                // update also calls showPlacesList, which sends the screen back to the list.
                override fun onFailure(message: String) {
                    navigator!!.hideProgress()
                    navigator!!.showPlacesList()
                    navigator!!.showNetworkError(
                        navigator!!.getStringResource(
                            R.string.http_some_other_error
                        )
                    )
                }

                override fun onServerError(error: String) {
                    navigator!!.hideProgress()
                    if (error != "")
                        navigator!!.showNetworkError(error)
                    else
                        navigator!!.showNetworkError(
                            navigator!!.getStringResource(
                                R.string.http_some_other_error
                            )
                        )
                    navigator!!.showPlacesList()
                }

                override fun onSessionExpire(error: String) {
                    navigator!!.hideProgress()
                    navigator!!.showSessionExpireAlert(error)
                    navigator!!.showPlacesList()

                }

                // An app-version update shows only the update alert and leaves the current view as
                // it is.
                override fun onAppVersionUpdate(msg: String) {
                    navigator!!.hideProgress()
                    navigator!!.showAppVersionUpdate(msg)

                }

            }))
    }

    /**
     * Builds the five-entry map for addPlace under the literal keys name, radius, latitude,
     * longitude and childUserId. The values are stored as the strings passed in, with no parsing
     * or range check.
     */
    private fun prepareRequestHashMapAddPlace(
        name: String,
        radius: String,
        latitude: String,
        longitude: String,
        childUserId: String
    ): HashMap<String, Any> {
        requestParam = HashMap<String, Any>()
        requestParam!!["name"] = name
        requestParam!!["radius"] = radius
        requestParam!!["latitude"] = latitude
        requestParam!!["longitude"] = longitude
        requestParam!!["childUserId"] = childUserId
        return requestParam!!
    }
    /**
     * Builds a one-entry map for getPlaceList, using the same "childUserId" literal as the add
     * request.
     */
    private fun prepareRequestHashMapGetPlace(childUserId:String): HashMap<String, Any> {
        requestParam = HashMap<String, Any>()
        requestParam!!["childUserId"] = childUserId
        return requestParam!!
    }

    /**
     * Used only by deletePlaces in this class. Unlike the other two builders, it keys the entry on
     * a constant instead of a string literal.
     */
    private fun prepareRequestHashMap(
        id: String
    ): HashMap<String, Any> {
        requestParam = HashMap<String, Any>()
        requestParam!![AppConstants.CHILD_ID] = id
        return requestParam!!
    }
}
