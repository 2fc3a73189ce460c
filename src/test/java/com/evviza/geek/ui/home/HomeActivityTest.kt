/*
 * Drives HomeActivity under Robolectric to check two things: that the selected home tab survives
 * activity recreation, and that a page the ViewPager2 has dropped comes back as a new, resumed
 * fragment. Each test builds the activity and clicks a tab's bt_item text view. It drains the main
 * looper after every step so that posted pager and fragment work has finished before anything is
 * asserted. RxJava io work is routed to the trampoline scheduler for the length of each test and
 * reset afterwards.
 */
package com.evviza.geek.ui.home

import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evviza.geek.AppServerRule
import com.evviza.geek.R
import com.evviza.geek.ui.home.fragment.AppManagerFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @get:Rule
    val appServer = AppServerRule()

    @Before
    fun setUp() {
        // With the trampoline scheduler, anything scheduled on Schedulers.io() runs synchronously
        // on the calling thread, so its results are in place when the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Removes the scheduler hook so that it does not carry over into other test classes.
        RxJavaPlugins.reset()
    }

    @Test
    fun selectedTab_isKeptAcrossRecreation() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        tabButton(controller.get(), R.id.item_clean).performClick()
        idle()
        // In this layout the clean tab is pager page 3.
        assertEquals(3, controller.get().requireViewById<ViewPager2>(R.id.pager_home).currentItem)

        // recreate destroys the activity and builds a new one from its saved instance state, so
        // page 3 and the tab colours below must be restored from that state.
        controller.recreate()
        idle()
        val home = controller.get()
        assertEquals(3, home.requireViewById<ViewPager2>(R.id.pager_home).currentItem)
        // The selected tab's text is white and an unselected tab uses color_4A4F73.
        assertEquals(Color.WHITE, tabButton(home, R.id.item_clean).currentTextColor)
        assertEquals(home.getColor(R.color.color_4A4F73), tabButton(home, R.id.item_soft).currentTextColor)
    }

    @Test
    fun aTabThePagerDroppedComesBackAsANewPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val first = home.supportFragmentManager.fragments.single { it is AppManagerFragment }
        // Visiting the four other tabs in turn moves far enough from the first page for the pager
        // to remove its fragment. Clicking item_soft last returns to that page.
        for (item in listOf(R.id.item_clean, R.id.item_treasure_chest, R.id.item_lunar_calendar, R.id.item_soft)) {
            tabButton(home, item).performClick()
            idle()
        }
        val shown = home.supportFragmentManager.fragments.single { it is AppManagerFragment }
        // A different instance proves the page was rebuilt rather than kept, and isResumed proves
        // the new one was brought fully up.
        assertNotSame(first, shown)
        assertTrue(shown.isResumed)
    }

    /**
     * Each tab item is a container whose clickable text is the child bt_item.
     */
    private fun tabButton(home: HomeActivity, item: Int): TextView =
        home.requireViewById<android.view.View>(item).requireViewById(R.id.bt_item)

    /**
     * Runs every task currently due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
