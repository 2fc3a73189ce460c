package com.evviza.geek.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * Checks used by the start-up and the home page.
 */
public class AndroidUtil {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /** Whether the user granted this app usage access (usage stats). */
    public static boolean checkUsagePermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** True when called again within 500 ms of the last call that returned false. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long interval = now - lastClickTime;
        if (interval >= 0 && interval < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
