/*
 * Wraps the system WifiManager for the Wi-Fi screen and turns three system broadcasts into
 * listener calls. Scan results become a list rebuilt by wifiList; a connect or disconnect becomes
 * onConnectChanged plus a new list; a radio change becomes a State value. The receiver is
 * registered when create builds an instance and unregistered by destroy, so each created instance
 * is to be destroyed once, on the context it was created with. Connecting adds a WifiConfiguration
 * with a quoted SSID and enables it.
 */
package com.evviza.geek.common.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager as SystemWifiManager

/**
 * The Wi-Fi screen's access to the system's WifiManager: switch, scan, connect, disconnect. Scan
 * results, connection changes and radio states come from the system's broadcasts, registered on
 * create and unregistered by destroy.
 */
@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
class WifiManager private constructor(private val context: Context) {

    companion object {
        fun create(context: Context) = WifiManager(context)
    }

    private val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as SystemWifiManager
    private var onWifiChangeListener: OnWifiChangeListener? = null
    private var onWifiConnectListener: OnWifiConnectListener? = null
    private var onWifiStateChangeListener: OnWifiStateChangeListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                SystemWifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> onWifiChangeListener?.onWifiChanged(wifiList())
                SystemWifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val info = intent.getParcelableExtra<NetworkInfo>(SystemWifiManager.EXTRA_NETWORK_INFO)
                    // Only CONNECTED and DISCONNECTED are passed on; intermediate states such as
                    // CONNECTING, or a missing NetworkInfo, return without any callback.
                    val connected = when (info?.state) {
                        NetworkInfo.State.CONNECTED -> true
                        NetworkInfo.State.DISCONNECTED -> false
                        else -> return
                    }
                    onWifiConnectListener?.onConnectChanged(connected)
                    // The connected row moves and changes its description.
                    onWifiChangeListener?.onWifiChanged(wifiList())
                }
                SystemWifiManager.WIFI_STATE_CHANGED_ACTION -> onWifiStateChangeListener?.onStateChanged(
                    when (intent.getIntExtra(SystemWifiManager.EXTRA_WIFI_STATE, SystemWifiManager.WIFI_STATE_UNKNOWN)) {
                        SystemWifiManager.WIFI_STATE_DISABLING -> State.DISABLING
                        SystemWifiManager.WIFI_STATE_DISABLED -> State.DISABLED
                        SystemWifiManager.WIFI_STATE_ENABLING -> State.ENABLING
                        SystemWifiManager.WIFI_STATE_ENABLED -> State.ENABLED
                        else -> State.UNKNOWN
                    }
                )
            }
        }
    }

    init {
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction(SystemWifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(SystemWifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(SystemWifiManager.WIFI_STATE_CHANGED_ACTION)
        })
    }

    fun setOnWifiChangeListener(listener: OnWifiChangeListener?) {
        onWifiChangeListener = listener
    }

    fun setOnWifiConnectListener(listener: OnWifiConnectListener?) {
        onWifiConnectListener = listener
    }

    fun setOnWifiStateChangeListener(listener: OnWifiStateChangeListener?) {
        onWifiStateChangeListener = listener
    }

    fun isOpened() = manager.isWifiEnabled

    fun openWifi() {
        manager.isWifiEnabled = true
    }

    fun closeWifi() {
        manager.isWifiEnabled = false
    }

    /** Starts a scan; its results come with SCAN_RESULTS_AVAILABLE_ACTION. */
    fun scanWifi() {
        manager.startScan()
    }

    fun connectOpenWifi(wifi: IWifi): Boolean {
        val config = newConfig(wifi)
        // KeyMgmt.NONE marks an open network with no key.
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        return addAndEnable(config)
    }

    fun connectSavedWifi(wifi: IWifi): Boolean {
        // Only a configuration the system already holds for this quoted SSID is enabled; when
        // there is none, the answer is false and nothing is added.
        val config = savedConfig(wifi.name()) ?: return false
        return manager.enableNetwork(config.networkId, true)
    }

    fun connectEncryptWifi(wifi: IWifi, password: String): Boolean {
        val config = newConfig(wifi)
        // WEP is chosen only for the concrete Wifi type; any other IWifi is configured as WPA-PSK.
        if (wifi is Wifi && wifi.isWep()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
            // The key is wrapped in quotes, the form WifiConfiguration takes for an ASCII
            // passphrase rather than hex.
            config.wepKeys[0] = "\"$password\""
            config.wepTxKeyIndex = 0
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            config.preSharedKey = "\"$password\""
        }
        return addAndEnable(config)
    }

    fun disConnectWifi() {
        manager.disconnect()
    }

    fun destroy() {
        onWifiChangeListener = null
        onWifiConnectListener = null
        onWifiStateChangeListener = null
        // The listeners are cleared first, so no listener is called once teardown begins.
        context.unregisterReceiver(receiver)
    }

    private fun newConfig(wifi: IWifi) = WifiConfiguration().apply { SSID = "\"${wifi.name()}\"" }

    private fun addAndEnable(config: WifiConfiguration): Boolean {
        // addNetwork answers -1 when the system refuses the configuration; enableNetwork with true
        // also disables the other configured networks so this one is tried.
        val networkId = manager.addNetwork(config)
        return networkId != -1 && manager.enableNetwork(networkId, true)
    }

    /**
     * The system stores SSIDs in quotes, so the name is quoted before comparing.
     */
    private fun savedConfig(name: String) = manager.configuredNetworks?.firstOrNull { it.SSID == "\"$name\"" }

    /**
     * The scan results one row per SSID (its strongest signal), hidden networks left out; the
     * connected network first, then the saved ones, each group by signal.
     */
    private fun wifiList(): List<IWifi> {
        val info = manager.connectionInfo
        // networkId -1 means there is no current network; the SSID comes quoted from the system
        // and is compared without its quotes.
        val connectedName = if (info != null && info.networkId != -1) info.ssid.removeSurrounding("\"") else null
        val saved = manager.configuredNetworks.orEmpty().map { it.SSID.removeSurrounding("\"") }.toSet()
        // Hidden networks have an empty SSID and are dropped; one SSID seen from several access
        // points becomes one row.
        return manager.scanResults.orEmpty()
            .filter { !it.SSID.isNullOrEmpty() }
            .groupBy { it.SSID }
            .map { (name, results) ->
                val best = results.maxByOrNull { it.level }!!
                // The row takes the strongest result's capabilities and level, and each group has
                // at least one result. For example, A connected at -70, B saved at -50 and C at
                // -40 sort as A, B, C, since true comes before false when sorting descending.
                Wifi(name, best.capabilities.orEmpty(), best.level, name == connectedName, name in saved)
            }
            .sortedWith(compareByDescending<Wifi> { it.isConnected() }.thenByDescending { it.isSaved() }
                .thenByDescending { it.level })
    }
}
