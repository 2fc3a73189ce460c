// Stand-in for NCalendar's lunar date (com.necer.entity.Lunar): the lunar year, month and day of a
// solar date as LunarUtil computes them. A leap month is counted negative (-6 for the leap sixth
// month), as cn.6tail:lunar counts it, so it never matches a festival of the ordinary month.
package com.necer.entity;

public class Lunar {
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
}
