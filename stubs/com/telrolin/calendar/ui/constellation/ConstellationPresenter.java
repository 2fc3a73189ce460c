// Stand-in for the calendar SDK's constellation presenter (com.telrolin.calendar.ui.constellation.ConstellationPresenter):
// no sign is chosen anywhere in this app, so the user's sign is today's.
package com.telrolin.calendar.ui.constellation;

import com.telrolin.calendar.utils.ConstellationMatchUtils;

import org.joda.time.LocalDate;

public class ConstellationPresenter {

    public static ConstellationMatchUtils.Constellation getConstellationEnum() {
        return ConstellationMatchUtils.Constellation.of(new LocalDate());
    }
}
