/*
 * Shows nearby Wi-Fi networks in a pull-to-refresh list and lets the user switch Wi-Fi on or off
 * and connect to or disconnect from a network. A lazily built WifiManager reports scan results to
 * onWifiChanged, which copies them into wifiList, the list that item clicks index by position. A
 * tapped row picks one of four paths: open network, connected network, saved network, or one that
 * needs a password. The result is shown, then a rescan runs. Turning Wi-Fi on and the first scan
 * both wait until the requested permissions are granted.
 */
package com.evviza.geek.ui.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.adapter.WifiListAdapter
import com.evviza.geek.common.base.BaseActivity
import com.evviza.geek.common.config.AppHolder
import com.evviza.geek.common.wifi.IWifi
import com.evviza.geek.common.wifi.OnWifiChangeListener
import com.evviza.geek.common.wifi.OnWifiConnectListener
import com.evviza.geek.common.wifi.OnWifiStateChangeListener
import com.evviza.geek.common.wifi.State
import com.evviza.geek.common.wifi.WifiManager
import com.evviza.geek.databinding.ActivityWifiManagerBinding
import com.evviza.geek.widget.dialog.DefaultConfirmDialog
import com.evviza.geek.widget.dialog.DefaultSuccessDialog
import com.evviza.geek.widget.dialog.WifiPasswordDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

/**
 * WIFI管理页面
 */
@Route(path = "/app/wifi_manager")
class WifiManagerActivity : BaseActivity(), OnWifiChangeListener, OnWifiConnectListener, OnWifiStateChangeListener {

    private lateinit var binding: ActivityWifiManagerBinding
    /**
     * The first access creates the manager and registers this activity for all three callbacks, so
     * no callback can arrive before registration.
     */
    private val wifiManager by lazy {
        WifiManager.create(this).apply {
            setOnWifiChangeListener(this@WifiManagerActivity)
            setOnWifiConnectListener(this@WifiManagerActivity)
            setOnWifiStateChangeListener(this@WifiManagerActivity)
        }
    }
    private var wifiDialog: DefaultConfirmDialog? = null
    private var defaultSuccessDialog: DefaultSuccessDialog? = null
    private var wifiPasswordDialog: WifiPasswordDialog? = null
    /**
     * Click handlers read wifiList by adapter position, so it has to hold the rows that are shown;
     * onWifiChanged refills it in place.
     */
    private val wifiList: MutableList<IWifi> = mutableListOf()
    private val wifiListAdapter = WifiListAdapter(wifiList)

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        binding.imageWifiBack.setOnClickListener {
            finish()
        }
        binding.switchWifi.apply {
            // The initial state is set before the listener is attached, so this assignment never
            // triggers the toggle handler.
            isChecked = wifiManager.isOpened()
        }.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requestPermission {
                    wifiManager.openWifi()
                    // Shows the rows cached from the last scan again, after switching off had
                    // blanked them.
                    wifiListAdapter.setNewData(wifiList)
                    StatisticsUtils.trackClick("wifi_on-click","打开wifi","", "wifi_page")
                }
            } else {
                wifiManager.closeWifi()
                // Only the adapter is emptied; wifiList keeps the old scan so switching back on
                // can show it.
                wifiListAdapter.setNewData(emptyList())
                StatisticsUtils.trackClick("wifi_off-click","关闭wifi","", "wifi_page")
            }
        }
        binding.recyclerWifi.apply {
            layoutManager = LinearLayoutManager(this@WifiManagerActivity)
            adapter = wifiListAdapter
        }
        wifiListAdapter.setOnItemClickListener { _, _, position ->
            val wifi = wifiList[position]
            // Stays null in the disconnect and password branches, which report from their dialogs
            // rather than here.
            var connected: Boolean? = null
            if (!wifi.isEncrypt()) {
                connected = wifiManager.connectOpenWifi(wifi)
            } else if (wifi.isConnected()) {
                // Only one confirm dialog is tracked at a time, so onDestroy can dismiss it.
                wifiDialog?.dismiss()
                DefaultConfirmDialog(this, "断开${wifi.name()}连接")
                    .setOkCallback {
                        wifiManager.disConnectWifi()
                    }.also {
                        it.show()
                        wifiDialog = it
                    }
            } else if (wifi.isSaved()) {
                connected = wifiManager.connectSavedWifi(wifi)
            } else {
                WifiPasswordDialog(this)
                    .setOkCallback {
                        // The lambda argument is the password entered in the dialog.
                        val connect = wifiManager.connectEncryptWifi(wifi, it)
                        showConnectResult(connect)
                        wifiManager.scanWifi()
                        StatisticsUtils.trackClick("wifi_add_click","输入WiFi密码连接","", "wifi_page")
                    }
                    .also {
                        it.show()
                        wifiPasswordDialog = it
                    }
            }
            if (connected != null) {
                showConnectResult(connected)
            }
            // Rescans after every tap, even when a dialog has only just opened.
            wifiManager.scanWifi()
        }
        binding.refreshWifi.setOnRefreshListener {
            wifiManager.scanWifi()
        }
        // The first scan runs only when Wi-Fi is already on; otherwise the list fills after the
        // user switches it on.
        if (wifiManager.isOpened()) {
            requestPermission {
                wifiManager.scanWifi()
            }
        }
        StatisticsUtils.trackClick("wifi_click","进入WiFi设置页面","", "wifi_page")
    }

    override fun onResume() {
        super.onResume()
        StatisticsUtils.onPageStart("wifi_view_page","停留在wifi页面额时间")
    }

    override fun onPause() {
        super.onPause()
        StatisticsUtils.onPageEnd("wifi_view_page","停留在wifi页面额时间","","wifi_page")
    }

    override fun onDestroy() {
        // Open dialogs are closed and the manager is released before the window goes away.
        wifiDialog?.dismiss()
        defaultSuccessDialog?.dismiss()
        wifiPasswordDialog?.dismiss()
        wifiManager.destroy()
        super.onDestroy()
    }

    override fun onWifiChanged(wifis: List<IWifi>?) {
        // Any callback stops the pull-to-refresh spinner, even a null or empty list.
        if (binding.refreshWifi.isRefreshing) {
            binding.refreshWifi.isRefreshing = false
        }
        wifis?.let {
            // An empty scan keeps the previous rows instead of blanking the list.
            if (wifis.isEmpty()) {
                return
            }
            wifiList.clear()
            wifiList.addAll(wifis)
            wifiListAdapter.setNewData(wifis)
        }
    }

    override fun onConnectChanged(status: Boolean) {

    }

    override fun onStateChanged(state: State) {

    }

    /**
     * On success, the previous success dialog is replaced. Any false result shows the
     * wrong-password toast, including attempts on open or saved networks.
     */
    private fun showConnectResult(result: Boolean) {
        if (result) {
            defaultSuccessDialog?.dismiss()
            defaultSuccessDialog = DefaultSuccessDialog(
                this,
                "WIFI连接成功",
                AppHolder.getInstance().getMidasAdId("page_wifi","advert_position_advert1")
            ).apply {
                show()
            }
        } else {
            ToastUtils.show("您输入的密码有误")
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPermission(callback: () -> Unit) {
        // The callback runs only when the combined result reports all four permissions granted. If
        // any is refused, nothing happens.
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe {
                if (it) {
                    callback.invoke()
                }
            }
    }

}
