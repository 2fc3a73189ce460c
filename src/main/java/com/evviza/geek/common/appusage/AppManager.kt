package com.evviza.geek.common.appusage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * One app's last use in a time window.
 */
data class AppUsageItem(val packageName: String, val lastTimeStamp: Long)

object AppManager {

    /**
     * The apps used between beginTime and endTime (usage access needed), newest first, one entry
     * per package: its last activity resume or pause in the window.
     */
    fun getLastUsageList(context: Context, beginTime: Long, endTime: Long): List<AppUsageItem> {
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usageStatsManager.queryEvents(beginTime, endTime) ?: return emptyList()
        val lastUsed = HashMap<String, Long>()
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED ||
                event.eventType == UsageEvents.Event.ACTIVITY_PAUSED
            ) {
                lastUsed[event.packageName] = maxOf(lastUsed[event.packageName] ?: 0L, event.timeStamp)
            }
        }
        return lastUsed.map { AppUsageItem(it.key, it.value) }.sortedByDescending { it.lastTimeStamp }
    }
}
