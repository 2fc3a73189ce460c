// Stand-in for LunarCalendar of Android-PickerView (com.bigkoo.pickerview, not served by any registry):
// solar <-> lunar dates, the arithmetic handed on to cn.6tail:lunar.
package com.bigkoo.pickerview.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

public class LunarCalendar {

    /** The lunar date of a solar date (month 1-12): {year, month, day, 1 if a leap month else 0}. */
    public static int[] solarToLunar(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return new int[]{lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay(), lunar.getMonth() < 0 ? 1 : 0};
    }

    /**
     * The solar date {year, month, day} of a lunar date. A leap month the year has not falls back to its
     * plain month, and a day past the month's end to its last day.
     */
    public static int[] lunarToSolar(int year, int month, int day, boolean isLeapMonth) {
        LunarMonth lunarMonth = isLeapMonth ? LunarMonth.fromYm(year, -month) : null;
        if (lunarMonth == null) {
            lunarMonth = LunarMonth.fromYm(year, month);
        }
        Solar solar = Lunar.fromYmd(year, lunarMonth.getMonth(), Math.min(day, lunarMonth.getDayCount())).getSolar();
        return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }
}
