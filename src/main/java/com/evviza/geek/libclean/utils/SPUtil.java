/*
 * Reads and writes string values in one private SharedPreferences file. Each call looks the file
 * up again through the given context.
 */
package com.evviza.geek.libclean.utils;

import android.content.Context;

/**
 * Key/value store of the cleaning module (one SharedPreferences file).
 */
public class SPUtil {
    private static final String SP_NAME = "clean_sp";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background, but getString sees the new value at once.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
