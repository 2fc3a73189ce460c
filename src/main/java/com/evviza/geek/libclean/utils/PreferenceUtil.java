/*
 * Everything is kept in one private SharedPreferences file, reached through the application held
 * by ContextUtils. Each job's getter and saver share one key.
 */
package com.evviza.geek.libclean.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When each cleaning job last ran, and the figures its finish page shows. A job's get...Time()
 * is true when the job is due (never run, or last run more than DUE_INTERVAL ago) and false
 * when it ran recently.
 */
public class PreferenceUtil {
    private static final String SP_NAME = "clean_preference";
    /**
     * Five minutes, in milliseconds.
     */
    public static final long DUE_INTERVAL = 5 * 60 * 1000L;

    private static final String KEY_NOW_CLEAN_TIME = "now_clean_time";
    private static final String KEY_CLEAN_TIME = "clean_time";
    private static final String KEY_WECHAT_CLEAN_TIME = "wechat_clean_time";
    private static final String KEY_TIKTOK_CLEAN_TIME = "tiktok_clean_time";
    private static final String KEY_GIF_SHOW_CLEAN_TIME = "gif_show_clean_time";
    private static final String KEY_POWER_CLEAN_TIME = "power_clean_time";
    private static final String KEY_VIRUS_KILL_TIME = "virus_kill_time";
    private static final String KEY_CLEAN_STORAGE_NUM = "clean_storage_num";
    private static final String KEY_ONE_KEY_SPEED_NUM = "one_key_speed_num";

    private static SharedPreferences sp() {
        return ContextUtils.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static boolean isDue(String key) {
        // The default of -1 means the job never ran. The comparison is strict: with a saved time
        // four minutes ago the job is not due, with six minutes ago it is, and with exactly 300000
        // ms it is still not due.
        long last = sp().getLong(key, -1);
        return last < 0 || System.currentTimeMillis() - last > DUE_INTERVAL;
    }

    private static void saveNow(String key) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // the next isDue call already sees the new time.
        sp().edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static boolean getNowCleanTime() {
        return isDue(KEY_NOW_CLEAN_TIME);
    }

    public static boolean getCleanTime() {
        return isDue(KEY_CLEAN_TIME);
    }

    public static boolean getWeChatCleanTime() {
        return isDue(KEY_WECHAT_CLEAN_TIME);
    }

    public static boolean getTikTokCleanTime() {
        return isDue(KEY_TIKTOK_CLEAN_TIME);
    }

    public static boolean getGifShowCleanTime() {
        return isDue(KEY_GIF_SHOW_CLEAN_TIME);
    }

    public static boolean getPowerCleanTime() {
        return isDue(KEY_POWER_CLEAN_TIME);
    }

    public static boolean getVirusKillTime() {
        return isDue(KEY_VIRUS_KILL_TIME);
    }

    public static void saveNowCleanTime() {
        saveNow(KEY_NOW_CLEAN_TIME);
    }

    public static void saveCleanTime() {
        saveNow(KEY_CLEAN_TIME);
    }

    public static void saveWeChatCleanTime() {
        saveNow(KEY_WECHAT_CLEAN_TIME);
    }

    public static void saveTikTokCleanTime() {
        saveNow(KEY_TIKTOK_CLEAN_TIME);
    }

    public static void saveGifShowCleanTime() {
        saveNow(KEY_GIF_SHOW_CLEAN_TIME);
    }

    /**
     * Records the speed-up figure (percent) that the phone-optimization finish page shows.
     */
    public static void saveCleanNum() {
        // The stored figure is a random whole number from 10 to 30, kept as a string, not a
        // measured value.
        sp().edit().putString(KEY_ONE_KEY_SPEED_NUM, String.valueOf(NumberUtils.mathRandom(10, 30))).apply();
    }

    public static String getOneKeySpeedNum() {
        // Gives "0" until saveCleanNum has run.
        return sp().getString(KEY_ONE_KEY_SPEED_NUM, "0");
    }

    /**
     * Stored exactly as given, and read back by getCleanStorageNum.
     */
    public static void saveCleanStorageNum(String num) {
        sp().edit().putString(KEY_CLEAN_STORAGE_NUM, num).apply();
    }

    /**
     * The last cleaned size as "number:unit", or "" before the first clean.
     */
    public static String getCleanStorageNum() {
        return sp().getString(KEY_CLEAN_STORAGE_NUM, "");
    }
}
