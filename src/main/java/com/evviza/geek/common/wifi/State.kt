package com.evviza.geek.common.wifi

/**
 * The Wi-Fi radio's state, from android.net.wifi.WifiManager.WIFI_STATE_*.
 */
enum class State {
    DISABLING, DISABLED, ENABLING, ENABLED, UNKNOWN
}
