// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid.core.MdidSdk): the direct entry,
// answering like MdidSdkHelper ("device not supported").
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdk {

    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
