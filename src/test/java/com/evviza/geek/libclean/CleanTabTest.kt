package com.evviza.geek.libclean

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evviza.geek.R
import com.evviza.geek.libclean.ui.finish.NewCleanFinishPlusActivity
import com.evviza.geek.libclean.ui.finish.model.RecmedItemDataStore
import com.evviza.geek.libclean.ui.onkeyclick.activity.NowCleanActivity
import com.evviza.geek.libclean.ui.wechat.activity.WechatCleanResultActivity
import com.evviza.geek.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The cleaning tab (home tab 3): the Douyin and Kuaishou tiles measure the app's cache, clean it,
 * count down on the result page and end on the finish page with its recommendation cards.
 */
@RunWith(RobolectricTestRunner::class)
class CleanTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    @Before
    fun noCardTappedYet() {
        // The card store is process-wide.
        RecmedItemDataStore.getInstance().click_clean = false
    }

    @Test
    fun douyinCacheIsMeasuredCleanedAndFinished() {
        val cache = appCache("com.ss.android.ugc.aweme", 3L * 1024 * 1024)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val finish = cleanToFinish(home, "抖音专清", cache, "3.0")
        // Its first card (one-key clean, due) opens the junk clean from its button.
        val card = finish.requireViewById<View>(R.id.card_1)
        assertEquals("一键清理", card.requireViewById<TextView>(R.id.title).text.toString())
        card.requireViewById<View>(R.id.button).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(NowCleanActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromRecommend", false))

        // A second clean within the due time finds nothing and goes straight to the finish page.
        val again = start(tapTile(home, "抖音专清"))
        looper.idleFor(Duration.ofSeconds(2))
        val done = again.requireViewById<TextView>(R.id.tv_delete)
        assertEquals("完成", done.text.toString())
        done.performClick()
        val nextFinish = shadowOf(app).nextStartedActivity
        assertEquals(NewCleanFinishPlusActivity::class.java.name, nextFinish.component!!.className)
        // The tapped card is not offered again.
        val firstCard = start(nextFinish).requireViewById<View>(R.id.card_1)
        assertEquals("内存加速", firstCard.requireViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun kuaishouCacheIsMeasuredCleanedAndFinished() {
        val cache = appCache("com.smile.gifmaker", 5L * 1024 * 1024 / 2)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val finish = cleanToFinish(home, "快手专清", cache, "2.5")
        assertEquals("内存加速", finish.requireViewById<View>(R.id.card_2).requireViewById<TextView>(R.id.title).text.toString())
        // Each card's picture shows on the white card, in a colour of its own.
        val colours = listOf(R.id.card_1, R.id.card_2).map { card ->
            val picture = (finish.requireViewById<View>(card).requireViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
            picture.getPixel(picture.width / 2, picture.height / 2)
        }
        assertTrue(colours.toString(), colours.none { it == Color.WHITE || it == 0xFFEEF0F6.toInt() } && colours[0] != colours[1])
    }

    @Test
    fun douyinUntickedRowIsKeptAndTheResultCountsWhatWent() {
        val cache = appCache("com.ss.android.ugc.aweme", 3L * 1024 * 1024)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val screen = start(tapTile(home, "抖音专清"))
        looper.idleFor(Duration.ofSeconds(2))
        screen.requireViewById<View>(R.id.tv_select2).performClick()
        screen.requireViewById<View>(R.id.tv_delete).performClick()
        val left = cache.walk().filter { it.isFile }.sumOf { it.length() }
        assertTrue(left > 0)
        assertEquals(3L * 1024 * 1024 - left, shadowOf(app).nextStartedActivity.getLongExtra("data", -1))
    }

    @Test
    fun tileOfAnAppNotInstalledShowsTheToast() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertNull(tapTile(home, "抖音专清"))
        assertEquals("您还未安装抖音！", ShadowToast.getTextOfLatestToast())
    }

    /** Installs the package and puts bytes into its cache folder (two files, one in a sub-folder). */
    private fun appCache(pkg: String, bytes: Long): File {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        val cache = File(Environment.getExternalStorageDirectory(), "Android/data/$pkg/cache")
        File(cache, "video").mkdirs()
        File(cache, "video/a.mp4").writeBytes(ByteArray((bytes * 2 / 3).toInt()))
        File(cache, "b.tmp").writeBytes(ByteArray((bytes - bytes * 2 / 3).toInt()))
        return cache
    }

    /**
     * Taps the tile, checks the measured size, cleans, follows the result page's count-down and
     * returns the finish page.
     */
    private fun cleanToFinish(home: Activity, label: String, cache: File, mb: String): Activity {
        val screen = start(tapTile(home, label))
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(mb + "MB", text(screen, R.id.tv_gabsize) + text(screen, R.id.tv_gb))
        screen.requireViewById<View>(R.id.tv_delete).performClick()
        assertEquals(emptyList<String>(), cache.list()!!.toList())

        val resultIntent = shadowOf(app).nextStartedActivity
        assertEquals(WechatCleanResultActivity::class.java.name, resultIntent.component!!.className)
        // Frames run only as the test moves the clock, so each step of the count-down can be seen.
        ShadowChoreographer.setPaused(true)
        val result = start(resultIntent)
        val shown = LinkedHashSet<String>()
        var finishIntent: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (finishIntent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(2) // the animation file loads on a background thread
            looper.idleFor(Duration.ofMillis(50))
            text(result, R.id.tv_size).takeIf { it.isNotEmpty() }?.let { shown.add(it) }
            finishIntent = shadowOf(app).nextStartedActivity
        }
        ShadowChoreographer.setPaused(false)
        assertEquals(listOf("3", "2", "1", "0"), shown.toList())

        val finish = start(finishIntent!!)
        looper.idle()
        assertEquals(label, text(finish, R.id.left_title))
        assertEquals("已清理", text(finish, R.id.function_title))
        assertEquals(View.VISIBLE, finish.requireViewById<View>(R.id.card_1).visibility)
        return finish
    }
}
