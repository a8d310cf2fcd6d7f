/*
 * Reacts to the tweet composer's broadcast results by showing a short toast for each one. On a
 * successful upload it also sends a free-trial request with key isReferredFriend and value true.
 * That call is made straight from onReceive, using a preference instance looked up from the
 * receiving context. Its subscription goes into a new CompositeDisposable created for that single
 * call. Intents with any other action are ignored.
 */
package com.garrizo.ui.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.response.FreeTrialResponse
import com.garrizo.util.NetworkResponseCallback

import io.reactivex.disposables.CompositeDisposable

class TwitterReceiver : BroadcastReceiver() {
    private var requestParam: HashMap<String, Any>? = null

    override fun onReceive(context: Context, intent: Intent) {

        if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS" == intent.action) {

            val extras = intent.extras
            // Success and failure broadcasts must carry extras, since a null bundle throws here; a
            // missing tweet ID reads as 0.
            val toastMessage = "Tweet uploaded successfully with Tweet ID : " + extras!!.getLong("EXTRA_TWEET_ID")

            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()

            CompositeDisposable().add(FreeTrialResponse().doNetworkRequest(prepareRequestHashMap("isReferredFriend", true), GarriZoPreference.getInstance(context), object : NetworkResponseCallback<FreeTrialResponse> {
                override fun onResponse(freeTrialResponse: FreeTrialResponse) {
                    if (freeTrialResponse.isSuccess) {
                    } else {
                    }
                }

                override fun onAppVersionUpdate(msg: String) {
                }

                override fun onFailure(message: String) {
                }

                override fun onServerError(error: String) {
                }

                override fun onSessionExpire(error: String) {
                }
            }))
        } else if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE" == intent.action) {
            val extras = intent.extras
            val retryIntent = extras!!.getParcelable<Intent>("EXTRA_RETRY_INTENT")
            Toast.makeText(context, "Failed to uploaded tweet.", Toast.LENGTH_SHORT).show()
        } else if ("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL" == intent.action) {
            Toast.makeText(context, "User cancelled Tweet compose..", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Each call replaces requestParam with a new map holding key and the text of value, so true is
     * sent as "true"; a null key throws.
     */
    private fun prepareRequestHashMap(key: String?, value: Boolean?): HashMap<String, Any> {
        requestParam = HashMap()


        requestParam!!["key"] = key!!
        requestParam!!["value"] = value.toString()

        return requestParam!!
    }

    companion object {

        private val TAG = TwitterReceiver::class.java.simpleName
    }
}
