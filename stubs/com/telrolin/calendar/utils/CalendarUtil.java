// Stand-in for the calendar SDK's date helper (com.telrolin.calendar.utils.CalendarUtil).
package com.telrolin.calendar.utils;

import org.joda.time.LocalDate;

public class CalendarUtil {

    public static boolean isToday(LocalDate date) {
        return new LocalDate().equals(date);
    }
}
