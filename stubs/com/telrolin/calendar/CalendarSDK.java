// Stand-in for the calendar SDK's entry (com.telrolin.calendar.CalendarSDK). The SDK's almanac
// page is not part of this app, so jumping there opens nothing.
package com.telrolin.calendar;

import android.content.Context;

import java.util.Date;

public class CalendarSDK {

    public static void jumpHuangli(Context context, Date date) {
    }
}
