package com.nortario.alumnialliances.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.app.AA_App;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public class PreferenceManger {

    private static final String PREF_NAME = "alumni_alliances";

    private static SharedPreferences getPreferences() {
        // Reaches the file through AA_App.getContext, so this works only after the application's
        // onCreate has run.
        return AA_App.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Empty when nothing is stored under the key.
     */
    public static String getStringValue(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * The sign-up data stored as JSON under the key, or null when there is none.
     */
    public static SignUpPojo getObject(String key) {
        // A missing key gives null. A stored value that is not in SignUpPojo's shape makes Gson
        // throw, while putObject accepts any object.
        return new Gson().fromJson(getPreferences().getString(key, null), SignUpPojo.class);
    }

    public static void putObject(String key, Object value) {
        putString(key, new Gson().toJson(value));
    }
}
