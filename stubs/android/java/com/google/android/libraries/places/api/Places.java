// Stand-in for Places autocomplete (com.google.android.libraries.places; the served versions lack this API and need Google's server):
// only the initialized state is kept.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API key must not be empty");
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
