/*
 * Static helpers that read and write int and string values in one private SharedPreferences file
 * named by prefName. Each call fetches the preferences again from the given Context. Writes use
 * commit, so saveInt and remove block until the change is written to disk.
 */
package com.zalvivex.android.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private static final String prefName = "ZalviVexPref";
    private static SharedPreferences sharedPrefrences;
    private static SharedPreferences.Editor editor;

    public static void saveInt(Context context, String key, int value) {
        sharedPrefrences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = sharedPrefrences.edit();
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread, unlike apply, so the value is on disk
        // when saveInt returns.
        editor.commit();
    }

    public static String getString(Context context, String key, String defaultVal) {
        sharedPrefrences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Returns defaultVal when the key is absent; only string values can be read, because no
        // string setter exists here.
        return sharedPrefrences.getString(key, defaultVal);
    }

    public static int getInt(Context context, String key, int defaultVal) {
        sharedPrefrences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key holds a non-int value.
        return sharedPrefrences.getInt(key, defaultVal);
    }

    public static void remove(Context context, String key) {
        sharedPrefrences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = sharedPrefrences.edit();
        editor.remove(key);
        editor.commit();
    }

}
