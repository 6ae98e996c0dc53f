/*
 * Opens the app-private SharedPreferences file named "session" when constructed and keeps it in a
 * field.
 */
package com.valnovel.dactarbarieducation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's session preferences.
 */
public class SessionManager {
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }
}
