/*
 * Holds compile-time constants only; the private constructor prevents instances. Server addresses
 * derive from HOST. The string keys must match on both the sending and the receiving side, and the
 * request codes tell activity and permission results apart.
 */
package com.garrizo.util;

import android.Manifest;

/** Intent extra keys, push types, request codes and the server setting. */
public final class AppConstants {
    private AppConstants() {
    }

    /** The one server setting: REST under BASE_URL, Socket.IO at SOCKET_URL (the next port). */
    public static final String HOST = "127.0.0.1";
    /**
     * BASE_URL is SERVER followed by "/api/v1/"; its trailing slash lets endpoint paths append
     * after v1/.
     */
    public static final String SERVER = "http://" + HOST + ":8085";
    public static final String BASE_URL = SERVER + "/api/v1/";
    /**
     * Built from HOST directly rather than from SERVER, so changing SERVER's port does not move
     * the socket address.
     */
    public static final String SOCKET_URL = "http://" + HOST + ":8086";

    /**
     * Log tag, also used by CommonUtils for SOS sound warnings.
     */
    public static final String LOG_CAT = "GarriZo";
    public static final String IMAGE_DIRECTORY_NAME = "GarriZo";

    // Broadcast actions (sent inside the app by the push service)
    public static final String MAIN_ACTION = "com.garrizo.MAIN_ACTION";
    public static final String MAIN_ACTION_SOS = "com.garrizo.MAIN_ACTION_SOS";
    public static final String CHILD_NEW_MSG = "com.garrizo.CHILD_NEW_MSG";

    // Push "type" values; also used as intent extra keys/values
    public static final String SOS = "sos";
    public static final String CHAT_NOTIFICATION = "chat";
    public static final String USER_PLAN_EXPIRE = "plan_expire";
    public static final String CHILD_TO_PARENT_APPROVAL = "child_approval";

    // Intent extra keys; CHILD_ID is also the request key of a child/record id
    public static final String CHILD_ID = "childUserId";
    public static final String NOTIFICATION_KEY = "notification_key";
    public static final String PN_NAME = "pn_name";
    public static final String PN_VALUE = "pn_value";
    public static final String PN_EMAIL = "pn_email";
    public static final String PN_COME_FROM = "pn_come_from";
    public static final String PN_FORGOT_PASSWORD = "pn_forgot_password";
    public static final String PN_GOOGLE_ID = "pn_google_id";
    public static final String PROFILE_IMAGE = "profile_image";
    public static final String USER_NAME = "user_name";
    public static final String IMAGE = "image";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LIST_POSITION = "list_position";

    // Request codes
    public static final int CAMERA_REQUEST = 1001;
    /**
     * The three codes differ, so a result callback can tell camera, gallery and permission replies
     * apart.
     */
    public static final int PICK_IMAGE_REQUEST = 1002;
    public static final int PERMISSION_REQUEST = 1003;

    public static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * An array, the form a runtime permission request takes, covering camera and external storage
     * read and write.
     */
    public static final String[] MEDIA_PERMISSION = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Shown by NetworkResponseCallback when the server cannot be reached. */
    public static final String NO_CONNECTION = "Unable to reach the server. Please check your internet connection.";
}
