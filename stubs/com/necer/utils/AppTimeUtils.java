// Stand-in for NCalendar's date texts (com.necer.utils.AppTimeUtils): the almanac card's texts of a
// day, computed by the served cn.6tail:lunar.
package com.necer.utils;

import com.nlf.calendar.Fu;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.ShuJiu;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.Date;

public class AppTimeUtils {

    /** The cold or hot period the day is in ("二九第3天", "初伏第5天"); "" outside both. */
    public static String isHanshu(Date date) {
        Lunar lunar = lunar(date);
        ShuJiu shuJiu = lunar.getShuJiu();
        if (shuJiu != null) {
            return shuJiu.toFullString();
        }
        Fu fu = lunar.getFu();
        return fu == null ? "" : fu.toFullString();
    }

    /** Year, month and day in stems and branches, with the year's animal: "乙巳蛇年 癸未月 丙子日". */
    public static String getmdGanZhi(Date date) {
        Lunar lunar = lunar(date);
        return lunar.getYearInGanZhi() + lunar.getYearShengXiao() + "年 "
                + lunar.getMonthInGanZhi() + "月 " + lunar.getDayInGanZhi() + "日";
    }

    /** The ISO week of the year. */
    public static int getWeekOfYear(Date date) {
        return LocalDate.fromDateFields(date).getWeekOfWeekyear();
    }

    /** The lunar month and day: "正月十五", "闰六月初一". */
    public static String getLunarMonthDayStr(Date date) {
        Lunar lunar = lunar(date);
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /** The solar term that begins on the day; "" on other days. */
    public static String getTermName(Date date) {
        return lunar(date).getJieQi();
    }

    private static Lunar lunar(Date date) {
        LocalDate day = LocalDate.fromDateFields(date);
        return Solar.fromYmd(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()).getLunar();
    }
}
