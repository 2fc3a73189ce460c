/*
 * Sets UMConfigure logging from the debug flag, then initialises it for a phone device with the
 * application context, key and channel.
 */
package com.ralrobex.common.umeng

import android.content.Context
import com.umeng.commonsdk.UMConfigure

object UmengManager {

    @JvmStatic
    fun init(context: Context, key: String, channel: String, debug: Boolean) {
        UMConfigure.setLogEnabled(debug)
        UMConfigure.init(context.applicationContext, key, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
