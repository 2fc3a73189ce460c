package com.evviza.geek.common.wifi

/**
 * One network of the scan list, as the Wi-Fi screen shows and connects it.
 */
interface IWifi {
    /** The SSID, without quotes. */
    fun name(): String

    /** The row's second line: connected, saved, or how the network is protected. */
    fun description(): String

    fun isEncrypt(): Boolean

    fun isConnected(): Boolean

    /** The system holds a configuration for this SSID. */
    fun isSaved(): Boolean
}
