/*
 * Opens HomeActivity, switches to the toolbox tab and checks what each TreasureChestFragment tile
 * does: starting routed activities, toggling the torch through FlashlightUtils, setting the ringer
 * mode, writing screen brightness through a dialog, and firing settings intents. Tiles are located
 * by the name they display, using a recursive search of the fragment's view tree. setUp grants the
 * camera permission and the flash feature before the activity is built. It then empties the queue
 * of started activities, so that nextStartedActivity in each test returns only what that test's
 * own clicks started. The error cases cover a torch that stops working, a missing do-not-disturb
 * screen, and a refused write-settings request.
 */
package com.evviza.geek.ui.home

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.FlashlightUtils
import com.evviza.geek.AppServerRule
import com.evviza.geek.R
import com.evviza.geek.ui.home.fragment.TreasureChestFragment
import com.evviza.geek.widget.dialog.BrightnessControlDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers fix the screen size that the layouts, including the brightness dialog measured
 * below, are laid out against.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TreasureChestFragmentTest {

    @get:Rule
    val appServer = AppServerRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp once the toolbox tab is showing.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Both the permission and the flash feature are set before the activity is built, so the
        // torch tile finds them from the start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Clicks the toolbox tab's button to bring TreasureChestFragment up.
        home.requireViewById<View>(R.id.item_treasure_chest).requireViewById<View>(R.id.bt_item).performClick()
        idle()
        // Building the activity and switching tabs may have started activities of their own, so
        // the queue is emptied before any test reads it.
        drainStarted()
    }

    @After
    fun tearDown() {
        // Releases what FlashlightUtils holds for the torch, so the next test starts with the
        // torch off.
        FlashlightUtils.destroy()
        RxJavaPlugins.reset()
    }

    @Test
    fun toolboxTab_toolsOpenByRoute_andQuickSettingsAct() {
        // Each tool asks ARouter for its route and its screen starts.
        val routes = mapOf(
            "计算器" to "ui.calculator.CalculatorActivity",
            "放大镜" to "ui.magnifier.MagnifierActivity",
            "指南针" to "ui.compass.CompassActivity",
            "镜子" to "ui.mirror.MirrorActivity",
            "生日提醒" to "ui.birthday.BirthdayReminderActivity",
            "日程提醒" to "ui.schedule.ScheduleReminderActivity",
            "备忘录" to "ui.memorandum.MemorandumMainActivity",
            "照片收藏" to "ui.favorites.FavoritesActivity",
            "WiFi管理" to "ui.wifi.WifiManagerActivity"
        )
        // Each click must start exactly the routed activity. The tile name is the assertion
        // message, so a failure shows which tile it was.
        for ((name, cls) in routes) {
            tile(name).performClick()
            idle()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(name, "com.evviza.geek.$cls", started.component!!.className)
            // The magnifier asks for camera "0" and the mirror for camera "1".
            if (name == "放大镜") assertEquals("0", started.getStringExtra("mCameraId"))
            if (name == "镜子") assertEquals("1", started.getStringExtra("mCameraId"))
        }

        // The flashlight turns the torch on and off, and its tile shows it.
        tile("手电筒").performClick()
        idle()
        assertTrue(FlashlightUtils.isFlashlightOn())
        assertTorchTile(on = true)
        tile("手电筒").performClick()
        idle()
        assertFalse(FlashlightUtils.isFlashlightOn())
        assertTorchTile(on = false)

        // Silent and vibrate change the ringer mode once notification-policy access is granted.
        val notifications = app.getSystemService(NotificationManager::class.java)
        // The access is set on the shadow before the clicks, so the tiles find it already granted.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        tile("静音模式").performClick()
        // No idling is needed here; the ringer mode changes within the click itself.
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.ringerMode)
        tile("震动模式").performClick()
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)

        // Brightness: the dialog's seek bar writes the system setting.
        tile("亮度调节").performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as BrightnessControlDialog
        val seekBar = dialog.requireViewById<SeekBar>(R.id.seekbar_brightness)
        // As wide as the 300dp dialog less its padding.
        assertEquals((252 * seekBar.resources.displayMetrics.density).toInt(), seekBar.width)
        // Setting progress fires the seek bar listener, which should write the same value, 100, to
        // SCREEN_BRIGHTNESS.
        seekBar.progress = 100
        assertEquals(100, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        dialog.dismiss()

        // The settings items fire their intents.
        val actions = mapOf(
            "护眼模式" to Settings.ACTION_DISPLAY_SETTINGS,
            "勿扰模式" to "android.settings.ZEN_MODE_PRIORITY_SETTINGS",
            "WLAN" to Settings.ACTION_WIFI_SETTINGS,
            "蓝牙" to Settings.ACTION_BLUETOOTH_SETTINGS
        )
        for ((name, action) in actions) {
            tile(name).performClick()
            // Each settings tile starts one activity, and its action is checked against the tile
            // name.
            assertEquals(name, action, shadowOf(app).nextStartedActivity.action)
        }
    }

    @Test
    fun torchError_resetsTile() {
        tile("手电筒").performClick()
        idle()
        assertTorchTile(on = true)
        // The device reports no flash any more: the toggle fails and the tile goes back to off.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        tile("手电筒").performClick()
        idle()
        assertTorchTile(on = false)
    }

    @Test
    fun noDoNotDisturbScreen_showsToast() {
        // With checkActivities on, starting an activity that nothing resolves throws. That stands
        // in for a phone without a do-not-disturb screen, and the fragment must show its
        // unsupported toast instead.
        shadowOf(app).checkActivities(true)
        tile("勿扰模式").performClick()
        idle()
        assertEquals("手机暂不支持该功能", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun writeSettingsRefused_leavesBrightnessAlone() {
        // A known starting value, so the test can show that it stays unchanged.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 50)
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // MODE_ERRORED means write settings is not allowed, so the tile has to ask for it through
        // ACTION_MANAGE_WRITE_SETTINGS.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        tile("亮度调节").performClick()
        idle()
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.action)
        // Delivers a cancelled result for that request, as if the user had refused.
        shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null)
        idle()
        // After the refusal no brightness dialog is shown, only the toast.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("你拒绝了权限", ShadowToast.getTextOfLatestToast())
        assertEquals(50, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
    }

    private fun assertTorchTile(on: Boolean) {
        val outer = tile("手电筒")
        assertEquals(on, outer.isSelected)
        val icon = outer.requireViewById<android.widget.ImageView>(R.id.ivImg).drawable
        // createdFromResId shows which drawable resource the icon was loaded from, on or off.
        assertEquals(if (on) R.drawable.shape_flashlight_on else R.drawable.shape_flashlight_off, shadowOf(icon).createdFromResId)
    }

    /** The tile (rlOuter) whose name is shown as given, in the toolbox tab. */
    private fun tile(name: String): View {
        // Throws if the home activity holds no TreasureChestFragment, or more than one.
        val root = home.supportFragmentManager.fragments.filterIsInstance<TreasureChestFragment>().single().requireView()
        fun find(v: View): View? {
            // The name label's direct parent is the tile itself, rlOuter.
            if (v is TextView && v.id == R.id.tvName && v.text == name) return v.parent as View
            // Depth-first through the children, returning the first match found.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root) ?: throw AssertionError("no tile $name")
    }

    private fun drainStarted() {
        // Each read of nextStartedActivity removes one intent from the queue, so looping until
        // null empties it.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
