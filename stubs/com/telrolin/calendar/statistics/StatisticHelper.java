// Stand-in for the calendar SDK's analytics (com.telrolin.calendar.statistics.StatisticHelper).
// There is no analytics service here: page and click events are dropped.
package com.telrolin.calendar.statistics;

public class StatisticHelper {

    public static void trackPagerStart(String page) {
    }

    public static void trackPagerEnd(String page, String pageName) {
    }

    public static void trackClickFunction(String page, String function) {
    }

    public static void trackClickOperator(String page, String operator) {
    }
}
