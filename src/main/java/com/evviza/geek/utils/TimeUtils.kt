/*
 * Time helpers that build epoch milliseconds from calendar fields, read a video's duration, format
 * a playback time, and render how long ago a moment was as Chinese relative text.
 * getTimeFormatText and getTimeRange both produce "ago" text but use different rules. The first
 * divides by 31-day months and 372-day years. The second uses 30-day months, 360-day years and
 * fixed "half" labels. The methods share no state.
 */
package com.evviza.geek.utils

import android.media.MediaMetadataRetriever
import android.text.format.DateUtils
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {
    fun getMsFromDayTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
        val c: Calendar = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        // Calendar.MONTH is zero-based, so callers pass 0 for January.
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, day)
        c.set(Calendar.HOUR_OF_DAY, hour)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, minute)
        // Seconds and milliseconds are zeroed; otherwise they would carry over from the current
        // time and equal inputs would give different results.
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    /**
     * 获取视频时长
     *
     * @param path 路径
     * @return 视频文件时长
     */
    @Throws(IOException::class)
    fun getDuration(path: String?): Long {
        var duration = 0L
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            // Any failure, including a missing duration key, is swallowed and leaves 0 as the
            // result; release() in finally frees the retriever in every case.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong() // 播放时长单位为毫秒
        } catch (_: Exception) {
        } finally {
            retriever?.release()
        }
        return duration
    }

    /**
     * 视频播放时间
     *
     * @param duration 毫秒
     */
    @JvmStatic
    fun format(duration: Long): String {
        val seconds = duration / 1000L
        // A duration under one second would show 00:00, so it is raised to one second; e.g. 500 ms
        // gives 00:01.
        return DateUtils.formatElapsedTime(if (seconds == 0L) seconds + 1L else seconds)
    }

    fun getTimeFormatText(date: Date?): String? {
        // 1分钟
        val minute = 60 * 1000L

        // 1小时
        val hour = 60 * minute

        // 1天
        val day = 24 * hour

        // 月
        val month = 31 * day

        // 年
        val year = 12 * month
        if (date == null) {
            return null
        }
        // A future date gives a negative diff and falls through to 刚刚.
        val diff = Date().time - date.time
        // Units are tried from largest down with integer division; e.g. a diff of 90 minutes
        // exceeds hour but not day, giving 1小时前.
        when {
            diff > year -> {
                return (diff / year).toString() + "年前"
            }
            diff > month -> {
                return (diff / month).toString() + "个月前"
            }
            diff > day -> {
                return (diff / day).toString() + "天前"
            }
            diff > hour -> {
                return (diff / hour).toString() + "小时前"
            }
            diff > minute -> {
                return (diff / minute).toString() + "分钟前"
            }
            else -> return "刚刚"
        }
    }

    /**
     * 秒
     */
    private const val seconds_of_1minute = 60
    private const val seconds_of_30minutes = 30 * 60
    private const val seconds_of_1hour = 60 * 60
    private const val seconds_of_1day = 24 * 60 * 60
    private const val seconds_of_15days = seconds_of_1day * 15
    private const val seconds_of_30days = seconds_of_1day * 30
    private const val seconds_of_6months = seconds_of_30days * 6
    /**
     * A year here is 360 days, built from twelve 30-day months.
     */
    private const val seconds_of_1year = seconds_of_30days * 12

    fun getTimeRange(time: Long): String {
        // A zero or negative time returns 刚刚 without computing a gap.
        if (time <= 0) return "刚刚"
        // Formatting the current time and parsing it back drops its milliseconds, so endTime falls
        // on a whole second.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date(System.currentTimeMillis())
        val dateStrNew = sdf.format(date)
        try {
            date = sdf.parse(dateStrNew)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val endTime = date.time
        // A gap over Int.MAX_VALUE seconds (about 68 years) would wrap when converted, and a
        // future time gives 刚刚.
        val duration = ((endTime - time) / 1000L).toInt()
        // Example: a time 45 minutes ago gives duration 2700, which is not under 1800 but is under
        // 3600, so the text is 半小时前; a time 20 days ago gives 半个月前.
        return when {
            duration < seconds_of_1minute -> "刚刚"
            duration < seconds_of_30minutes -> (duration / seconds_of_1minute).toString() + "分钟前"
            duration < seconds_of_1hour -> "半小时前"
            duration < seconds_of_1day -> (duration / seconds_of_1hour).toString() + "小时前"
            duration < seconds_of_15days -> (duration / seconds_of_1day).toString() + "天前"
            duration < seconds_of_30days -> "半个月前"
            duration < seconds_of_6months -> (duration / seconds_of_30days).toString() + "月前"
            duration < seconds_of_1year -> "半年前"
            duration >= seconds_of_1year -> (duration / seconds_of_1year).toString() + "年前"
            else -> ""
        }
    }
}
