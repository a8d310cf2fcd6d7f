/*
 * Keeps the signed-in parent's Socket.IO connection for the whole process and relays its incoming
 * events to one listener. publicSocket() opens the socket once with the saved token and routes
 * each event through deliver(), which moves it to the main thread; object() and array() extract
 * the payload there, giving null for anything unexpected. setMessageListener() swaps the receiver,
 * and the emit methods do nothing without a socket. closeSocket() tears the socket down so that a
 * later publicSocket() starts fresh.
 */
package com.garrizo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garrizo.data.local.GarriZoPreference;
import com.garrizo.data.local.PreferenceKeys;
import com.garrizo.util.AppConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/*
 * Socket.IO events at AppConstants.SOCKET_URL. The parent connects with the query
 * "token=<access token>" (the same token as the REST Authorization header); the server puts the
 * socket in that parent's room.
 *   app -> server "getChildLocation"      {}  (sent on every connect, and after a child is approved)
 *   server -> app "childLocationList"     [{"childUserId":1,"name":"..","profile_image":"url",
 *                                            "latitude":1.0,"longitude":2.0,"battery":80}]  (reply to
 *                                            getChildLocation: every child; on a child's new location:
 *                                            that child only)
 *   app -> server "requestAppStatistics"  {"childUserId":"1","filter":"daily|weekly|monthly|yearly"}
 *                                         (relayed to the child, which uploads its statistics by REST)
 *   app -> server "sendMessage"           {"receiver":1,"message":"text","mediaUrl":"","mediaType":"text|audio"}
 *   server -> app "messageSent"           the stored message, to its sender  -> onSuccessUploadingFile
 *   server -> app "newMessage"            a stored message from a child      -> onGetNewMessage
 *       message: {"id":1,"sender":1,"receiver":2,"message":"..","mediaUrl":"","mediaType":"text",
 *                 "createdAt":"ISO-8601","userInfo":{"name":"..","profileImageUrl":"url"}}
 *   server -> app "onlineChildList"       {"data":[childUserId,...]} on connect and when a child
 *                                         connects or disconnects -> onGetOnlineChildList
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    /** The live socket; null until publicSocket() opens it. */
    public Socket mSocket;
    /**
     * One listener at a time; events arriving while none is set are dropped.
     */
    private OnMessageListener messageListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Opens the signed-in parent's socket; once connected it asks for the children's locations. */
    public void publicSocket() {
        // While a socket exists, a second call changes nothing and keeps the old token;
        // closeSocket() must run first for a new token to apply.
        if (mSocket != null) {
            return;
        }
        IO.Options options = new IO.Options();
        // With no saved token the query is just "token=", since getValue returns "" for a missing
        // key.
        options.query = "token=" + GarriZoPreference.getInstance(this).getValue(PreferenceKeys.ACCESS_TOKEN);
        try {
            mSocket = IO.socket(AppConstants.SOCKET_URL, options);
        } catch (URISyntaxException e) {
            Log.e(AppConstants.LOG_CAT, "socket url", e);
            // mSocket stays null, so the emit methods stay no-ops and a later call can retry.
            return;
        }
        // Handlers are registered before connect(), so events of the first connection cannot be
        // missed.
        mSocket.on(Socket.EVENT_CONNECT, args -> getChildLocationList());
        mSocket.on("childLocationList", args -> deliver(l -> l.onGetChildLocationArray(array(args))));
        mSocket.on("newMessage", args -> deliver(l -> l.onGetNewMessage(object(args))));
        mSocket.on("messageSent", args -> deliver(l -> l.onSuccessUploadingFile(object(args))));
        mSocket.on("onlineChildList", args -> deliver(l -> l.onGetOnlineChildList(object(args))));
        mSocket.connect();
    }

    /** Closes the socket (the session ended). */
    public void closeSocket() {
        if (mSocket != null) {
            // off() with no arguments drops every handler before disconnecting, so nothing more is
            // delivered.
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
        }
    }

    /** Hands socket events to [listener] from now on; returns the one that had them. */
    public OnMessageListener setMessageListener(OnMessageListener listener) {
        // Returning the old listener lets a caller put it back when done.
        OnMessageListener previous = messageListener;
        messageListener = listener;
        return previous;
    }

    public void getChildLocationList() {
        if (mSocket != null) {
            mSocket.emit("getChildLocation", new JSONObject());
        }
    }

    public void requestForAppStatistics(String childId, String filter) {
        if (mSocket == null) {
            return;
        }
        try {
            mSocket.emit("requestAppStatistics", new JSONObject().put("childUserId", childId).put("filter", filter));
        } catch (JSONException e) {
            Log.e(AppConstants.LOG_CAT, "app statistics", e);
        }
    }

    /**
     * Names the listener method for each event, while deliver() alone handles the move to the main
     * thread and the null check.
     */
    private interface Delivery {
        void to(OnMessageListener listener);
    }

    /** Socket events arrive on the socket's thread; listeners get them on the main thread. */
    private void deliver(Delivery delivery) {
        // messageListener is read when the runnable runs, not when the event came, so a listener
        // set in between gets the event and one cleared in between drops it.
        mainHandler.post(() -> {
            if (messageListener != null) {
                delivery.to(messageListener);
            }
        });
    }

    private static JSONObject object(Object[] args) {
        // No argument, or a first argument of another type (a JSONArray, say), gives null;
        // listeners must accept null.
        return args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
    }

    private static JSONArray array(Object[] args) {
        return args.length > 0 && args[0] instanceof JSONArray ? (JSONArray) args[0] : null;
    }

    /**
     * Called on the main thread only, each time with a payload that may be null.
     */
    public interface OnMessageListener {
        void onGetNewMessage(JSONObject jsonObject);

        void onGetChildLocationArray(JSONArray jsonArray);

        void onSuccessUploadingFile(JSONObject jsonObject);

        void onGetOnlineChildList(JSONObject jsonObject);
    }
}
