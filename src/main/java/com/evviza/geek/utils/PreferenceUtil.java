package com.evviza.geek.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evviza.geek.CyApp;
import com.telrolin.calendar.utils.AppUtils;

/**
 * Flags of the start-up: first open done, splash ad switch, push id sent for this version.
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "geek_preference";
    private static final String KEY_NOT_FIRST_OPEN = "not_first_open_app";
    private static final String KEY_COOL_START_AD = "cool_start_ad_status";
    private static final String KEY_JPUSH_ALIAS_VERSION = "jpush_alias_version_";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** True once the first open has been recorded by saveFirstOpenApp. */
    public static boolean isNotFirstOpenApp() {
        return sp(CyApp.getApp()).getBoolean(KEY_NOT_FIRST_OPEN, false);
    }

    public static void saveFirstOpenApp() {
        sp(CyApp.getApp()).edit().putBoolean(KEY_NOT_FIRST_OPEN, true).apply();
    }

    /** Whether the server's switch list turned the splash ad on. */
    public static void saveCoolStartADStatus(boolean isOpen) {
        sp(CyApp.getApp()).edit().putBoolean(KEY_COOL_START_AD, isOpen).apply();
    }

    /** Kept per version name, so a new version sends its push id again. */
    public static boolean getIsSaveJPushAliasCurrentVersion(Context context) {
        return sp(context).getBoolean(KEY_JPUSH_ALIAS_VERSION + AppUtils.getVersionName(context), false);
    }

    public static void saveJPushAliasCurrentVersion(boolean isSave) {
        Context context = CyApp.getApp();
        sp(context).edit().putBoolean(KEY_JPUSH_ALIAS_VERSION + AppUtils.getVersionName(context), isSave).apply();
    }
}
