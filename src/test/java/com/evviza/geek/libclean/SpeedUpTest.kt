package com.evviza.geek.libclean

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.R
import com.evviza.geek.libclean.bean.AppInfoBean
import com.evviza.geek.libclean.bean.FirstJunkInfo
import com.evviza.geek.libclean.bean.JunkGroup
import com.evviza.geek.libclean.bean.ScanningResultType
import com.evviza.geek.libclean.ui.finish.NewCleanFinishPlusActivity
import com.evviza.geek.libclean.ui.onekeyspeed.activity.PhoneAccessActivity
import com.evviza.geek.libclean.ui.onekeyspeed.activity.SpeedUpResultActivity
import com.evviza.geek.libclean.ui.onekeyspeed.presenter.WhiteListSpeedAddPresenter
import com.evviza.geek.libclean.utils.PreferenceUtil
import com.evviza.geek.libclean.utils.ScanDataHolder
import com.evviza.geek.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import java.time.Duration

/**
 * Phone speed-up (cleaning tile 手机优化): the running non-system apps off the white list are
 * listed and stopped, the finish page shows the speed-up percentage; the white list is edited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeedUpTest.StopRecorder::class])
class SpeedUpTest {
    /** Robolectric's ActivityManager keeps only the last stopped package: this one keeps them all. */
    @Implements(ActivityManager::class)
    class StopRecorder : ShadowActivityManager() {
        @Implementation
        override fun killBackgroundProcesses(packageName: String) {
            stopped.add(packageName)
            super.killBackgroundProcesses(packageName)
        }

        companion object {
            val stopped = mutableListOf<String>()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    @Before
    fun runningApps() {
        StopRecorder.stopped.clear()
        install("com.example.alpha", "Alpha", 0)
        install("com.example.beta", "Beta", 0)
        install("com.example.gamma", "Gamma", 0)
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM)
        val processes = listOf("com.example.alpha", "com.example.beta", "com.example.gamma", "com.example.system")
            .mapIndexed { i, pkg -> ActivityManager.RunningAppProcessInfo(pkg, 100 + i, arrayOf(pkg)) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(processes)
    }

    @After
    fun noScanResult() {
        ScanDataHolder.getInstance().setmJunkGroups(LinkedHashMap())
    }

    @Test
    fun speedUpStopsTheRunningAppsOffTheWhiteList() {
        WhiteListSpeedAddPresenter().addWhiteList(listOf(AppInfoBean().apply { packageName = "com.example.gamma" }), "white_list")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val intent = tapTile(home, "手机优化")!!
        assertEquals(PhoneAccessActivity::class.java.name, intent.component!!.className)
        val screen = start(intent)
        assertEquals("手机优化", text(screen, R.id.tv_title_name))
        assertEquals(listOf("Alpha", "Beta"), names(screen, R.id.tv_name))

        screen.requireViewById<View>(R.id.tv_delete).performClick()
        assertEquals(listOf("com.example.alpha", "com.example.beta"), StopRecorder.stopped)
        var finishIntent: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (finishIntent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(2) // the animation file loads on a background thread
            looper.idleFor(Duration.ofMillis(100))
            finishIntent = shadowOf(app).nextStartedActivity
        }
        val finish = start(finishIntent!!)
        val percent = PreferenceUtil.getOneKeySpeedNum().toInt()
        assertTrue(percent in 10..30)
        assertEquals("手机优化", text(finish, R.id.left_title))
        assertEquals("运行速度已提升$percent%", text(finish, R.id.function_title))

        // Within the due time the tile goes straight to the finish page.
        assertEquals(NewCleanFinishPlusActivity::class.java.name, tapTile(home, "手机优化")!!.component!!.className)
    }

    @Test
    fun whiteListAddAndRemoveAreKept() {
        val speedUp = Robolectric.buildActivity(PhoneAccessActivity::class.java,
            Intent(app, PhoneAccessActivity::class.java).putExtra("title_name", "手机优化")).setup()
        speedUp.get().requireViewById<View>(R.id.icon_more).performClick()
        val manage = start(shadowOf(app).nextStartedActivity)
        assertEquals(View.VISIBLE, manage.requireViewById<View>(R.id.ll_empty_view).visibility)
        manage.requireViewById<View>(R.id.ll_add).performClick()
        val add = start(shadowOf(app).nextStartedActivity)
        // System apps are not offered.
        assertTrue(names(add, R.id.txt_name).containsAll(listOf("Alpha", "Beta", "Gamma")))
        assertTrue("System" !in names(add, R.id.txt_name))
        row(add, R.id.txt_name, "Beta").performClick()
        looper.idle()
        add.requireViewById<View>(R.id.btn_add).performClick()
        assertTrue(add.isFinishing)

        val manageAgain = start(Intent(app, manage.javaClass))
        assertEquals(listOf("Beta"), names(manageAgain, R.id.txt_name))
        speedUp.pause().resume()
        looper.idle()
        assertEquals(listOf("Alpha", "Gamma"), names(speedUp.get(), R.id.tv_name))

        row(manageAgain, R.id.txt_name, "Beta").requireViewById<View>(R.id.btn_remove).performClick()
        looper.idle()
        assertEquals(emptyList<String>(), names(manageAgain, R.id.txt_name))
        assertEquals(emptySet<String>(), WhiteListSpeedAddPresenter().cacheWhite)
    }

    @Test
    fun resultListSumsTheCheckedAndTheTotalSizes() {
        val mb = 1024L * 1024
        val group = JunkGroup("运行内存", ScanningResultType.MEMORY_JUNK.type).apply {
            mSize = 10 * mb
            mChildren.add(FirstJunkInfo().apply { appPackageName = "com.example.delta"; appName = "Delta"; totalSize = 3 * mb })
            mChildren.add(FirstJunkInfo().apply { appPackageName = "com.example.system"; appName = "System"; totalSize = 4 * mb })
        }
        ScanDataHolder.getInstance().setmJunkGroups(linkedMapOf(ScanningResultType.MEMORY_JUNK to group))
        val screen = Robolectric.buildActivity(SpeedUpResultActivity::class.java).setup().get()
        // The system app is left out and the list filled up with installed apps, all ticked.
        assertEquals(listOf("Delta", "Alpha", "Beta", "Gamma"), names(screen, R.id.tv_name, R.id.rv_content_list))
        assertEquals("10.0MB", text(screen, R.id.tv_junk_total) + text(screen, R.id.tv_junk_unit))
        assertEquals("一键加速 3.0MB", text(screen, R.id.tv_clean_junk))
        row(screen, R.id.tv_name, "Delta", R.id.rv_content_list).performClick()
        assertEquals("一键加速 0B", text(screen, R.id.tv_clean_junk))
        screen.requireViewById<View>(R.id.tv_clean_junk).performClick()
        assertEquals(PhoneAccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun install(pkg: String, label: String, flags: Int) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                this.flags = flags
            }
        })
    }


    private fun rows(activity: Activity, listId: Int): List<View> {
        looper.idle()
        val list = activity.requireViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(activity: Activity, nameId: Int, listId: Int = R.id.recycle_view) =
        rows(activity, listId).map { it.requireViewById<TextView>(nameId).text.toString() }

    private fun row(activity: Activity, nameId: Int, name: String, listId: Int = R.id.recycle_view) =
        rows(activity, listId).first { it.requireViewById<TextView>(nameId).text.toString() == name }
}
