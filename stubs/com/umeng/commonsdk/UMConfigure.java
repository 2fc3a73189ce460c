// Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure). The served SDK's init uploads
// device data to Umeng's servers from background threads, so it is not used here: this one
// records and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
        // No SDK log to switch.
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // No analytics service: nothing is collected or sent.
    }
}
