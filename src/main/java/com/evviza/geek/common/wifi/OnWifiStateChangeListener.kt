/*
 * Receives the Wi-Fi radio's state whenever the system reports a change.
 */
package com.evviza.geek.common.wifi

interface OnWifiStateChangeListener {
    fun onStateChanged(state: State)
}
