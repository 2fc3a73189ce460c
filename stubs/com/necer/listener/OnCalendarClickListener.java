// Stand-in for NCalendar's listener (com.necer.listener.OnCalendarClickListener): told the date of
// a day cell the user tapped.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnCalendarClickListener {
    void onCalendarClick(LocalDate localDate);
}
