package com.evviza.geek.common.wifi

interface OnWifiConnectListener {
    /** True when a network has been connected, false when the connection has gone. */
    fun onConnectChanged(status: Boolean)
}
