// Stand-in for the GDT ad SDK (com.qq.e.comm.util.GDTLogger): failures go to the error log; nothing
// is reported to any server.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {

    private static final String TAG = "GDT";

    public static void report(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
