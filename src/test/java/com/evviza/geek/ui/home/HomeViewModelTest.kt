/*
 * Exercises HomeViewModel's frequent-apps and recent-apps loaders against the real database
 * reached through CyRepo and against Robolectric's shadow package and usage-stats managers. Every
 * test starts from empty tables, calls a load or change method, then polls the LiveData or the
 * DAO, because the results arrive asynchronously. In the drag test, an AppManagerAdapter listener
 * forwards item moves to swapMostUseAppList, which lets the adapter's itemMoved reach the stored
 * order. The polling helpers idle the main looper so that posted LiveData values are delivered,
 * and they sleep between rounds to give background work time.
 */
package com.evviza.geek.ui.home

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import androidx.lifecycle.LiveData
import com.evviza.geek.AppServerRule
import com.evviza.geek.adapter.AppManagerAdapter
import com.evviza.geek.adapter.AppManagerAdapterListener
import com.evviza.geek.adapter.ItemAppViewHolder
import com.evviza.geek.model.AppItemBean
import com.evviza.geek.model.InstalledAppItem
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.repo.db.mostapp.MostUseAppItem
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The frequent-apps rules of HomeViewModel on the app's database and the device's usage data. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @get:Rule
    val appServer = AppServerRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use fetches the DAO from the CyRepo singleton again.
     */
    private val dao get() = CyRepo.getInstance().db.mostUseAppDao()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Room refuses clearAllTables on the main thread, so it runs on Dispatchers.IO. Emptying
        // the tables lets every test begin from the state in which nothing has been stored yet.
        runBlocking(Dispatchers.IO) { CyRepo.getInstance().db.clearAllTables() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun mostUsedList_isSeededOnlyWhenEmpty() {
        // With one row already stored the table is not empty, so loading must return that row as
        // it is and must not add the default apps.
        runBlocking { dao.insert(MostUseAppItem(serialNum = 0, packageName = "com.example.notes", appName = "Notes")) }
        val viewModel = HomeViewModel()
        viewModel.loadMostAppList()
        assertEquals(listOf("Notes"), viewModel.mostAppListLiveData.await().map { it.appName })
        // A single row in the database confirms that no default rows were written alongside it.
        assertEquals(1, runBlocking { dao.queryAll() }.size)
    }

    @Test
    fun recentList_showsAtMostNineNewestFirst() {
        // Allows the usage-stats app op for this app, so the usage query behind the recent list is
        // permitted.
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        for (i in 1..11) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.example.app$i"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.app$i"; nonLocalizedLabel = "App$i" }
            })
            // App i is resumed i minutes before now, so App1 is the newest use and App11 the
            // oldest.
            usage.addEvent("com.example.app$i", now - i * 60_000L, UsageEvents.Event.ACTIVITY_RESUMED)
        }
        val viewModel = HomeViewModel()
        viewModel.loadRecentAppList()
        // Eleven apps sorted newest first and capped at nine leave App1 to App9; App10 and App11
        // are cut.
        assertEquals((1..9).map { "App$it" }, viewModel.recentAppListLiveData.await().map { it.appName })
    }

    @Test
    fun moveUp_isStoredAndLaterAdditionsGoLast() {
        val viewModel = HomeViewModel()
        // The table is empty, so this load seeds the default apps. As the final assertion shows,
        // they are 微信, QQ, 抖音 and 快手, in that order.
        viewModel.loadMostAppList()
        val adapter = AppManagerAdapter(object : AppManagerAdapterListener {
            override fun clickAddMostUseApp() {}
            override fun deleteInstalledApp(itemData: AppItemBean?) {}
            override fun adapterItemMove(fromItem: AppItemBean, toItem: AppItemBean) =
                viewModel.swapMostUseAppList(fromItem, toItem)
            override fun showDeleteMode(holder: ItemAppViewHolder) {}
        })
        adapter.setAddAppList(viewModel.mostAppListLiveData.await())
        // Moves position 3 (快手) to position 0. The listener passes the move to swapMostUseAppList,
        // which writes the new order.
        adapter.itemMoved(3, 0)
        // Polls until the stored row with the lowest serialNum is 快手, which shows that the move
        // was persisted.
        waitFor { runBlocking { dao.queryAll() }.minBy { it.serialNum }.appName == "快手" }

        // Adding triggers a reload, so the next wait is for the list to reach five entries.
        viewModel.addMostUseApp(listOf(InstalledAppItem("com.example.notes", app.getDrawable(android.R.drawable.sym_def_app_icon)!!, "Notes")))
        waitFor { viewModel.mostAppListLiveData.value?.size == 5 }
        // 快手 stays first with the other seeds shifted down by one, and the added Notes goes after
        // every existing entry.
        assertEquals(listOf("快手", "微信", "QQ", "抖音", "Notes"), viewModel.mostAppListLiveData.value!!.map { it.appName })
    }

    /**
     * Polls until the LiveData holds a value and then returns it.
     */
    private fun <T> LiveData<T>.await(): T {
        waitFor { value != null }
        return value!!
    }

    /**
     * Up to 300 rounds of idling the looper and sleeping 10 ms, which is roughly three seconds,
     * before the test fails.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition never met")
    }
}
