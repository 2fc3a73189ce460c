// Stand-in for the calendar SDK's logger (com.telrolin.calendar.utils.LogUtils), over android.util.Log.
package com.telrolin.calendar.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "CalendarSDK";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
