/*
 * Opens HomeActivity's calendar tab against the local server of AppServerRule and checks the month
 * grid, the almanac card, paging, the month dialog and the holiday marks with their cache. serve
 * writes a JSON file of holidays and the current sign's fortune and points the server's
 * "calendar.data" setting at it, so it must run before openCalendarTab. RxJava's io work runs on
 * the calling thread, and idle then advances the main looper a second at a time. Expected lunar
 * text is computed with Solar from com.nlf.calendar, and day cells are found by their content
 * description.
 */
package com.evviza.geek.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.evviza.geek.AppServerRule
import com.evviza.geek.R
import com.google.gson.Gson
import com.necer.calendar.MonthCalendar
import com.necer.utils.HolidayUtil
import com.necer.utils.SPUtils
import com.nlf.calendar.Solar
import com.telrolin.calendar.widget.TitleBar
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The calendar tab (home tab 2): month grid, almanac card, holidays from the server and their cache. */
@RunWith(RobolectricTestRunner::class)
class CalendarTabTest {

    @get:Rule
    val appServer = AppServerRule()

    /**
     * A fresh file per test instance, deleted in tearDown.
     */
    private val dataFile: File = File.createTempFile("calendar", ".json")
    /**
     * The system date when the test instance is made; every expectation is relative to it.
     */
    private val today = LocalDate()
    private lateinit var controller: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        // Trampoline makes anything scheduled on io run at once on the calling thread, so the
        // server results are in by the next idle.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Clears every scheduler hook so other tests get the real io scheduler.
        RxJavaPlugins.reset()
        dataFile.delete()
    }

    @Test
    fun calendarTab_monthDayCardHolidays_pagingMonthDialogAndToday() {
        val holiday = today.withDayOfMonth(1)
        val workday = today.withDayOfMonth(2)
        // Version 1, with the 1st of this month off and the 2nd a work day.
        serve(today.year, 1, listOf(holiday), listOf(workday))
        openCalendarTab()

        // Current month, today selected, the card from cn.6tail:lunar, the server's marks.
        assertEquals(title(today), titleText())
        assertTrue(cell(today).isSelected)
        assertCard(today)
        // Marks follow the date in the description after a space: " 休" for a day off, " 班" for a
        // work day.
        assertTrue(cell(holiday).contentDescription.endsWith(" 休"))
        assertTrue(cell(workday).contentDescription.endsWith(" 班"))
        assertFalse(cell(today.withDayOfMonth(3)).contentDescription.endsWith("休"))
        // Today's button is not shown while today is selected; the title text is the failure
        // message.
        assertTrue(titleText(), todayButton().visibility != View.VISIBLE)
        // The sign's fortune from the server.
        assertTrue(textOf(R.id.tv_constellation_label).contains("★"))

        // A tap on another day moves the selection and the card.
        val other = if (today.dayOfMonth == 3) today.withDayOfMonth(4) else today.withDayOfMonth(3)
        // Day 3 unless today is the 3rd, then day 4, so the tap always leaves today.
        cell(other).performClick()
        idle()
        assertTrue(cell(other).isSelected)
        assertCard(other)
        assertEquals(View.VISIBLE, todayButton().visibility)

        // Paging to the next month selects its first day.
        calendar().currentItem = calendar().currentItem + 1
        idle()
        // A new page selects its first day.
        val next = today.plusMonths(1).withDayOfMonth(1)
        assertEquals(title(next), titleText())
        assertTrue(cell(next).isSelected)
        assertCard(next)

        // The title's month dialog jumps to March 2023 (a leap second month follows 春分).
        titleView().performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.jrl_np_year).value = 2023
        // The pickers are set directly, then confirmed.
        dialog.findViewById<NumberPicker>(R.id.jrl_np_month).value = 3
        dialog.findViewById<View>(R.id.jrl_tv_affirm).performClick()
        idle()
        assertEquals("2023年03月", titleText())
        assertTrue(cell(LocalDate(2023, 3, 1)).isSelected)
        cell(LocalDate(2023, 3, 21)).performClick()
        idle()
        // 2023-03-21 is 二月三十 and 春分.
        assertEquals("二月三十", textOf(R.id.tv_current_day_label))
        assertEquals("春分", textOf(R.id.tv_solar_term))
        cell(LocalDate(2023, 3, 22)).performClick()
        idle()
        // The next day starts the leap month and has no solar term, so the term view is INVISIBLE.
        assertEquals("闰二月初一", textOf(R.id.tv_current_day_label))
        assertEquals(View.INVISIBLE, view(R.id.tv_solar_term).visibility)
        // 闰二月 runs to 4-19, 4-20 is 三月初一.
        calendar().currentItem = calendar().currentItem + 1
        idle()
        // April 2023 page: the leap month ends on the 19th and the third month starts on the 20th.
        cell(LocalDate(2023, 4, 19)).performClick()
        idle()
        assertEquals("闰二月廿九", textOf(R.id.tv_current_day_label))
        cell(LocalDate(2023, 4, 20)).performClick()
        idle()
        assertEquals("三月初一", textOf(R.id.tv_current_day_label))

        // "Today" comes back.
        todayButton().performClick()
        idle()
        assertEquals(title(today), titleText())
        assertTrue(cell(today).isSelected)
        assertCard(today)
        // Back on today the button is GONE, stricter than the not-VISIBLE check made after
        // opening.
        assertEquals(View.GONE, todayButton().visibility)
    }

    @Test
    fun holidays_serverYearReplacesCachedYear_cachedListKeptWhenServerDown() {
        val y = today.year
        // The cache of an earlier run: last year's and this year's days off, last year's work day.
        val cachedThisYear = today.withDayOfMonth(3)
        // The cache holds JSON arrays of "yyyy-MM-dd" strings in SPUtils under "holiday" and
        // "workday".
        SPUtils.putString("holiday", Gson().toJson(listOf("${y - 1}-05-01", key(cachedThisYear))))
        SPUtils.putString("workday", Gson().toJson(listOf("${y - 1}-04-27")))
        val serverHoliday = today.withDayOfMonth(5)
        val serverWorkday = today.withDayOfMonth(6)
        // This year's list opens with the last day of the year before (a New Year break).
        serve(y, 4, listOf(LocalDate(y - 1, 12, 31), serverHoliday), listOf(serverWorkday))
        openCalendarTab()

        // The server's year-y list replaces the cached year-y dates and the cached earlier-year
        // dates follow: cached [y-1-05-01, y-MM-03] with served [y-1-12-31, y-MM-05] gives
        // [y-1-12-31, y-MM-05, y-1-05-01]; y-1-12-31 stays because it came in year y's list.
        val holidays = listOf("${y - 1}-12-31", key(serverHoliday), "${y - 1}-05-01")
        val workdays = listOf(key(serverWorkday), "${y - 1}-04-27")
        assertEquals(holidays, HolidayUtil.holidayList)
        assertEquals(workdays, HolidayUtil.workdayList)
        assertEquals(Gson().toJson(holidays), SPUtils.getString("holiday", null))
        assertEquals(Gson().toJson(workdays), SPUtils.getString("workday", null))
        // The served version, 4, is kept beside the lists.
        assertEquals(4, SPUtils.getInt("holiday_version_code", 0))
        assertTrue(cell(serverHoliday).contentDescription.endsWith(" 休"))
        assertTrue(cell(serverWorkday).contentDescription.endsWith(" 班"))
        assertFalse(cell(cachedThisYear).contentDescription.endsWith("休"))

        // Server down: the page made again keeps showing the cached list.
        appServer.server.stop()
        // With the server stopped, the recreated page still has the cached lists.
        controller.recreate()
        idle()
        assertEquals(holidays, HolidayUtil.holidayList)
        assertTrue(cell(serverHoliday).contentDescription.endsWith(" 休"))
        assertTrue(cell(serverWorkday).contentDescription.endsWith(" 班"))
    }

    private fun serve(year: Int, version: Int, holidays: List<LocalDate>, workdays: List<LocalDate>) {
        // Fortunes are keyed by the tag of the sign ConstellationPresenter gives now, so the
        // served fortune is found.
        val sign = com.telrolin.calendar.ui.constellation.ConstellationPresenter.getConstellationEnum().tag
        val data = mapOf(
            "holidays" to listOf(mapOf("year" to year, "version" to version,
                "jiejiari" to holidays.map { key(it) }, "buxiuri" to workdays.map { key(it) })),
            "fortunes" to mapOf(sign to mapOf("luckyColor" to "蓝色", "luckyNum" to 4,
                "luckyDirection" to "东北", "summaryStar" to 4)))
        dataFile.writeText(Gson().toJson(data))
        appServer.config("calendar.data" to dataFile.path)
    }

    private fun openCalendarTab() {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        // The tab opens from the button inside the lunar calendar item.
        controller.get().requireViewById<View>(R.id.item_lunar_calendar).requireViewById<View>(R.id.bt_item).performClick()
        idle()
    }

    private fun assertCard(day: LocalDate) {
        // Lunar date of the day, e.g. 2023-03-22 gives 闰二月初一 on the card.
        val lunar = Solar.fromYmd(day.year, day.monthOfYear, day.dayOfMonth).lunar
        assertEquals(lunar.monthInChinese + "月" + lunar.dayInChinese, textOf(R.id.tv_current_day_label))
        assertEquals("${lunar.yearInGanZhi}${lunar.yearShengXiao}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日",
            textOf(R.id.tv_current_day_fortune))
        // A day with no solar term hides the term view but keeps its space.
        if (lunar.jieQi.isEmpty()) {
            assertEquals(View.INVISIBLE, view(R.id.tv_solar_term).visibility)
        } else {
            assertEquals(lunar.jieQi, textOf(R.id.tv_solar_term))
        }
    }

    /**
     * E.g. 2023-03-01; the same format as the server's lists and the cell descriptions.
     */
    private fun key(day: LocalDate) = day.toString("yyyy-MM-dd")

    /**
     * E.g. "2023年03月".
     */
    private fun title(day: LocalDate) = day.toString("yyyy年MM月")

    private fun view(id: Int): View = controller.get().requireViewById(id)

    private fun textOf(id: Int) = (view(id) as TextView).text.toString()

    private fun calendar(): MonthCalendar = controller.get().requireViewById(R.id.monthCalendar)

    private fun titleBar(): TitleBar = controller.get().requireViewById(R.id.title_bar)

    private fun todayButton(): View = titleBar().rightPositionOneImage

    /**
     * The title is the first TextView of the title bar whose text contains "年".
     */
    private fun titleView(): TextView = descendants(titleBar()).filterIsInstance<TextView>().first { it.text.contains("年") }

    private fun titleText() = titleView().text.toString()

    /** The day cell of a date on its own month's page (other months' pages show it faded). */
    private fun cell(day: LocalDate): View =
        descendants(calendar()).single { it.contentDescription?.startsWith(key(day) + " ") == true && it.alpha == 1f }

    /**
     * Depth first, each view before its children, starting with the root.
     */
    private fun descendants(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Runs the main looper a second on, past the screens' fast-click guards. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
