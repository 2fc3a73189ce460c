// Stand-in for ChinaDate of Android-PickerView (com.bigkoo.pickerview, not served by any registry): the
// parts of a lunar date and their Chinese names, the arithmetic handed on to cn.6tail:lunar.
package com.bigkoo.pickerview.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

public class ChinaDate {

    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** The lunar date of a solar date (month 1-12): {year, month, day, 1 if a leap month else 0}. */
    public static long[] calElement(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return new long[]{lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay(), lunar.getMonth() < 0 ? 1 : 0};
    }

    /** The stem-branch name of a lunar year, e.g. 2024 -> 甲辰. */
    public static String cyclical(int lunarYear) {
        return LunarYear.fromYear(lunarYear).getGanZhi();
    }

    /** The name of a lunar day 1-30: 初一 ... 初十, 十一 ... 二十, 廿一 ... 三十. */
    public static String getChinaDate(int day) {
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return TENS[(day - 1) / 10] + DIGITS[day % 10];
    }
}
