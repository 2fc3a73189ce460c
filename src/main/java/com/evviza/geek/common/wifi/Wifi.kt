package com.evviza.geek.common.wifi

/**
 * A network of the scan list: its SSID, the scan's capabilities string (e.g. "[WPA2-PSK-CCMP][ESS]"),
 * its signal level and whether it is the connected or a saved network.
 */
internal class Wifi(
    private val name: String,
    val capabilities: String,
    val level: Int,
    private val connected: Boolean,
    private val saved: Boolean
) : IWifi {

    override fun name() = name

    override fun description() = when {
        connected -> "已连接"
        saved -> "已保存"
        isWep() -> "通过WEP进行保护"
        isEncrypt() -> "通过WPA/WPA2进行保护"
        else -> "开放网络"
    }

    override fun isEncrypt() = isWep() || capabilities.contains("PSK") || capabilities.contains("SAE")
            || capabilities.contains("EAP")

    override fun isConnected() = connected

    override fun isSaved() = saved

    fun isWep() = capabilities.contains("WEP")
}
