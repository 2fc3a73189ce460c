// Stand-in for the maker's analytics helper (com.ralrobex.common.analytics.StatisticsUtils). There is
// no analytics service here: events and page timings are dropped.
package com.ralrobex.common.analytics;

import org.json.JSONObject;

import java.util.Map;

public class StatisticsUtils {

    public static void trackClick(String eventCode, String eventName, String sourcePage, String currentPage) {
    }

    public static void trackClick(String eventCode, String eventName, String sourcePage, String currentPage,
                                  JSONObject extension) {
    }

    public static void customTrackEvent(String eventCode, String eventName, String sourcePage, String currentPage) {
    }

    public static void customTrackEvent(String eventCode, String eventName, String sourcePage, String currentPage,
                                        Map<String, Object> extension) {
    }

    public static void onPageStart(String eventCode, String eventName) {
    }

    public static void onPageEnd(String eventCode, String eventName, String sourcePage, String currentPage) {
    }
}
