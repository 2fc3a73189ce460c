/*
 * Formats a BirthdayReminderAddItem's birthday as a Gregorian date, or as a lunar date when
 * lunarCalendar is set. The lunar date comes from the picker library's ChinaDate, which returns
 * year, month and day elements.
 */
package com.evviza.geek.utils

import com.bigkoo.pickerview.utils.ChinaDate
import com.evviza.geek.model.BirthdayReminderAddItem
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun BirthdayReminderAddItem.getDate(): String {
    return if (lunarCalendar) {
        getLunarDateString(birthday)
    } else {
        com.blankj.utilcode.util.TimeUtils.date2String(birthday, "yyyy年MM月dd日")
    }
}

/**
 * Indexed by lunar month number 1 to 12. Index 0 is padding, so the month from ChinaDate needs no
 * offset.
 */
private val lunarMonthNames = arrayOf(
    "",
    "正",
    "二",
    "三",
    "四",
    "五",
    "六",
    "七",
    "八",
    "九",
    "十",
    "冬",
    "腊"
)

/**
 * 格式化成中国农历日期字符串
 */
fun getLunarDateString(time: Date): String {
    val calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
    calendar.time = time
    // Calendar.MONTH is zero-based, so one is added before the conversion.
    val chinaDate = ChinaDate.calElement(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH] + 1,
        calendar[Calendar.DAY_OF_MONTH]
    )
    // Element 0 becomes the cyclical year name, element 1 is used as an index into
    // lunarMonthNames, and element 2 becomes ChinaDate's text for the day.
    return String.format(
        Locale.SIMPLIFIED_CHINESE, "%s年 %s月%s",
        ChinaDate.cyclical(chinaDate[0].toInt()),
        lunarMonthNames[chinaDate[1].toInt()],
        ChinaDate.getChinaDate(chinaDate[2].toInt())
    )
}
