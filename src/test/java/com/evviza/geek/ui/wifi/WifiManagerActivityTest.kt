/*
 * Robolectric tests that drive WifiManagerActivity against a shadowed WifiManager whose scan
 * results and saved Home network are seeded in setUp. Each test grants or withholds permissions,
 * opens the screen, then plays system events through hostSends and connectedTo. It reads the list
 * back through rows(), which lays the RecyclerView out, and tapRow depends on that layout before
 * clicking a child. HostWifiManager adds a flag so a disconnect can be asserted.
 */
package com.evviza.geek.ui.wifi

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evviza.geek.R
import com.evviza.geek.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import org.robolectric.shadow.api.Shadow

/**
 * Registering HostWifiManager here makes Shadow.extract on the WifiManager return that subclass,
 * so its disconnected flag can be read.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WifiManagerActivityTest.HostWifiManager::class])
class WifiManagerActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Id returned by addNetwork for the saved Home network, set in setUp; -1 only before setUp
     * runs.
     */
    private var homeId = -1

    /**
     * Granted before opening the screen in every test but permissionRefused_wifiStaysOff, which
     * needs the switch to ask for them.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** The air around: an open, a saved WPA and a WPA2 network (the last heard twice), a hidden one. */
    @Before
    fun setUp() {
        // Five results but the expected lists have three rows, so the empty-SSID result gets no
        // row and the two Office results give one.
        shadowOf(wifi).setScanResults(listOf(
            scan("Cafe", "[ESS]", -70),
            scan("Home", "[WPA-PSK-TKIP][ESS]", -80),
            scan("Office", "[WPA2-PSK-CCMP][ESS]", -50),
            scan("Office", "[WPA2-PSK-CCMP][ESS]", -85),
            scan("", "[ESS]", -40)
        ))
        // Configured SSIDs are stored in quotes; this saved entry is what makes the Home row show
        // as saved.
        homeId = wifi.addNetwork(WifiConfiguration().apply { SSID = "\"Home\"" })
    }

    @Test
    fun fromTheToolboxRoute_switchOnScanConnectWithPasswordAndDisconnect() {
        // Starting with Wi-Fi off makes the switch start unchecked, so the click below turns it
        // on.
        wifi.isWifiEnabled = false
        shadowOf(app).grantPermissions(*permissions)
        ARouter.getInstance().build("/app/wifi_manager").navigation()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(WifiManagerActivity::class.java, intent).setup().get()
        val switch = screen.requireViewById<SwitchCompat>(R.id.switch_wifi)
        assertFalse(switch.isChecked)

        switch.performClick()
        assertTrue(wifi.isWifiEnabled)
        hostSends(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // Saved Home comes first although it is weakest (-80); Office (-50) then comes before Cafe
        // (-70) by signal.
        assertEquals(listOf("Home 已保存", "Office 通过WPA/WPA2进行保护", "Cafe 开放网络"), rows(screen))

        // Row 1 is the secured Office network, so a password dialog opens instead of a connection.
        tapRow(screen, 1)
        val passwordDialog = ShadowDialog.getLatestDialog()
        // The field is as wide as the 300dp dialog less its margins.
        val field = passwordDialog.requireViewById<EditText>(R.id.edit_password_wifi)
        // Expected pixel width is 260dp times the density, e.g. 520 at density 2.
        assertEquals((260 * field.resources.displayMetrics.density).toInt(), field.width)
        tap(passwordDialog.requireViewById(R.id.text_dialog_ok))
        // An empty password only raises a toast and leaves the dialog open.
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast())
        assertTrue(passwordDialog.isShowing)
        // The surrounding spaces are expected to be trimmed; the stored key is the quoted
        // "secret1".
        field.setText(" secret1 ")
        tap(passwordDialog.requireViewById(R.id.text_dialog_ok))

        val office = wifi.configuredNetworks.single { it.SSID == "\"Office\"" }
        assertEquals("\"secret1\"", office.preSharedKey)
        assertTrue(office.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK))
        // lastEnabledNetwork.first is the id of the network last passed to enableNetwork.
        assertEquals(office.networkId, shadowOf(wifi).lastEnabledNetwork.first)
        val connected = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.text_content)
        assertEquals("WIFI连接成功", connected.text)
        assertEquals((300 * connected.resources.displayMetrics.density).toInt(), connected.width)

        // Without this broadcast the screen keeps its old list; once connected, Office moves to
        // the top.
        connectedTo("Office", office.networkId)
        assertEquals(listOf("Office 已连接", "Home 已保存", "Cafe 开放网络"), rows(screen))
        // Tapping the connected row asks to disconnect rather than connect.
        tapRow(screen, 0)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("断开Office连接", confirm.requireViewById<TextView>(R.id.text_dialog_content).text)
        tap(confirm.requireViewById(R.id.text_dialog_ok))
        assertTrue(Shadow.extract<HostWifiManager>(wifi).disconnected)
    }

    @Test
    fun listBuilding_connectedFirstThenSavedThenBySignal() {
        shadowOf(app).grantPermissions(*permissions)
        val screen = openScreen()
        // Cafe becomes the first row although Office has the stronger signal, because the
        // connected network ranks first.
        connectedTo("Cafe", wifi.addNetwork(WifiConfiguration().apply { SSID = "\"Cafe\"" }))
        assertEquals(listOf("Cafe 已连接", "Home 已保存", "Office 通过WPA/WPA2进行保护"), rows(screen))
    }

    @Test
    fun openAndSavedNetworks_connectWithoutPassword() {
        shadowOf(app).grantPermissions(*permissions)
        val screen = openScreen()
        hostSends(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))

        tapRow(screen, 0)
        // Home is already saved, so the tap enables its existing id with no password dialog.
        assertEquals(homeId, shadowOf(wifi).lastEnabledNetwork.first)
        // Row 2 is Cafe, an open network: a new configuration with KeyMgmt.NONE is added and
        // enabled.
        tapRow(screen, 2)
        val cafe = wifi.configuredNetworks.single { it.SSID == "\"Cafe\"" }
        assertTrue(cafe.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE))
        assertEquals(cafe.networkId, shadowOf(wifi).lastEnabledNetwork.first)
        assertEquals("WIFI连接成功", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.text_content).text)
    }

    @Test
    fun switchOff_closesWifiAndEmptiesTheList() {
        shadowOf(app).grantPermissions(*permissions)
        val screen = openScreen()
        hostSends(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        assertEquals(3, rows(screen).size)

        screen.requireViewById<SwitchCompat>(R.id.switch_wifi).performClick()
        assertFalse(wifi.isWifiEnabled)
        assertEquals(0, rows(screen).size)
    }

    @Test
    fun permissionRefused_wifiStaysOff() {
        wifi.isWifiEnabled = false
        val screen = openScreen()
        screen.requireViewById<SwitchCompat>(R.id.switch_wifi).performClick()
        // Only the refusal below is delivered; nothing in this test grants the permissions.
        val request = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The result may be handled on a posted task, so the looper runs before Wi-Fi is checked.
        idle()
        assertFalse(wifi.isWifiEnabled)
    }

    /**
     * Idling the main looper lets work posted during setup finish before the test reads the
     * screen.
     */
    private fun openScreen() = Robolectric.buildActivity(WifiManagerActivity::class.java).setup().get().also { idle() }

    /**
     * The BSSID combines SSID and level, so the two Office results stay distinct; 2412 is passed
     * as the frequency.
     */
    private fun scan(ssid: String, capabilities: String, level: Int): ScanResult =
        ShadowScanResult.newInstance(ssid, "bssid-$ssid-$level", capabilities, level, 2412)

    /**
     * Sending the broadcast only queues it; idling delivers it to the screen's receiver and runs
     * what that posts.
     */
    private fun hostSends(intent: Intent) {
        app.sendBroadcast(intent)
        idle()
    }

    private fun connectedTo(ssid: String, networkId: Int) {
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID(ssid)
            shadowOf(it).setNetworkId(networkId)
        })
        hostSends(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED)))
    }

    /**
     * Returns each row as "name description", in on-screen order.
     */
    private fun rows(screen: WifiManagerActivity): List<String> {
        val list = screen.requireViewById<RecyclerView>(R.id.recycler_wifi)
        // The list is measured and laid out by hand so that its rows exist as child views;
        // childCount counts only laid-out rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            "${row.requireViewById<TextView>(R.id.tv_name).text} ${row.requireViewById<TextView>(R.id.tv_desc).text}"
        }
    }

    private fun tapRow(screen: WifiManagerActivity, position: Int) {
        // Lays the list out so that the row at position exists before it is clicked.
        rows(screen)
        screen.requireViewById<RecyclerView>(R.id.recycler_wifi).getChildAt(position).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Robolectric's WifiManager, which also notes a disconnect() call. */
    @Implements(WifiManager::class)
    class HostWifiManager : ShadowWifiManager() {
        var disconnected = false

        @Implementation
        protected fun disconnect(): Boolean {
            disconnected = true
            return true
        }
    }
}
