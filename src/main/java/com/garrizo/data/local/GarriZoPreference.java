/*
 * Thin wrapper over one private SharedPreferences file that stores and returns only strings under
 * PreferenceKeys.
 */
package com.garrizo.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's saved values (strings) under PreferenceKeys. */
public class GarriZoPreference {
    private static final String FILE = "GarriZoPreference";
    private final SharedPreferences preferences;

    private GarriZoPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Cheap: the platform caches the preference file per application. */
    public static GarriZoPreference getInstance(Context context) {
        return new GarriZoPreference(context);
    }

    /** The saved value, "" when none. */
    public String getValue(PreferenceKeys key) {
        return getValue(key, "");
    }

    public String getValue(PreferenceKeys key, String defaultValue) {
        // The stored key is key.toString(); if that text changes, values saved under the old text
        // are no longer found.
        return preferences.getString(key.toString(), defaultValue);
    }

    public void addValue(PreferenceKeys key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after already sees the value.
        preferences.edit().putString(key.toString(), value).apply();
    }

    /** Forgets everything (the session ends). */
    public void clear() {
        // This also removes the token and the user, so getSavedUser then returns an all-null user.
        preferences.edit().clear().apply();
    }
}
