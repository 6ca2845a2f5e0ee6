// Stand-in for com.google.android.libraries.places.api.Places of Google's Places SDK for Android
// (com.google.android.libraries.places:places), which no registry here serves. Only the members
// the app calls: it keeps the API key given at start-up.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API key must not be null or empty");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
