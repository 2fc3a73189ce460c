/*
 * End-to-end tests of the birthday screens: opening the list by its ARouter route, adding or
 * editing through BirthdayAddActivity and its reminder dialog, then checking four places. These
 * are the Room table, the alarms in the shadow AlarmManager, the events in a HostCalendarProvider
 * registered under the calendar authority, and the rows the RecyclerView draws. The list's view
 * model works on IO threads, so results are read through the polling await helper, which idles the
 * main looper between tries. addOrEdit builds the add page from the intent the list started for a
 * result, then hands that page's result back by hand with receiveResult. triggers recomputes the
 * expected alarm times from the stored time of day and a day count.
 */
package com.evviza.geek.ui.birthday

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.view.WheelView
import com.evviza.geek.R
import com.evviza.geek.model.BirthdayReminderAddItem
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.repo.db.birthday.BirthdayReminderItem
import com.evviza.geek.tap
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BirthdayReminderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db get() = CyRepo.getInstance().db
    /**
     * Getters fetch the shadow on each use, so every read sees the alarms and notifications as
     * they stand at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Captured once per test instance, so all expected dates within a test are counted from the
     * same day.
     */
    private val today = LocalDate.now()

    @Before
    fun clear() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /** The list screen as the toolbox opens it: by its route. */
    private fun openList(): BirthdayReminderActivity {
        // Navigating to the route records a started activity on the shadow application, and that
        // intent is then used to build and set up the real list activity.
        ARouter.getInstance().build("/app/birthday_reminder").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(BirthdayReminderActivity::class.java, intent).setup().get()
    }

    /** Waits for the view model's work on IO threads. */
    private fun <T> await(what: String, read: () -> T, check: (T) -> Boolean): T {
        // Up to 300 tries 10 ms apart. Each try drains the main looper so results posted back from
        // IO work reach the views before read runs.
        repeat(300) {
            ShadowLooper.idleMainLooper()
            val v = read()
            if (check(v)) return v
            Thread.sleep(10)
        }
        // Calls read once more, so the message shows the latest value.
        throw AssertionError("$what never matched: ${read()}")
    }

    /** The rows as drawn: group titles and "name | date | days" of each birthday. */
    private fun rows(list: BirthdayReminderActivity): List<String> {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_birthday)
        // An exact 1080 by 4000 measure and layout makes the RecyclerView attach all the rows
        // these tests produce; without a layout, childCount can be zero.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { i ->
            val row = recycler.getChildAt(i)
            fun text(id: Int) = row.findViewById<TextView>(id).text
            // Only group header rows have the title view. Birthday rows fall through the elvis
            // operator to name, date and day count joined with " | ".
            row.findViewById<TextView>(R.id.text_birthday_reminder_title)?.text?.toString()
                ?: "${text(R.id.text_birthday_name)} | ${text(R.id.text_birthday)} | ${text(R.id.text_after_day)}"
        }
    }

    private fun row(list: BirthdayReminderActivity, name: String): View {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_birthday)
        // Called for its layout side effect, so the children searched below exist.
        rows(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_birthday_name)?.text == name }
    }

    private fun pick(picker: View, wheelId: Int, item: String) {
        val wheel = picker.findViewById<WheelView>(wheelId)
        // The assertion inside also makes a missing label fail with the wheel's items in the
        // message, instead of setting the wheel to index -1.
        wheel.currentItem = wheel.items.indexOf(item).also { assertTrue("$item in ${wheel.items}", it >= 0) }
    }

    /**
     * Opens the add screen from [open]; types [name] (if given), picks a date in the picker with
     * [date] (if given), taps the reminder rows [toggle] and sets the calendar switch, and saves.
     */
    private fun addOrEdit(list: BirthdayReminderActivity, open: () -> Unit, name: String?,
                          date: ((View) -> Unit)?, toggle: List<Int>, calendar: Boolean) {
        open()
        // The recorded request holds the intent that is both used to build the add page and passed
        // back to receiveResult.
        val request = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(BirthdayAddActivity::class.java, request.intent).setup().get()
        name?.let { add.findViewById<EditText>(R.id.edit_birthday_name).setText(it) }
        date?.let {
            add.findViewById<View>(R.id.ll_birthday_add_date).performClick()
            // rootView of the time picker reaches the dialog's whole content, where the finish
            // button and the lunar switch title are also found.
            val picker = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.timepicker).rootView
            it(picker)
            picker.findViewById<View>(R.id.tv_finish).performClick()
        }
        add.findViewById<View>(R.id.ll_birthday_add_reminder).performClick()
        // Idling runs the pending fragment transaction, so the reminder dialog can be found by its
        // tag.
        ShadowLooper.idleMainLooper()
        val dialog = (add.supportFragmentManager.findFragmentByTag("birthday_reminder") as DialogFragment).requireView()
        // Each click flips one reminder option. On an edit the page starts from the saved options,
        // so tapping one that is already on turns it off.
        toggle.forEach { dialog.findViewById<View>(it).performClick() }
        dialog.findViewById<CompoundButton>(R.id.switch_system_reminder).isChecked = calendar
        dialog.findViewById<View>(R.id.text_save_birthday_add_reminder).performClick()
        add.findViewById<View>(R.id.text_save_birthday_add).performClick()
        // The page must finish on save; otherwise it has produced no result to hand back.
        assertTrue(add.isFinishing)
        // Delivers the add page's result code and intent to the list as its activity result.
        shadowOf(list).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
    }

    /**
     * Pads month and day to two digits, so a date of 2024-03-05 gives "2024年03月05日" as drawn in
     * the row.
     */
    private fun solarText(d: LocalDate) = String.format("%d年%02d月%02d日", d.year, d.monthValue, d.dayOfMonth)

    private fun lunarText(d: LocalDate): String {
        val l = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth).lunar
        // Built from the library's ganzhi year and its Chinese month and day names, the same
        // pieces the row shows for a lunar birthday.
        return "${l.yearInGanZhi}年 ${l.monthInChinese}月${l.dayInChinese}"
    }

    /**
     * Local midnight in the system zone plus whole hours, so hour 9 adds 32,400,000 ms.
     */
    private fun millis(d: LocalDate, hour: Int = 0) = d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + hour * 3600_000L

    /** Alarm times: the next birthday ([days] from today) at the stored time of day, less each offset in minutes. */
    private fun triggers(item: BirthdayReminderItem, days: Long, vararg offsets: Int): Set<Long> {
        // Only the time of day is taken from the stored birthday; the date comes from today plus
        // days.
        val stored = Calendar.getInstance().apply { timeInMillis = item.birthdayTime }
        val next = Calendar.getInstance().apply {
            timeInMillis = millis(today.plusDays(days))
            set(Calendar.HOUR_OF_DAY, stored[Calendar.HOUR_OF_DAY])
            set(Calendar.MINUTE, stored[Calendar.MINUTE])
            set(Calendar.SECOND, stored[Calendar.SECOND])
            set(Calendar.MILLISECOND, stored[Calendar.MILLISECOND])
        }
        // Each offset is in minutes, so 10 gives 600,000 ms and 1440 gives one day earlier. A set
        // lets the tests compare without regard to order.
        return offsets.map { next.timeInMillis - it * 60_000L }.toSet()
    }

    /**
     * Returns each calendar event's title with the set of its reminder minutes, with one Reminders
     * query per event filtered by its id.
     */
    private fun events(): List<Pair<String, Set<Int>>> {
        val resolver = app.contentResolver
        val events = mutableListOf<Pair<Long, String>>()
        resolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use {
            while (it.moveToNext()) events.add(it.getLong(it.getColumnIndexOrThrow("_id")) to
                it.getString(it.getColumnIndexOrThrow(CalendarContract.Events.TITLE)))
        }
        return events.map { (id, title) ->
            val minutes = mutableSetOf<Int>()
            resolver.query(CalendarContract.Reminders.CONTENT_URI, null, "${CalendarContract.Reminders.EVENT_ID} = ?",
                arrayOf(id.toString()), null)!!.use {
                while (it.moveToNext()) minutes.add(it.getInt(it.getColumnIndexOrThrow(CalendarContract.Reminders.MINUTES)))
            }
            title to minutes
        }
    }

    /**
     * Runs the suspend query on the test thread and returns the rows at that moment.
     */
    private fun stored() = runBlocking { db.birthdayReminderDao().queryAll() }

    @Test
    fun addsASolarAndALunarBirthdayEditsOneAndDeletesTheOther() {
        // Registers the host calendar provider under the calendar authority and grants both
        // calendar permissions, so the app's event writes land where events() can read them.
        Robolectric.setupContentProvider(HostCalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val list = openList()

        // A birthday needs a name.
        list.findViewById<View>(R.id.bt_add_birthday).performClick()
        val emptyPage = Robolectric.buildActivity(BirthdayAddActivity::class.java,
            shadowOf(list).nextStartedActivityForResult.intent).setup()
        val empty = emptyPage.get()
        // Saving with no name must show the toast and leave the page open.
        empty.findViewById<View>(R.id.text_save_birthday_add).performClick()
        assertEquals("请填写生日名字", ShadowToast.getTextOfLatestToast())
        assertFalse(empty.isFinishing)
        // The reminder dialog is made again when the page is (a turn of the phone).
        empty.findViewById<View>(R.id.ll_birthday_add_reminder).performClick()
        ShadowLooper.idleMainLooper()
        // Recreating the activity stands in for a configuration change; the assertion below
        // expects the dialog to come back by its tag with its own type.
        emptyPage.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(emptyPage.get().supportFragmentManager.findFragmentByTag("birthday_reminder") is BirthdayAddReminderDialog)

        // Solar: yesterday's date, so the next birthday is a year on, past the year end.
        val solar = today.minusDays(1).minusYears(32)
        // The solar birth date is yesterday 32 years back. For example, today 2025-01-01 gives
        // 1992-12-31, whose next birthday is 2025-12-31, 364 days on.
        addOrEdit(list, { list.findViewById<View>(R.id.bt_add_birthday).performClick() }, "小明", { picker ->
            pick(picker, R.id.year, "${solar.year}")
            pick(picker, R.id.month, "${solar.monthValue}")
            pick(picker, R.id.day, "${solar.dayOfMonth}")
        }, listOf(R.id.fl_reminder_today, R.id.fl_reminder_before_one_day), true)
        // The success dialog is one of those shown, found by its content text.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.text_content)?.text == "生日添加成功" })

        // Lunar: the lunar month and day of a date some 40 days on, picked in lunar mode.
        val lunarDays = generateSequence(40L) { it + 1 }.first {
            // Searches from 40 days on for the first date whose lunar month is not a leap month
            // (negative in this library) and whose day is below 30. That month and day then also
            // exist in the birth year.
            val l = Solar.fromYmd(today.plusDays(it).year, today.plusDays(it).monthValue, today.plusDays(it).dayOfMonth).lunar
            l.month > 0 && l.day < 30
        }
        val target = today.plusDays(lunarDays)
        val targetLunar = Solar.fromYmd(target.year, target.monthValue, target.dayOfMonth).lunar
        // The same lunar month and day in the birth year; the wheel labels are taken from its
        // Chinese names.
        val lunar = Lunar.fromYmd(solar.year, targetLunar.month, targetLunar.day)
        addOrEdit(list, { list.findViewById<View>(R.id.bt_add_birthday).performClick() }, "小红", { picker ->
            picker.findViewById<View>(R.id.text_lunar_title).performClick()
            pick(picker, R.id.year, "${solar.year}")
            // Month wheel labels carry the month character after the name, so it is appended to
            // match.
            pick(picker, R.id.month, lunar.monthInChinese + "月")
            pick(picker, R.id.day, lunar.dayInChinese)
        }, listOf(R.id.fl_reminder_before_week, R.id.fl_reminder_before_month), true)

        // The row shows the lunar text of the birth date's solar day, so the expected text is
        // built from the lunar date converted back to solar.
        val lunarDate = LocalDate.of(lunar.solar.year, lunar.solar.month, lunar.solar.day)
        // Days from today to yesterday's date one year on, which is 364 or 365 depending on a leap
        // day in between.
        val solarDays = ChronoUnit.DAYS.between(today, today.minusDays(1).plusYears(1))
        // Three rows expected: one group header and both birthdays, since both are at least 40
        // days away.
        await("list", { rows(list) }, { it.size == 3 })
        // The lunar birthday is listed first because it is fewer days away.
        assertEquals(listOf("一个月后过生日", "小红 | ${lunarText(lunarDate)} | ${lunarDays}天后",
            "小明 | ${solarText(solar)} | ${solarDays}天后"), rows(list))

        // One alarm per offset before each next birthday, and a calendar event with the offsets.
        val ming = stored().single { it.title == "小明" }
        val hong = stored().single { it.title == "小红" }
        assertTrue(hong.lunarCalendar)
        // The reminder options map to minute offsets: today is 10, one day 1440, one week 10080
        // and one month 43200, with one alarm each before the next birthday.
        assertEquals(triggers(ming, solarDays, 10, 1440) + triggers(hong, lunarDays, 10080, 43200),
            alarms.scheduledAlarms.map { it.triggerAtMs }.toSet())
        // Each birthday also gets one calendar event, whose reminder minutes match its alarm
        // offsets.
        assertEquals(setOf("小明" to setOf(10, 1440), "小红" to setOf(10080, 43200)), events().toSet())

        // Edit: the row is stored again under its id; reminders and event are replaced.
        addOrEdit(list, { row(list, "小明").performClick() }, "小明明", null,
            listOf(R.id.fl_reminder_today, R.id.fl_reminder_before_three_day), true)
        // The edit keeps options today and one day from before; tapping today clears it and
        // tapping three days adds it, leaving 1440 and 4320.
        await("edit", { rows(list) }, { it.any { r -> r.startsWith("小明明 |") } })
        // Editing must keep both original ids, with no new row added.
        assertEquals(listOf(ming.id, hong.id).sorted(), stored().map { it.id }.sorted())
        val edited = stored().single { it.id == ming.id }
        assertEquals("小明明", edited.title)
        assertEquals(triggers(edited, solarDays, 1440, 4320) + triggers(hong, lunarDays, 10080, 43200),
            await("alarms", { alarms.scheduledAlarms.map { it.triggerAtMs }.toSet() }, { it.size == 4 }))
        assertEquals(setOf("小明明" to setOf(1440, 4320), "小红" to setOf(10080, 43200)), events().toSet())

        // Delete: the row, its reminders and its event go.
        row(list, "小红").performLongClick()
        tap(ShadowDialog.getLatestDialog().requireViewById(R.id.text_dialog_ok))
        // Two rows remain: a header and the one birthday left.
        await("delete", { rows(list) }, { it.size == 2 })
        assertEquals(listOf("小明明"), stored().map { it.title })
        assertEquals(triggers(edited, solarDays, 1440, 4320),
            await("alarms", { alarms.scheduledAlarms.map { it.triggerAtMs }.toSet() }, { it.size == 2 }))
        // The local_push table keeps exactly two rows, matching the two reminders of the remaining
        // birthday.
        db.query("SELECT id FROM local_push", null).use { assertEquals(2, it.count) }
        assertEquals(listOf("小明明" to setOf(1440, 4320)), events())
    }

    @Test
    fun daysUntilAndGroupsOfSolarAndLeapMonthBirthdays() {
        // A birthday in a leap month (2023 has a leap second month) falls on the same day of the
        // plain month in years without that leap month.
        val leap = Lunar.fromYmd(2023, -2, 10).solar
        val leapDate = LocalDate.of(leap.year, leap.month, leap.day)
        // The expected next birthday is the first date from today in lunar month 2 or its leap
        // month with day 10, since abs covers both.
        val leapNext = generateSequence(today) { it.plusDays(1) }.first {
            val l = Solar.fromYmd(it.year, it.monthValue, it.dayOfMonth).lunar
            Math.abs(l.month) == 2 && l.day == 10
        }
        // The birth date is 40 days from now, 32 years back, so its next birthday is 40 days away.
        val inForty = today.plusDays(40).minusYears(32)
        runBlocking {
            val dao = db.birthdayReminderDao()
            // The remaining fields are empty strings and -1 or 0, with no reminders; the time is
            // midnight plus hour on the given date.
            fun item(title: String, date: LocalDate, hour: Int, lunar: Boolean) =
                BirthdayReminderItem(0, title, "", millis(date, hour), lunar, "", -1, 0, "")
            dao.insertItem(item("闰月", leapDate, 12, true))
            dao.insertItem(item("今天", today.minusYears(32), 0, false))
            // Any time of day counts whole days: early or late, 40 days on is 40 days.
            dao.insertItem(item("早", inForty, 0, false))
            dao.insertItem(item("晚", inForty, 23, false))
        }
        val list = openList()
        // Six rows: two group headers and four birthdays.
        await("list", { rows(list) }, { it.size == 6 })
        val rows = rows(list)
        // The first header holds only the birthday that is today, shown as 0 days, followed by the
        // second header.
        assertEquals(listOf("近期过生日", "今天 | ${solarText(today.minusYears(32))} | 0天后", "一个月后过生日"), rows.take(3))
        // The rest are compared as a set because their order under the second header is not
        // asserted. Both 40-day rows show 40 whatever their hour.
        assertEquals(setOf("早 | ${solarText(inForty)} | 40天后", "晚 | ${solarText(inForty)} | 40天后",
            "闰月 | 癸卯年 二月初十 | ${ChronoUnit.DAYS.between(today, leapNext)}天后"), rows.drop(3).toSet())
    }

    @Test
    fun birthdayReminderIsPostedAndItsTapOpensTheBirthdays() {
        val list = openList()
        val tomorrow = today.plusDays(1)
        list.findViewById<View>(R.id.bt_add_birthday).performClick()
        // Bypasses the add page by handing the list a result item directly: born at 9:00
        // tomorrow's date 32 years back, with only the same-day reminder on.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(BIRTHDAY_ADD_RESULT, BirthdayReminderAddItem(name = "小刚",
                birthday = Date(millis(tomorrow.minusYears(32), 9)), reminderStateMap = mapOf(REMINDER_TIME_TODAY to true))))
        val alarm = await("alarm", { alarms.scheduledAlarms }, { it.size == 1 })[0]
        // The same-day option fires 10 minutes before the birthday's time of day, so the trigger
        // is 8:50 tomorrow.
        assertEquals(millis(tomorrow, 9) - 10 * 60_000L, alarm.triggerAtMs)

        // Sending the alarm's PendingIntent fires its broadcast, and idling lets the notification
        // be posted.
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()
        val shown = notifications.allNotifications.single()
        assertEquals("生日提醒", shadowOf(shown).contentTitle)
        // The content text is built from tomorrow's month and day and the birthday's name.
        assertEquals("${tomorrow.monthValue}月${tomorrow.dayOfMonth}日是小刚的生日", shadowOf(shown).contentText)

        // Drains every start recorded so far, so the next read sees only what the notification tap
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        shown.contentIntent.send()
        ShadowLooper.idleMainLooper()
        // Tapping the notification must open the birthday list.
        assertEquals(BirthdayReminderActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
