// Stand-in for the calendar SDK's click guard (com.telrolin.calendar.utils.ClickUtils): a click
// within 500 ms of the last one let through is a fast click.
package com.telrolin.calendar.utils;

import android.os.SystemClock;

public class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
