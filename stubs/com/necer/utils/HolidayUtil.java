// Stand-in for NCalendar's holiday helper (com.necer.utils.HolidayUtil): festival names of a solar
// or lunar date, and the dates ("yyyy-MM-dd") of the legal days off and of the make-up work days
// that the calendar marks. At start the lists are the ones the calendar page cached (SPUtils
// "holiday"/"workday", JSON string lists), else the ones the served cn.6tail:lunar knows; the
// calendar page replaces them with its merged server list.
package com.necer.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.Solar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HolidayUtil {

    public static List<String> holidayList = new ArrayList<>();
    public static List<String> workdayList = new ArrayList<>();

    static {
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() { }.getType();
        String holidays = SPUtils.getString("holiday", null);
        String workdays = SPUtils.getString("workday", null);
        if (holidays != null && workdays != null) {
            holidayList = gson.fromJson(holidays, type);
            workdayList = gson.fromJson(workdays, type);
        } else {
            addLibraryHolidays();
        }
    }

    private static void addLibraryHolidays() {
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        for (int year = 2001; year <= lastYear; year++) {
            for (Holiday holiday : com.nlf.calendar.util.HolidayUtil.getHolidays(year)) {
                (holiday.isWork() ? workdayList : holidayList).add(holiday.getDay());
            }
        }
    }

    /** The festivals of a solar date, separated by spaces; "" when there is none. */
    public static String getSolarHoliday(int year, int month, int day) {
        return String.join(" ", Solar.fromYmd(year, month, day).getFestivals());
    }

    /** The festivals of a lunar date (a leap month counted negative); "" when there is none. */
    public static String getLunarHoliday(int lunarYear, int lunarMonth, int lunarDay) {
        try {
            return String.join(" ", com.nlf.calendar.Lunar.fromYmd(lunarYear, lunarMonth, lunarDay).getFestivals());
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
