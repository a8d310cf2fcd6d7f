/*
 * Receives Firebase Cloud Messaging pushes, parses the JSON string nested under the payload's
 * "data" key, and either forwards it to the running app as a package-restricted broadcast or posts
 * a system notification. onMessageReceived stores the badge value, then uses isAppIsInBackground
 * and the saved user's iAmSafeCode to pick a route; while the app is in the background every data
 * message goes to createNotification. createNotification parses the same "data" string again,
 * builds a HomeActivity intent whose extras depend on the message "type", and attaches it to the
 * notification through a PendingIntent. The GarriZoPreference values for badge count and child
 * user id are the only state written.
 */
package com.garrizo.fcm

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrizo.R
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.Row
import com.garrizo.ui.home.HomeActivity
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils

import org.json.JSONException
import org.json.JSONObject

class FireBaseMessagingService : FirebaseMessagingService() {
    /**
     * Assigned at the start of every onMessageReceived call.
     */
    private lateinit var garriZoPreference: GarriZoPreference
    /**
     * The refreshed registration token is only logged here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("Refresh Token", token)
    }

    /**
     * Route: empty data map is logged and dropped; background means a notification; foreground
     * with a non-empty iAmSafeCode means a MAIN_ACTION broadcast; otherwise the message type
     * decides between a broadcast and a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var mapNotification: Map<String, String>
        garriZoPreference = GarriZoPreference.getInstance(this@FireBaseMessagingService)
        Log.v(AppConstants.LOG_CAT, "From: " + remoteMessage.from!!)

        if (remoteMessage.notification != null) {
            Log.v(AppConstants.LOG_CAT, "Message Notification Body: " + remoteMessage.notification!!.body!!)
        }
        if (!remoteMessage.data.isEmpty()) {
            Log.v(
                AppConstants.LOG_CAT,
                "ORIGINAL MESSAGE DATA PAYLOAD NOTIFICATION :==>" + remoteMessage.data
            )
            mapNotification = remoteMessage.data

            // The real payload is a JSON string under "data"; if that key is absent, toString()
            // yields "null" and JSONObject throws JSONException, which ends handling of this
            // message.
            val jsonObject = JSONObject(mapNotification["data"].toString())

            // optString returns an empty string when "badge" is absent, so that is what gets
            // stored in that case.
            GarriZoPreference.getInstance(this@FireBaseMessagingService)
                .addValue(PreferenceKeys.BADGE_COUNT, jsonObject.optString("badge"))
            /**
             * Handle the push notification on the basis of foreground and background process.
             */
            if (!(isAppIsInBackground(this@FireBaseMessagingService))) {
                // While this code is non-empty, every foreground message, whatever its type,
                // becomes a MAIN_ACTION broadcast carrying only childUserId; the type checks below
                // run only when the code is empty.
                if (!User.getSavedUser(GarriZoPreference.getInstance(this@FireBaseMessagingService)).iAmSafeCode.equals("")) {

                    val intent = Intent(AppConstants.MAIN_ACTION)
                    GarriZoPreference.getInstance(this@FireBaseMessagingService)
                        .addValue(PreferenceKeys.CHILD_USER_ID,
                            jsonObject?.get("childUserId").toString()
                        )
                    // get() throws JSONException when "childUserId" is missing, unlike the
                    // optString calls used elsewhere.
                    intent.putExtra(AppConstants.CHILD_ID, jsonObject?.get("childUserId").toString())
                    // setPackage limits delivery to receivers inside this app's own package.
                    intent.setPackage(packageName)

                    sendBroadcast(intent)
                } else {

                    if (jsonObject.get("type").toString() == AppConstants.SOS) {
                        val intent = Intent(AppConstants.MAIN_ACTION_SOS)
                        intent.putExtra(AppConstants.NOTIFICATION_KEY, AppConstants.SOS)
                        intent.putExtra(AppConstants.USER_NAME, jsonObject?.get("name").toString())
                        intent.putExtra(AppConstants.IMAGE, jsonObject?.get("image").toString())
                        // This broadcast puts parentUserId under CHILD_ID, while the SOS branch of
                        // createNotification puts childUserId there.
                        intent.putExtra(AppConstants.CHILD_ID, jsonObject.get("parentUserId").toString())
                        // The nested "data" value is turned into a Row by Gson so the receiver
                        // gets a typed object instead of a JSON string.
                        intent.putExtra(AppConstants.PN_NAME, Gson().fromJson(jsonObject?.get("data").toString(), object : TypeToken<Row>() {}.type) as Row)
                        intent.setPackage(packageName)
                        sendBroadcast(intent)
                    } else if(jsonObject.get("type").toString() == AppConstants.USER_PLAN_EXPIRE) {
                        // Plan expiry shares the MAIN_ACTION_SOS action; receivers tell the two
                        // apart by the NOTIFICATION_KEY extra.
                        val intent = Intent(AppConstants.MAIN_ACTION_SOS)
                        intent.putExtra(AppConstants.NOTIFICATION_KEY, AppConstants.USER_PLAN_EXPIRE)
                        intent.putExtra(AppConstants.PN_NAME, jsonObject?.optString("title"))
                        intent.putExtra(AppConstants.PN_VALUE, jsonObject?.optString("message"))
                        intent.setPackage(packageName)
                        sendBroadcast(intent)
                    }else if (jsonObject.get("type").toString() == AppConstants.CHAT_NOTIFICATION){
                        // Reads the top activity of the most recent task to learn whether a chat
                        // screen is open.
                        val am = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                        val taskInfo = am.getRunningTasks(1)
                        val componentInfo = taskInfo[0].topActivity

                        // Only when ChatActivity is on top is the raw chat JSON broadcast as
                        // CHILD_NEW_MSG so that screen can show it; any other top activity gets a
                        // notification.
                        if (componentInfo!!.className == "com.garrizo.ui.chatscreen.ChatActivity") {
                            val intent = Intent(AppConstants.CHILD_NEW_MSG)
                            intent.putExtra(AppConstants.PN_NAME, jsonObject?.get("data").toString())
                            Log.e(javaClass.name, "Chat Message is >>>>>" + jsonObject?.get("data").toString())
                            intent.setPackage(packageName)
                            sendBroadcast(intent)
                        } else {
                            createNotification(mapNotification!!)
                        }
                    }else {
                        // Any other type received in the foreground with an empty iAmSafeCode
                        // becomes a notification.
                        createNotification(mapNotification)
                    }

                }

            } else {

                createNotification(mapNotification)
            }
        } else {
            Log.e(AppConstants.LOG_CAT, "Map made for notification is NULL")
        }
    }

    @Throws(JSONException::class)
    private fun createNotification(
        mapNotification: Map<String, String?>
    ) {
        // Starts as the payload's "message" field; the chat branch replaces it.
        var msg: String
        val jsonObject = JSONObject(mapNotification["data"].toString())
        msg = jsonObject.get("message").toString()

        val type = jsonObject.get("type").toString()
        // Masking the millisecond clock with 0xfffffffL keeps its low 28 bits, so the Int is never
        // negative and posts made in different milliseconds get different ids and stay as separate
        // notifications.
        val notID = (System.currentTimeMillis() and 0xfffffffL).toInt()
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent()
        // Opening HomeActivity reuses a top instance and clears activities stacked above it.
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val context: Context = this@FireBaseMessagingService
        // The channel id is set later, before the notification is built.
        val mBuilder = NotificationCompat.Builder(context)

        // On Lollipop and later a large icon, colour and title are added; the title is set again
        // for every version further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher) // notification icon
            val largeIcon =
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            mBuilder.color =
                resources.getColor(R.color.transparent) // notification icon background color
            mBuilder.setContentTitle(jsonObject.get("title").toString()) // Set Notification Small Title
            mBuilder.setLargeIcon(largeIcon)
        } else {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher) // notification icon
        }
        // Each recognised type targets HomeActivity with its own extras; a type matching no branch
        // leaves the intent without a target class or extras.
        if (AppConstants.CHILD_TO_PARENT_APPROVAL == type) {
            User.updateValue("", GarriZoPreference.getInstance(context))
            intent.putExtra(AppConstants.CHILD_ID, jsonObject.get("childUserId").toString())
            intent.putExtra(AppConstants.CHILD_TO_PARENT_APPROVAL, AppConstants.CHILD_TO_PARENT_APPROVAL)
            // Stores the same child id preference that the foreground broadcast path stores.
            GarriZoPreference.getInstance(context).addValue(
                PreferenceKeys.CHILD_USER_ID, jsonObject.get("childUserId").toString())
            intent.setClass(context, HomeActivity::class.java)
        } else if (type == AppConstants.SOS) {
            // SOS starts media playback and makes the notification ongoing, so it cannot be swiped
            // away but setAutoCancel still removes it when tapped.
            CommonUtils.startMedia(applicationContext);
            intent.setClass(context, HomeActivity::class.java)
            intent.putExtra(AppConstants.NOTIFICATION_KEY, type)
            intent.putExtra(AppConstants.USER_NAME, jsonObject.get("name").toString())
            intent.putExtra(AppConstants.IMAGE, jsonObject.get("image").toString())
            intent.putExtra(AppConstants.PN_NAME, jsonObject.get("data").toString())
            intent.putExtra(AppConstants.CHILD_ID, jsonObject.get("childUserId").toString())
            mBuilder.setOngoing(true)
        } else if (type == AppConstants.CHAT_NOTIFICATION) {
            intent.setClass(context, HomeActivity::class.java)
            intent.putExtra(AppConstants.CHAT_NOTIFICATION, AppConstants.CHAT_NOTIFICATION)
            intent.putExtra(AppConstants.PN_NAME, jsonObject.get("data").toString())
            // Chat content is a second nested JSON string; an empty "message", e.g.
            // {"message":""}, is shown as "Media file".
            val chatMessage = JSONObject(jsonObject.optString("data"))
            msg = if (chatMessage.optString("message") != "") chatMessage.optString("message") else "Media file"

        } else if (type == AppConstants.USER_PLAN_EXPIRE) {

            intent.setClass(context, HomeActivity::class.java)
            intent.putExtra(AppConstants.USER_PLAN_EXPIRE, AppConstants.USER_PLAN_EXPIRE)
            intent.putExtra(AppConstants.PN_NAME, jsonObject.optString("title"))
            intent.putExtra(AppConstants.PN_VALUE, jsonObject.optString("message"))
        }

        // notID doubles as the request code, so each notification gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
        val pendingIntent = PendingIntent.getActivity(
            context, notID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // get("title") throws if the title is missing; optInt("badge") gives 0 when the badge is
        // absent or not a number.
        mBuilder.setContentTitle(jsonObject.get("title").toString())
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(msg)
            ) // A part of notification that holds the actual notification text
            .setContentText(msg) // Your Notification Text
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH) // display pop-up notification
            .setSound(defaultSoundUri)
            .setNumber(jsonObject.optInt("badge")).setContentIntent(pendingIntent)
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android ignores changes to importance, lights or vibration once a channel with this id
        // exists, so edits below affect only new installs.
        val channelId = getString(R.string.notification_channel_id)
        mBuilder.setChannelId(channelId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)

            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(channelId, name, importance)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            mChannel.lightColor = Color.WHITE
            // Launcher badges are turned off for this channel even though setNumber supplies a
            // count.
            mChannel.setShowBadge(false)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        mNotificationManager.notify(notID, mBuilder.build())
    }

    /**
     * Starts from true and turns false once this app's package appears in a process with
     * foreground importance.
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (processInfo in am.runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            // Before Lollipop the app counts as foreground only when the top activity of the most
            // recent task belongs to this package.
            val taskInfo = am.getRunningTasks(1)
            val componentInfo = taskInfo[0].topActivity
            if (componentInfo!!.packageName == context.packageName) {
                isInBackground = false
            }
        }
        return isInBackground
    }

}
