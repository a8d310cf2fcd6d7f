/*
 * Saves the signed-in parent as Gson JSON in GarriZoPreference and reads it back; saving also
 * copies the token and the id to their own keys, for code that reads only those.
 */
package com.garrizo.data

import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.SignInData
import com.google.gson.Gson

/** The signed-in user, kept as JSON under USER_DATA. */
object User {
    private val gson = Gson()

    /** The saved user; an empty one (all fields null) when nobody is signed in. */
    fun getSavedUser(preference: GarriZoPreference): SignInData =
        gson.fromJson(preference.getValue(PreferenceKeys.USER_DATA).ifEmpty { "{}" }, SignInData::class.java)

    /** Starts the session: the user, its token and its id. */
    fun saveUserByToken(data: SignInData, preference: GarriZoPreference) {
        preference.addValue(PreferenceKeys.USER_DATA, gson.toJson(data))
        // A null token is stored as "", the same value getValue returns for a missing key.
        preference.addValue(PreferenceKeys.ACCESS_TOKEN, data.accessToken ?: "")
        preference.addValue(PreferenceKeys.USER_ID, data.id?.toString() ?: "")
    }

    /** Replaces the saved child-connection code ("" once a child has joined). */
    fun updateValue(iAmSafeCode: String, preference: GarriZoPreference) {
        // Read, change, write: all other saved fields survive; with nobody saved, the written user
        // holds only this code.
        val user = getSavedUser(preference)
        user.iAmSafeCode = iAmSafeCode
        preference.addValue(PreferenceKeys.USER_DATA, gson.toJson(user))
    }
}
