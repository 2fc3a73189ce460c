/*
 * Tests schedule reminders through the list screen opened by route, the add screen built from the
 * intent the list starts for a result, and that screen's time-picker dialog, whose wheels are set
 * directly. Saves reach the database through the view model's work on IO threads, so await polls
 * while idling the main looper. Alarms and notifications are read from the shadows of AlarmManager
 * and NotificationManager. Rows are read back as drawn strings: either a group heading or "content
 * time" for a schedule. All tables are cleared before each test.
 */
package com.evviza.geek.ui.schedule

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.view.WheelView
import com.evviza.geek.R
import com.evviza.geek.model.ScheduleReminderAddItem
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.repo.db.schedule.ScheduleReminderItem
import com.evviza.geek.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ScheduleReminderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The getters fetch the database and the shadow services again on each use.
     */
    private val db get() = CyRepo.getInstance().db
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun clear() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /** The list screen as the toolbox opens it: by its route. */
    private fun openList(): ScheduleReminderActivity {
        ARouter.getInstance().build("/app/schedule_reminder").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ScheduleReminderActivity::class.java, intent).setup().get()
    }

    /** Waits for the view model's work on IO threads. */
    private fun <T> await(what: String, read: () -> T, check: (T) -> Boolean): T {
        // 300 rounds of 10 ms give the IO work about 3 s. The returned value is the first read
        // that passes the check.
        repeat(300) {
            ShadowLooper.idleMainLooper()
            val v = read()
            if (check(v)) return v
            Thread.sleep(10)
        }
        // The message carries one more read of the value, so a failure shows what was last seen.
        throw AssertionError("$what never matched: ${read()}")
    }

    /** The rows as drawn: group titles and "content time" of each schedule. */
    private fun rows(list: ScheduleReminderActivity): List<String> {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_schedule)
        // A height of 4000 px lets up to seven rows be laid out, as the midnight test needs. Only
        // laid-out rows become children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { i ->
            val row = recycler.getChildAt(i)
            // Only heading rows have text_schedule_reminder_title. For schedule rows it is null,
            // so the elvis builds the string from content and time, such as "开会 " followed by
            // label(tonight).
            row.findViewById<TextView>(R.id.text_schedule_reminder_title)?.text?.toString()
                ?: (row.findViewById<TextView>(R.id.text_schedule_content).text.toString() + " " +
                    row.findViewById<TextView>(R.id.text_schedule_time).text)
        }
    }

    private fun row(list: ScheduleReminderActivity, content: String): View {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_schedule)
        // rows is called only for its measure and layout, so that the children exist before they
        // are searched.
        rows(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_schedule_content)?.text == content }
    }

    private fun pick(picker: View, wheelId: Int, value: Int) {
        val wheel = picker.findViewById<WheelView>(wheelId)
        // The wheel is set to the index of the first item whose toInt() equals the value, for
        // example 30 on the min wheel. indexOfFirst gives -1 when no item matches.
        wheel.currentItem = wheel.items.indexOfFirst { it.toInt() == value }
    }

    /** Opens the add screen from [open], types [content], picks [at] in the time picker and saves. */
    private fun addOrEdit(list: ScheduleReminderActivity, open: () -> Unit, content: String, at: Calendar) {
        open()
        // The request is consumed here, and its intent both builds the add screen and is handed
        // back with the result.
        val request = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(ScheduleReminderAddActivity::class.java, request.intent).setup().get()
        add.findViewById<EditText>(R.id.edit_schedule_content).setText(content)
        add.findViewById<View>(R.id.ll_schedule_time_select).performClick()
        // The search starts from the picker's root view, so the year to min wheels and tv_finish
        // are all found in the whole dialog.
        val picker = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.timepicker).rootView
        pick(picker, R.id.year, at[Calendar.YEAR])
        // Calendar.MONTH counts from 0, so January is 0 and is picked as 1 on the month wheel.
        pick(picker, R.id.month, at[Calendar.MONTH] + 1)
        pick(picker, R.id.day, at[Calendar.DAY_OF_MONTH])
        pick(picker, R.id.hour, at[Calendar.HOUR_OF_DAY])
        pick(picker, R.id.min, at[Calendar.MINUTE])
        // tv_finish confirms the picked time before save.
        picker.findViewById<View>(R.id.tv_finish).performClick()
        add.findViewById<View>(R.id.text_save_schedule_add).performClick()
        assertTrue(add.isFinishing)
        shadowOf(list).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
    }

    /**
     * Starts from now, moves by whole days, and sets the hour and minute. Seconds and milliseconds
     * keep their current values, so at(1, 9, 30) is tomorrow at 09:30 plus the current seconds.
     */
    private fun at(daysFromToday: Int, hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, daysFromToday)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    /**
     * %<t reuses the same Calendar for each field, giving a four-digit year, two-digit month and
     * day, then HH:mm. Seconds are dropped, as they are in the row.
     */
    private fun label(c: Calendar) = String.format("%tY年%<tm月%<td日 %<tH:%<tM", c)

    @Test
    fun addsTwoSchedulesEditsOneAndCompletesTheOther() {
        val list = openList()
        // Today 23:59 falls under "今天", and tomorrow 09:30 falls under "以后".
        val tonight = at(0, 23, 59)
        val tomorrow = at(1, 9, 30)
        addOrEdit(list, { list.findViewById<View>(R.id.bt_add_schedule).performClick() }, "开会", tonight)
        addOrEdit(list, { list.findViewById<View>(R.id.bt_add_schedule).performClick() }, "复诊", tomorrow)
        // Four rows: two headings, each with one schedule.
        await("list", { rows(list) }, { it.size == 4 })
        assertEquals(listOf("今天", "开会 ${label(tonight)}", "以后", "复诊 ${label(tomorrow)}"), rows(list))
        // The success dialog is looked up among all shown dialogs, because later dialogs may have
        // replaced it as the latest.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.text_content)?.text == "日程新建成功" })

        // Edit: the row is stored again under its id, with a new alarm in place of the old one.
        addOrEdit(list, { row(list, "开会").performClick() }, "开会改", at(0, 23, 58))
        await("edit", { rows(list) }, { "开会改 ${label(at(0, 23, 58))}" in it })
        assertEquals(4, rows(list).size)
        // Two stored rows and two alarms after the edit mean the edited schedule replaced its row
        // and its alarm rather than adding new ones.
        assertEquals(2, runBlocking { db.scheduleReminderDao().queryAll() }.size)
        assertEquals(2, alarms.scheduledAlarms.size)

        // Complete: the row and its alarm go.
        row(list, "复诊").findViewById<View>(R.id.image_schedule_select).performClick()
        await("complete", { rows(list) }, { it.size == 2 })
        // The "以后" heading goes together with its only schedule.
        assertEquals(listOf("今天", "开会改 ${label(at(0, 23, 58))}"), rows(list))
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun reminderIsPostedAtItsTimeAndItsTapOpensTheSchedules() {
        val list = openList()
        val time = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
        list.findViewById<View>(R.id.bt_add_schedule).performClick()
        // The add screen is skipped: a result is handed straight to the list, with the item under
        // the same key the add screen uses.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(SCHEDULE_REMINDER_ADD_RESULE_KEY, ScheduleReminderAddItem(content = "交报告", date = time.time)))
        val alarm = await("alarm", { alarms.scheduledAlarms }, { it.size == 1 })[0]
        // The alarm fires exactly at the schedule's time in milliseconds.
        assertEquals(time.timeInMillis, alarm.triggerAtMs)
        assertTrue(notifications.allNotifications.isEmpty())

        // Sending the PendingIntent does what the alarm would do when it fires.
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        val shown = notifications.allNotifications.single()
        assertEquals("日程提醒", shadowOf(shown).contentTitle)
        assertEquals("交报告", shadowOf(shown).contentText)

        // Started activities are drained, so the next read sees only what the notification tap
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        shown.contentIntent.send()
        ShadowLooper.idleMainLooper()
        assertEquals(ScheduleReminderActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun groupsAroundMidnightAndRegroupsOnTheMinuteTick() {
        val now = System.currentTimeMillis()
        runBlocking {
            val dao = db.scheduleReminderDao()
            // One millisecond before today's midnight: this row goes under "已过期".
            dao.insert(ScheduleReminderItem(0, at(0, 0, 0).timeInMillis - 1, "昨晚", -1))
            // 1.5 s ahead: still under "今天" until that moment passes.
            dao.insert(ScheduleReminderItem(0, now + 1500, "马上", -1))
            // 23:59:59 today is the last second that counts as today, and tomorrow at 00:00:00 is
            // the first that goes under "以后".
            dao.insert(ScheduleReminderItem(0, at(0, 23, 59).apply { set(Calendar.SECOND, 59) }.timeInMillis, "今晚", -1))
            dao.insert(ScheduleReminderItem(0, at(1, 0, 0).apply { set(Calendar.SECOND, 0) }.timeInMillis, "零点", -1))
        }
        val list = openList()
        // Cutting at the first space leaves the heading or the content alone.
        val contents = { rows(list).map { it.substringBefore(' ') } }
        assertEquals(listOf("已过期", "昨晚", "今天", "马上", "今晚", "以后", "零点"),
            await("list", contents, { it.size == 7 }))

        // After 1.6 s, "马上" lies about 0.1 s in the past.
        Thread.sleep(1600)
        // The list regroups on ACTION_TIME_TICK, the broadcast the system sends each minute. The
        // test sends it itself rather than waiting for the minute.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        assertEquals(listOf("已过期", "昨晚", "马上", "今天", "今晚", "以后", "零点"),
            await("tick", contents, { it[2] == "马上" }))
    }

    @Test
    fun deletingAScheduleCancelsItsAlarm() {
        val list = openList()
        addOrEdit(list, { list.findViewById<View>(R.id.bt_add_schedule).performClick() }, "取快递", at(1, 8, 0))
        await("list", { rows(list) }, { it.size == 2 })
        assertEquals(1, alarms.scheduledAlarms.size)
        // A long press asks for confirmation before the delete.
        row(list, "取快递").performLongClick()
        tap(ShadowDialog.getLatestDialog().requireViewById(R.id.text_dialog_ok))
        await("delete", { rows(list) }, { it.isEmpty() })
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Besides the rows and the alarm, no row is left in local_push. use closes the cursor.
        db.query("SELECT id FROM local_push", null).use { assertEquals(0, it.count) }
    }
}
