package com.evviza.geek.common.appusage

import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * One app's last use in a time window.
 */
data class AppUsageItem(val packageName: String, val lastTimeStamp: Long)

object AppManager {

    /**
     * The apps used between beginTime and endTime (usage access needed), newest first, one entry
     * per package.
     */
    fun getLastUsageList(context: Context, beginTime: Long, endTime: Long): List<AppUsageItem> {
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        return usageStatsManager.queryAndAggregateUsageStats(beginTime, endTime).values
            .filter { it.lastTimeUsed in beginTime..endTime }
            .sortedByDescending { it.lastTimeUsed }
            .map { AppUsageItem(it.packageName, it.lastTimeUsed) }
    }
}
