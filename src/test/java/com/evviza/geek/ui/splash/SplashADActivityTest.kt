/*
 * Walks the start-up from the launcher intent through SplashADActivity to HomeActivity, against
 * the stub server whose config keys choose the path. On a first open, the consent dialog comes
 * first, then the usage-access prompt and the settings screen. Opens after saveFirstOpenApp go
 * straight to the audit check. Whatever is started next, home or a permission screen, is read from
 * the shadow application. advance moves the test clock and then idles the looper, so timed steps
 * run only when a test asks for them.
 */
package com.evviza.geek.ui.splash

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.UtilsTransActivity
import com.evviza.geek.AppServerRule
import com.evviza.geek.R
import com.evviza.geek.ui.home.HomeActivity
import com.evviza.geek.ui.web.UserLoadH5Activity
import com.evviza.geek.utils.PreferenceUtil
import com.evviza.geek.widget.dialog.LaunchPermissionRemindDialog
import com.evviza.geek.widget.dialog.UsagePermissionRequestDialog
import com.geek.push.GeekPush
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * The start-up from the launcher to the home page, against the stub app server. Requests run at
 * once (io scheduler trampolined); the 0.3 s and 9 s delays run on a test clock.
 */
@RunWith(RobolectricTestRunner::class)
class SplashADActivityTest {

    /**
     * The stub server: config sets the values it serves, and server exposes the requests it
     * received, its push aliases and stop.
     */
    @get:Rule
    val appServer = AppServerRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        // The jump to home ignores a second jump within 0.5 s (AndroidUtil.isFastDoubleClick, a
        // static that outlives a test): the previous test's jump must be that far back.
        Thread.sleep(500)
        // Trampolined work runs on the calling thread, so a request and its callback are done
        // before idle returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Timers that use RxJava's default computation scheduler, such as timer and delay, run on
        // this clock and fire only through advance.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // These permissions are granted up front, so no runtime request interrupts the flow unless
        // a test denies one.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() {
        // Reset after each test, so the scheduler handlers don't carry over into other tests.
        RxJavaPlugins.reset()
    }

    @Test
    fun firstOpen_consentPermissionsAndUsagePrompt_reachHomeWithFourTabs() {
        appServer.config("audit.switch" to "0")
        // Usage access is left ungranted, so the first open shows the usage prompt after consent.
        offerUsageAccessSettings()
        val splash = launch()

        val consent = ShadowDialog.getLatestDialog() as LaunchPermissionRemindDialog
        assertTrue(consent.isShowing)
        val links = consent.requireViewById<TextView>(R.id.tv_use_agreement)
        (links.text as Spanned).getSpans(0, links.length(), ClickableSpan::class.java)[0].onClick(links)
        val agreement = shadowOf(app).nextStartedActivity
        assertEquals(UserLoadH5Activity::class.java.name, agreement.component!!.className)
        assertEquals("用户协议", agreement.getStringExtra("activity_title"))

        consent.requireViewById<View>(R.id.tv_next).performClick()
        idle()
        // The first-open flag is saved once the user agrees.
        assertTrue(PreferenceUtil.isNotFirstOpenApp())
        val usagePrompt = ShadowDialog.getLatestDialog() as UsagePermissionRequestDialog
        usagePrompt.requireViewById<View>(R.id.tv_next).performClick()
        // The guide is started over the settings screen (the latest started comes first).
        assertEquals(UsagePermissionGuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)

        // Back from the settings screen: the audit switch "0" leads home after 0.3 s.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        val home = assertWentHome(splash)
        // On this path, auditSwitch is the only POST under /app/.
        assertEquals(listOf("POST /app/auditSwitch"), appServer.server.requests().filter { it.startsWith("POST /app/") })

        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        idle()
        // Each tab item's bt_item label, in the order the four tabs are listed.
        val tabs = listOf(R.id.item_soft, R.id.item_treasure_chest, R.id.item_lunar_calendar, R.id.item_clean)
            .map { homeActivity.requireViewById<View>(it).requireViewById<TextView>(R.id.bt_item).text.toString() }
        assertEquals(listOf("常用", "百宝箱", "日历", "清理"), tabs)
        assertEquals(4, homeActivity.requireViewById<ViewPager2>(R.id.pager_home).adapter!!.itemCount)
        // The device's push id is registered as an alias on the server during start-up.
        assertTrue(GeekPush.getRid() in appServer.server.pushAliases())
    }

    @Test
    fun firstOpen_phoneStateNotGranted_asksThroughUtilcodesDeclaredScreen() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        launch()
        (ShadowDialog.getLatestDialog() as LaunchPermissionRemindDialog).requireViewById<View>(R.id.tv_next).performClick()
        idle()
        val request = shadowOf(app).nextStartedActivity
        assertEquals(UtilsTransActivity::class.java.name, request.component!!.className)
        // A non-null resolve shows that the permission screen is declared in the manifest.
        assertNotNull(app.packageManager.resolveActivity(request, 0))
        val screen = Robolectric.buildActivity(UtilsTransActivity::class.java, request).setup().get()
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun consentQuit_closesTheApp() {
        val splash = launch()
        val consent = ShadowDialog.getLatestDialog() as LaunchPermissionRemindDialog
        // The back key leaves the choice open.
        @Suppress("DEPRECATION") consent.onBackPressed()
        assertTrue(consent.isShowing)
        consent.requireViewById<View>(R.id.tv_quit).performClick()
        assertTrue(splash.isFinishing)
        // Quitting starts nothing and leaves the first-open flag unsaved.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(PreferenceUtil.isNotFirstOpenApp())
    }

    @Test
    fun laterOpen_auditOneWithSplashAdOn_asksForTheAdAndGoesHomeOnNoAd() {
        appServer.config("audit.switch" to "1", "switch.page_stat.advert_position_advert1" to "on")
        PreferenceUtil.saveFirstOpenApp()
        val splash = launch()
        assertWentHome(splash)
        assertTrue("POST /app/switchInfoList" in appServer.server.requests())
        // The splash-ad switch "on" is stored as cool_start_ad_status. With no ad to show, the app
        // still goes home.
        assertTrue(splashAdStatus())
    }

    @Test
    fun laterOpen_auditOneWithSplashAdOff_goesHome() {
        appServer.config("audit.switch" to "1", "switch.page_stat.advert_position_advert1" to "off")
        PreferenceUtil.saveFirstOpenApp()
        val splash = launch()
        assertWentHome(splash)
        assertFalse(splashAdStatus())
    }

    @Test
    fun serverDown_auditCountsAsOff_goesHome() {
        // With the server stopped, the audit request fails, and the flow goes home just as it does
        // with the switch off.
        appServer.server.stop()
        PreferenceUtil.saveFirstOpenApp()
        val splash = launch()
        assertWentHome(splash)
    }

    @Test
    fun unknownAuditValue_onlyTheNineSecondFallbackGoesHome() {
        appServer.config("audit.switch" to "2")
        PreferenceUtil.saveFirstOpenApp()
        val splash = launch()
        // An unknown value starts no jump. At 8 s nothing has happened; one more second reaches
        // the 9 s fallback.
        advance(8_000)
        assertNull(shadowOf(app).nextStartedActivity)
        advance(1_000)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    private fun launch(): SplashADActivity {
        // The same launcher intent the system would use to start the app.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashADActivity::class.java, intent).setup().get()
        idle()
        return splash
    }

    private fun assertWentHome(splash: Activity): Intent {
        // 300 ms covers the 0.3 s delay before the jump home.
        advance(300)
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)
        return home
    }

    /** Usage access not granted yet, and a settings screen that grants it. */
    private fun offerUsageAccessSettings() {
        // MODE_IGNORED leaves usage stats access ungranted.
        app.getSystemService(AppOpsManager::class.java)!!
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "UsageAccessSettings" }
        }
        // Without a resolve entry, no activity would match the usage-access settings intent, so
        // one is registered here.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), info)
    }

    private fun splashAdStatus() =
        app.getSharedPreferences("geek_preference", 0).getBoolean("cool_start_ad_status", false)

    private fun advance(ms: Long) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
