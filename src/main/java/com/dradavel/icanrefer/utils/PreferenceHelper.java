/*
 * Thin wrapper over one SharedPreferences file opened in private mode, offering typed reads with
 * fixed defaults and writes applied asynchronously.
 */
package com.dradavel.icanrefer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    Context context;
    SharedPreferences sharedPreferences;

    public PreferenceHelper(Context context) {
        this.context = context;
        // Mode 0 is MODE_PRIVATE; every instance using this name shares the same file.
        sharedPreferences = context.getSharedPreferences("NearKart", 0);
    }

    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    public boolean getBoolFromSharedPrefs(String preferenceKey) {
        return sharedPreferences.getBoolean(preferenceKey, false);
    }

    /**
     * Returns 0 for a missing key, so a stored 0 and an absent value cannot be told apart.
     */
    public int getIntFromSharedPrefs(String preferenceKey) {
        return sharedPreferences.getInt(preferenceKey, 0);
    }

    public String getValueFromSharedPrefs(String preferenceKey) {
        // A missing key yields an empty string rather than null.
        return sharedPreferences.getString(preferenceKey, "");
    }

    public void saveBooleanValueToSharedPrefs(String preferenceKey, final boolean value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putBoolean(preferenceKey, value);
        prefsPrivateEditor.apply();
    }

    public boolean saveIntValueToSharedPrefs(String preferenceKey, final int value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putInt(preferenceKey, value);
        prefsPrivateEditor.apply();
        // apply() writes in the background, so true comes back without knowing whether the disk
        // write succeeded.
        return true;
    }

    public boolean saveValueToSharedPrefs(String preferenceKey, final String value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
        prefsPrivateEditor.putString(preferenceKey, value);
        prefsPrivateEditor.apply();
        return true;
    }
}
