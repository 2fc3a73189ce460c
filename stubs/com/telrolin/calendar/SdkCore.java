// Stand-in for the calendar SDK's core (com.telrolin.calendar.SdkCore): the device id the SDK sends
// as its member id is the device's ANDROID_ID.
package com.telrolin.calendar;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

public class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public String getMid() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
