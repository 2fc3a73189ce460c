/*
 * Sends a reminder notification click without a target page through JPushReceiver and checks that
 * it starts MainActivity. It then builds that activity from the very same intent and taps items of
 * its tool grid. The tall screen qualifier gives the RecyclerView room to lay out the tapped
 * items, so findViewHolderForAdapterPosition returns a holder for each index used. Each tap reads
 * the next activity started on the application: some indices start nothing, two open system
 * settings screens, and index 1 opens the calculator.
 */
package com.evviza.geek.ui

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.R
import com.evviza.geek.common.push.JPushReceiver
import com.evviza.geek.ui.calculator.CalculatorActivity
import com.geek.push.entity.PushMsg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MainActivityTest {

    @Test
    fun notificationWithoutPage_opensToolGrid_itemsActByIndex() {
        val app = RuntimeEnvironment.getApplication()
        // A reminder notification without a page to open goes to route /activity/main.
        JPushReceiver().onReceiveNotificationClick(app, PushMsg(1, "t", "c", emptyMap()))
        // nextStartedActivity takes the oldest recorded start off the application's queue.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val grid = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Idling the main looper lets posted adapter and layout work finish before view holders
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = grid.requireViewById<RecyclerView>(R.id.rv_list)
        assertEquals(15, list.adapter!!.itemCount)
        // Returns null when a click starts no activity. Each call consumes the start it caused, so
        // later taps see only their own.
        fun tap(index: Int): Intent? {
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            return shadowOf(app).nextStartedActivity
        }
        // Indices 0 and 7 are expected to start no activity at all.
        assertNull(tap(0))
        assertNull(tap(7))
        assertEquals(Settings.ACTION_ZEN_MODE_PRIORITY_SETTINGS, tap(8)!!.action)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, tap(12)!!.action)
        assertEquals(CalculatorActivity::class.java.name, tap(1)!!.component!!.className)
    }
}
