// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.util.Logger): formatted lines to the debug log.
package com.qq.e.comm.plugin.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "GDT";

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
