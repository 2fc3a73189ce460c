package com.evviza.geek.utils;

import com.evviza.geek.CyApp;
import com.evviza.geek.R;

public class ChannelUtil {

    /** The distribution channel of this build (string resource app_channel). */
    public static String getChannel() {
        return CyApp.getApp().getString(R.string.app_channel);
    }
}
