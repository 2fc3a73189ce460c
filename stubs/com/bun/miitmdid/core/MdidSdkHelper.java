// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid.core.MdidSdkHelper): no device here
// offers the identifier service, so init reports "device not supported" through its error code and
// the listener is never called.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {

    /** Init result: the device offers no identifier service. */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
