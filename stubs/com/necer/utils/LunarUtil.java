// Stand-in for NCalendar's lunar conversion (com.necer.utils.LunarUtil): the lunar date of a solar
// date, computed by the served cn.6tail:lunar.
package com.necer.utils;

import com.necer.entity.Lunar;
import com.nlf.calendar.Solar;

public class LunarUtil {

    public static Lunar getLunar(int year, int month, int day) {
        com.nlf.calendar.Lunar l = Solar.fromYmd(year, month, day).getLunar();
        Lunar lunar = new Lunar();
        lunar.lunarYear = l.getYear();
        lunar.lunarMonth = l.getMonth();
        lunar.lunarDay = l.getDay();
        return lunar;
    }
}
