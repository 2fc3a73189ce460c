// Stand-in for the calendar SDK's sign helper (com.telrolin.calendar.utils.ConstellationMatchUtils):
// the twelve signs by date and by pinyin name, their labels, icon and a fortune's stars.
package com.telrolin.calendar.utils;

import com.telrolin.library.R;

import org.joda.time.LocalDate;

public class ConstellationMatchUtils {

    public enum Constellation {
        CAPRICORN("mojie", "摩羯座", "12/22-1/19"),
        AQUARIUS("shuiping", "水瓶座", "1/20-2/18"),
        PISCES("shuangyu", "双鱼座", "2/19-3/20"),
        ARIES("baiyang", "白羊座", "3/21-4/19"),
        TAURUS("jinniu", "金牛座", "4/20-5/20"),
        GEMINI("shuangzi", "双子座", "5/21-6/21"),
        CANCER("juxie", "巨蟹座", "6/22-7/22"),
        LEO("shizi", "狮子座", "7/23-8/22"),
        VIRGO("chunv", "处女座", "8/23-9/22"),
        LIBRA("tiancheng", "天秤座", "9/23-10/23"),
        SCORPIO("tianxie", "天蝎座", "10/24-11/22"),
        SAGITTARIUS("sheshou", "射手座", "11/23-12/21");

        private final String tag;
        private final String label;
        private final String date;

        Constellation(String tag, String label, String date) {
            this.tag = tag;
            this.label = label;
            this.date = date;
        }

        /** The pinyin name the server knows the sign by. */
        public String getTag() {
            return tag;
        }

        /** "M/D-M/D", the sign's first and last day. */
        public String getDate() {
            return date;
        }

        public static Constellation of(LocalDate day) {
            int monthDay = day.getMonthOfYear() * 100 + day.getDayOfMonth();
            for (Constellation c : values()) {
                String[] range = c.date.split("-");
                int from = monthDay(range[0]);
                int to = monthDay(range[1]);
                if (from <= to ? monthDay >= from && monthDay <= to : monthDay >= from || monthDay <= to) {
                    return c;
                }
            }
            throw new IllegalStateException("no sign for " + day);
        }

        static Constellation byTag(String tag) {
            for (Constellation c : values()) {
                if (c.tag.equalsIgnoreCase(tag)) {
                    return c;
                }
            }
            return null;
        }

        private static int monthDay(String md) {
            String[] parts = md.split("/");
            return Integer.parseInt(parts[0]) * 100 + Integer.parseInt(parts[1]);
        }
    }

    public static String matchConstellationLabel(LocalDate day) {
        return Constellation.of(day).label;
    }

    public static int matchConstellationIcon(LocalDate day) {
        return R.drawable.jrl_ic_constellation;
    }

    /** The label of a sign given by its pinyin name; "" for an unknown name. */
    public static String matchConstellationByName(String pinyin) {
        Constellation c = Constellation.byTag(pinyin);
        return c == null ? "" : c.label;
    }

    public static int matchConstellationIconByPinyin(String pinyin) {
        return Constellation.byTag(pinyin) == null ? 0 : R.drawable.jrl_ic_constellation;
    }

    /** A fortune's stars (0-5) as "★★★☆☆". */
    public static String matchFortune(int stars) {
        int n = Math.max(0, Math.min(5, stars));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            sb.append(i < n ? '★' : '☆');
        }
        return sb.toString();
    }
}
