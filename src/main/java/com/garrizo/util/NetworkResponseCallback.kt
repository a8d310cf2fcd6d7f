/*
 * Callback contract for one request: success goes to onResponse, and the default
 * onFailure(Throwable) sorts every failure into one of the other methods. HTTP errors are routed
 * by status code with the body's message field, I/O errors become the no-connection text, and
 * anything else passes on its own message.
 */
package com.garrizo.util

import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * Result of one request. The server answers errors with a JSON body {"success":false,"message":"..."}:
 * 401 -> onSessionExpire, 426 -> onAppVersionUpdate, any other status -> onServerError.
 */
interface NetworkResponseCallback<T> {
    fun onResponse(t: T)

    fun onFailure(message: String)

    fun onServerError(error: String)

    fun onSessionExpire(error: String)

    fun onAppVersionUpdate(msg: String)

    fun navigateToOtp(msg: String) {}

    fun onFailure(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                val message = try {
                    // An absent, empty or non-JSON body makes JSONObject throw, and a missing
                    // field makes optString return empty, so the message is then empty; for
                    // example, a 502 with an HTML body reaches onServerError with "".
                    JSONObject(throwable.response()?.errorBody()?.string() ?: "").optString("message")
                } catch (e: Exception) {
                    ""
                }
                when (throwable.code()) {
                    401 -> onSessionExpire(message)
                    426 -> onAppVersionUpdate(message)
                    else -> onServerError(message)
                }
            }
            is IOException -> onFailure(AppConstants.NO_CONNECTION)
            else -> onFailure(throwable.message ?: "")
        }
    }
}
