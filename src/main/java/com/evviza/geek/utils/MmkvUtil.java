package com.evviza.geek.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evviza.geek.CyApp;

/**
 * Key-value store of the app (a SharedPreferences file named "mmkv").
 */
public class MmkvUtil {
    private static SharedPreferences sp() {
        return CyApp.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
