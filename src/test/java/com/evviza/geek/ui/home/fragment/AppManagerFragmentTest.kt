/*
 * Walks the frequent-apps grid on the app-manager tab from start to finish: default seeding, the
 * recent-use section, adding apps through AppListAddDialog, delete mode, deleting, drag
 * reordering, leaving delete mode with back, and launching an app. Apps are installed in the
 * shadow package manager with a launcher activity, and their use is recorded as resumed events in
 * the shadow UsageStatsManager. The stored order is read back from the DAO, sorted by serialNum.
 * Lists load asynchronously, so steps wait with waitUntil. The list helpers read only the children
 * the RecyclerView has laid out, in adapter order.
 */
package com.evviza.geek.ui.home.fragment

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.AppServerRule
import com.evviza.geek.R
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.tap
import com.evviza.geek.ui.home.HomeActivity
import com.evviza.geek.widget.dialog.AppListAddDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

/** Home tab 0 with apps installed in the package manager and their use in UsageStatsManager. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AppManagerFragmentTest {

    @get:Rule
    val appServer = AppServerRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val dao get() = CyRepo.getInstance().db.mostUseAppDao()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        runBlocking(Dispatchers.IO) { CyRepo.getInstance().db.clearAllTables() }
        // Allows the usage-stats app op, so the recent-use query is permitted.
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun frequentApps_seedAddDeleteDragRecentAndLaunch() {
        install("com.example.maps", "Maps")
        install("com.example.notes", "Notes")
        install("com.example.music", "Music")
        // Flagged as a system app, although it has the most recent use of all.
        install("com.android.settings", "Settings", system = true)
        val now = System.currentTimeMillis()
        // Settings was used 30 minutes ago, Maps one hour ago, Notes two hours ago and Music 30
        // hours ago.
        used("com.example.notes", now - 2 * HOUR)
        used("com.example.maps", now - HOUR)
        used("com.android.settings", now - HOUR / 2)
        used("com.example.music", now - 30 * HOUR)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val recycler = home.requireViewById<RecyclerView>(R.id.recycler_soft)
        waitUntil { tiles(recycler).contains("Maps") }
        // The four defaults come first, then the add tile, then the recent-use title, then Maps
        // before Notes because Maps was used more recently. Neither the system Settings app nor
        // Music, last used 30 hours ago, appears.
        assertEquals(listOf("微信", "QQ", "抖音", "快手", "添加", "最近使用", "Maps", "Notes"), tiles(recycler))

        // add two installed apps
        tile(recycler, "添加").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AppListAddDialog
        val list = dialog.requireViewById<RecyclerView>(R.id.recycler_installed_app)
        // The dialog's list of installed apps fills in asynchronously.
        waitUntil { tiles(list).contains("Notes") }
        tile(list, "Music").performClick()
        tile(list, "Notes").performClick()
        idle()
        // The title counts the two apps picked so far.
        assertEquals("添加常用应用(2/4)", dialog.requireViewById<TextView>(R.id.text_title).text.toString())
        dialog.requireViewById<View>(R.id.text_ok_dialog_app_list_add).performClick()
        waitUntil { tiles(recycler).contains("Music") }
        // added in the order the dialog lists them
        assertEquals(listOf("微信", "QQ", "抖音", "快手", "Notes", "Music", "添加"), tiles(recycler).take(7))
        // The database holds the same order, from the lowest serialNum up.
        assertEquals(listOf("com.tencent.mm", "com.tencent.mobileqq", "com.ss.android.ugc.aweme", "com.smile.gifmaker",
            "com.example.notes", "com.example.music"), storedOrder())

        // delete mode, then delete QQ
        ShadowDialog.getLatestDialog().dismiss()
        // A long press on any app tile turns delete mode on for the whole grid.
        tile(recycler, "Music").performLongClick()
        idle()
        val qq = itemView(recycler, "QQ")
        assertEquals(View.VISIBLE, qq.requireViewById<View>(R.id.image_app_del).visibility)
        // The add tile never shows a delete icon.
        assertEquals(View.GONE, itemView(recycler, "添加").requireViewById<View>(R.id.image_app_del).visibility)
        tap(qq.requireViewById(R.id.image_app_del))
        // Deleting reloads the list, so the test waits for QQ to disappear.
        waitUntil { !tiles(recycler).contains("QQ") }

        // the reload left delete mode; back in it, a long press drags: WeChat past Kuaishou
        tile(recycler, "Music").performLongClick()
        idle()
        // With QQ gone, 微信 is at position 0 and 快手 at position 2. Dragging 微信 past 快手 gives 抖音,
        // 快手, 微信.
        drag(recycler, itemView(recycler, "微信"), itemView(recycler, "快手"))
        assertEquals(listOf("抖音", "快手", "微信", "Notes", "Music"), tiles(recycler).take(5))
        // The new order reaches the database after it reaches the screen, so the test polls the
        // DAO.
        waitUntil { storedOrder() == listOf("com.ss.android.ugc.aweme", "com.smile.gifmaker", "com.tencent.mm",
            "com.example.notes", "com.example.music") }

        // While delete mode is on, back leaves delete mode instead of finishing the activity.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, itemView(recycler, "Music").requireViewById<View>(R.id.image_app_del).visibility)

        // a tap opens the app
        tile(recycler, "Notes").performClick()
        // The launch intent comes from the MAIN/LAUNCHER activity that install registered for the
        // package.
        val started = shadowOf(home).nextStartedActivity
        assertEquals("com.example.notes", started.component!!.packageName)
        assertEquals(Intent.ACTION_MAIN, started.action)
    }

    private fun install(pkg: String, label: String, system: Boolean = false) {
        val shadowPm = shadowOf(app.packageManager)
        shadowPm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
        // Registers a Main activity with a launcher filter, so the package can be resolved to a
        // launch intent.
        val main = ComponentName(pkg, "$pkg.Main")
        shadowPm.addActivityIfNotPresent(main)
        shadowPm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    private fun used(pkg: String, time: Long) {
        shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
            .addEvent(pkg, time, UsageEvents.Event.ACTIVITY_RESUMED)
    }

    /**
     * The read runs on Dispatchers.IO and is then sorted by serialNum, which is the order the app
     * keeps.
     */
    private fun storedOrder() = runBlocking(Dispatchers.IO) { dao.queryAll() }.sortedBy { it.serialNum }.map { it.packageName }

    /** The tile and title texts the list shows, in adapter order. */
    private fun tiles(recycler: RecyclerView): List<String> = (0 until recycler.childCount)
        .map { recycler.getChildAt(it) }
        .sortedBy { recycler.getChildAdapterPosition(it) }
        .map { item -> (item.findViewById<TextView>(R.id.text_app_name) ?: item.requireViewById(R.id.text_title)).text.toString() }

    /**
     * Title rows have no text_app_name, so they are skipped. An unknown name throws
     * NoSuchElementException.
     */
    private fun itemView(recycler: RecyclerView, name: String): View = (0 until recycler.childCount)
        .map { recycler.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.text_app_name)?.text?.toString() == name }

    /** What a tap on the named entry reaches: the tile's card, or the whole row in the installed list. */
    private fun tile(recycler: RecyclerView, name: String): View =
        itemView(recycler, name).let { it.findViewById(R.id.layout_item_app) ?: it }

    /** Long press on from, then move along the row until from's right edge passes to's. */
    private fun drag(recycler: RecyclerView, from: View, to: View) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) {
            // Every event keeps the same downTime, start, so together they form one gesture.
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0)
            recycler.dispatchTouchEvent(event)
            // The event goes back to the pool after dispatch, and 20 ms of looper time passes
            // between events.
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // The drag starts at the centre of from.
        val x0 = from.left + from.width / 2f
        val y0 = from.top + from.height / 2f
        // The end point is to's centre moved right by a third of from's width. If both tiles are
        // 90 px wide, from's right edge ends 30 px past to's right edge.
        val x1 = to.left + to.width / 2f + from.width / 3f
        val y1 = y0
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        // The pointer is held past the long-press timeout, plus 100 ms, so that the press becomes
        // a drag rather than a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // Twenty equal steps along the row let the drag pass each neighbour in turn.
        for (step in 1..20) {
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 20, y1)
        }
        touch(MotionEvent.ACTION_UP, x1, y1)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 300 rounds of idling the looper and sleeping 10 ms before the test fails.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(300) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition never met")
    }

    private companion object {
        /**
         * One hour in milliseconds, to match the event timestamps from System.currentTimeMillis.
         */
        const val HOUR = 3_600_000L
    }
}
