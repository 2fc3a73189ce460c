// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.util.DeviceStatusUtil). The device-fingerprint
// (Turing) service the SDK reads is not present, so there is no id to update.
package com.qq.e.comm.plugin.util;

public class DeviceStatusUtil {

    public static void updateTuringId() {
        // No fingerprint service: nothing to update.
    }
}
