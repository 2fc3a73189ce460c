// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid.core.JLibrary): there is no native
// library to load, so the entry has nothing to prepare.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
        // Nothing to load: MdidSdkHelper answers "not supported" without it.
    }
}
