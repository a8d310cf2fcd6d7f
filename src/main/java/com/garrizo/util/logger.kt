/*
 * Logs under one app-wide tag; a null caller gives the prefix "null".
 */
package com.garrizo.util

import android.util.Log

/** Debug log line tagged with the caller's class. */
fun logger(caller: Any?, message: Any?) {
    Log.d(AppConstants.LOG_CAT, "${caller?.javaClass?.simpleName}: $message")
}
