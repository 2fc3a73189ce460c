package com.evviza.geek.common.wifi

interface OnWifiChangeListener {
    /** The scan list, connected network first, then saved ones, then by signal. */
    fun onWifiChanged(wifis: List<IWifi>?)
}
