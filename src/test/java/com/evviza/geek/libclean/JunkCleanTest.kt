package com.evviza.geek.libclean

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.R
import com.evviza.geek.libclean.bean.ScanningResultType
import com.evviza.geek.libclean.ui.finish.NewCleanFinishPlusActivity
import com.evviza.geek.libclean.ui.onkeyclick.activity.NowCleanActivity
import com.evviza.geek.libclean.utils.ScanDataHolder
import com.evviza.geek.ui.home.HomeActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Junk scan and clean (tile 清理空间): an installed app's cache, a leftover folder of an app no
 * longer installed and APK files are found, listed by group, cleaned as ticked, and the finish
 * page shows the cleaned size.
 */
@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private val storage = Environment.getExternalStorageDirectory()

    @Before
    fun forgetEarlierScans() {
        ScanDataHolder.getInstance().scanState = 0
        ScanDataHolder.getInstance().setmJunkGroups(LinkedHashMap())
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun tickedJunkIsCleanedAndTheFinishPageShowsItsSize() {
        val junk = makeJunk()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // Storage is asked for first; the grant opens the clean, which scans.
        val ask = start(tapTile(home, "清理空间"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val request = shadowOf(ask).lastRequestedPermission
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val clean = start(shadowOf(app).nextStartedActivity)
        assertTrue(clean is NowCleanActivity)
        val list = waitFor { clean.findViewById<RecyclerView>(R.id.rv_content_list) }
        assertEquals("218KB", text(clean, R.id.tv_junk_total) + text(clean, R.id.tv_junk_unit))
        assertEquals(
            mapOf("缓存垃圾" to "40.0KB", "卸载残留" to "20.0KB", "广告垃圾" to "8.0KB", "无用安装包" to "150KB"),
            titles(list).mapValues { it.value.requireViewById<TextView>(R.id.tv_checked_junk_total).text.toString() })

        titles(list).getValue("无用安装包").requireViewById<View>(R.id.iv_check_junk_state).performClick()
        assertEquals("已选：68.0KB", text(clean, R.id.tv_checked_total))
        clean.requireViewById<View>(R.id.tv_clean_junk).performClick()
        var finishIntent: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (finishIntent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(2) // deleting and loading the animation run on background threads
            looper.idleFor(Duration.ofMillis(100))
            // other starts (home's delayed permission requests) may come first as the clock runs
            finishIntent = shadowOf(app).nextStartedActivity
                ?.takeIf { it.component?.className == NewCleanFinishPlusActivity::class.java.name }
        }

        // Only the ticked files went: the cache's content, the leftover and the ad folder.
        assertEquals(emptyList<String>(), junk.cache.list()!!.toList())
        assertFalse(junk.leftover.exists() || junk.ads.exists())
        assertTrue(junk.apks.all { it.exists() } && junk.kept.exists())
        val finish = start(finishIntent!!)
        assertEquals("清理空间", text(finish, R.id.left_title))
        assertEquals("68.0KB", text(finish, R.id.function_title))

        // Within the due time the tile goes straight to the finish page with the last size.
        val again = tapTile(home, "清理空间")!!
        assertEquals(NewCleanFinishPlusActivity::class.java.name, again.component!!.className)
        assertEquals("68.0" to "KB", again.getStringExtra("num") to again.getStringExtra("unit"))
    }

    @Test
    fun preScanSortsTheJunkAndTheTicksSumUpAndItsResultOutlivesARescan() {
        val junk = makeJunk()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.requireViewById<View>(R.id.item_clean).requireViewById<View>(R.id.bt_item).performClick()
        waitFor { ScanDataHolder.getInstance().takeIf { it.scanState == 1 } }
        val groups = ScanDataHolder.getInstance().getmJunkGroups()
        fun names(type: ScanningResultType) = groups.getValue(type).mChildren.map { it.appName }.sorted()
        assertEquals(listOf("com.demo.cached"), names(ScanningResultType.CACHE_JUNK))
        assertEquals(listOf("com.gone.app"), names(ScanningResultType.UNINSTALL_JUNK))
        assertEquals(listOf("com.demo.cached"), names(ScanningResultType.AD_JUNK))
        // The APK in the leftover folder is part of the leftover, not an APK of its own.
        assertEquals(listOf("old.apk", "two.apk"), names(ScanningResultType.APK_JUNK))
        assertEquals(218L * 1024, ScanDataHolder.getInstance().totalSize)

        // Home comes back and scans again (held on a test scheduler); the finished result is
        // listed all the same.
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        controller.pause().resume()
        val clean = start(tapTile(home, "清理空间"))
        val list = clean.requireViewById<RecyclerView>(R.id.rv_content_list)
        rows(list).first { it.findViewById<TextView>(R.id.tv_junk_title)?.text == "two.apk" }
            .requireViewById<View>(R.id.iv_check_state).performClick()
        looper.idle() // the list lays out again
        val apk = { titles(list).getValue("无用安装包") }
        assertEquals("100KB", apk().requireViewById<TextView>(R.id.tv_checked_junk_total).text.toString())
        assertFalse(apk().requireViewById<View>(R.id.iv_check_junk_state).isSelected)
        assertEquals("已选：168KB", text(clean, R.id.tv_checked_total))
        // A part-ticked group becomes all ticked, then none.
        apk().requireViewById<View>(R.id.iv_check_junk_state).performClick()
        looper.idle()
        assertTrue(apk().requireViewById<View>(R.id.iv_check_junk_state).isSelected)
        assertEquals("已选：218KB", text(clean, R.id.tv_checked_total))
        apk().requireViewById<View>(R.id.iv_check_junk_state).performClick()
        looper.idle()
        assertEquals("0B", apk().requireViewById<TextView>(R.id.tv_checked_junk_total).text.toString())
        assertEquals("已选：68.0KB", text(clean, R.id.tv_checked_total))
        assertEquals("8.0KB", titles(list).getValue("广告垃圾").requireViewById<TextView>(R.id.tv_checked_junk_total).text.toString())

        // The rescan ends with all ticked; the clean still takes what was ticked here.
        io.triggerActions()
        RxJavaPlugins.reset()
        looper.idle()
        clean.requireViewById<View>(R.id.tv_clean_junk).performClick()
        waitFor { true.takeIf { !junk.ads.exists() && !junk.leftover.exists() } }
        assertTrue(junk.apks.all { it.exists() } && junk.kept.exists())
    }

    private class Junk(val cache: File, val leftover: File, val ads: File, val apks: List<File>, val kept: File)

    /**
     * An installed app with 40 KB of cache, 8 KB in an ad folder and a file of its own; 20 KB left by
     * an app no longer installed; two APK files of 100 KB and 50 KB.
     */
    private fun makeJunk(): Junk {
        val pkg = "com.demo.cached"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        val data = File(storage, "Android/data/$pkg")
        val cache = File(data, "cache")
        write(File(cache, "img/a.tmp"), 30)
        write(File(cache, "b.tmp"), 10)
        val ads = File(data, "files/ads")
        write(File(ads, "banner.jpg"), 8)
        val kept = write(File(data, "files/notes.db"), 5)
        val leftover = File(storage, "Android/data/com.gone.app")
        write(File(leftover, "files/x.dat"), 12)
        write(File(leftover, "files/update.apk"), 8)
        val apks = listOf(write(File(storage, "Download/old.apk"), 100), write(File(storage, "Download/more/two.apk"), 50))
        return Junk(cache, leftover, ads, apks, kept)
    }

    private fun write(file: File, kb: Int): File {
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(kb * 1024))
        return file
    }

    /** Runs the main looper until the value is there (the scan runs on a background thread). */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            looper.idleFor(Duration.ofMillis(100))
            value()?.let { return it }
        }
        throw AssertionError("not there in time")
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The group rows by title. */
    private fun titles(list: RecyclerView) = rows(list)
        .mapNotNull { row -> row.findViewById<TextView>(R.id.tv_junk_type_title)?.let { it.text.toString() to row } }
        .toMap()
}
