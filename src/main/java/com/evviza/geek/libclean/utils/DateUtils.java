/*
 * Each method converts millisecond times into fresh default-zone Calendars through calendar() and
 * compares their fields.
 */
package com.evviza.geek.libclean.utils;

import java.util.Calendar;

/**
 * Calendar comparisons of two times (milliseconds) in the device's time zone.
 */
public class DateUtils {

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        // The year is compared too because day-of-year numbers repeat every year.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when the time falls on the day before today.
     */
    public static boolean isYesterday(long time) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across year ends, so on January 1 this gives December 31 of the
        // previous year, which isSameDay matches by year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(yesterday.getTimeInMillis(), time);
    }

    public static boolean isSameMonth(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
