/*
 * Static helpers that read and write the private preference file geek_sp through the application
 * context. Writes use apply, so a new value is readable at once while the disk write happens in
 * the background.
 */
package com.evviza.geek.repo.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's general preference file.
 */
public class SPUtil {
    private static final String FILE_NAME = "geek_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Returns defValue when the key has never been stored.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
