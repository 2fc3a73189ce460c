/*
 * Adds reminder events to the Android calendar provider and finds or deletes them by id or title.
 * addCalendarEvent first gets a calendar id from checkAndAddCalendarAccount. That method reuses
 * the first calendar row the provider returns, from any account. If there is none, it inserts a
 * local calendar as a sync adapter and queries again. The event is then inserted, followed by one
 * alert reminder per minute offset. The title-based delete and lookup both query every non-deleted
 * event and compare titles in code.
 */
package com.evviza.geek.common.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import java.util.TimeZone

/**
 * 往日历中添加日历事件、删除日历事件
 */
object SystemCalendarControl {

    private const val CALENDARS_NAME = "EvviZa"
    private const val CALENDARS_ACCOUNT_TYPE = "com.android.evviza"
    private const val CALENDARS_ACCOUNT_NAME = "owner@calendar.example"
    private const val CALENDARS_DISPLAY_NAME = "彩云手机管家"

    /**
     * 添加日历事件
     */
    fun addCalendarEvent(
        context: Context, title: String, description: String, reminderAllDay: Boolean,
        reminderStarTime: Long, reminderEndTime: Long, previousTime: List<Int>
    ): Long {
        // 获取日历账户，如果没有，创建一个日历账户
        val calId = checkAndAddCalendarAccount(context)
        // Error codes are negative so they cannot be taken for a real event id: -100 means no
        // calendar could be found or created, and -200 means the event insert returned null or
        // threw.
        if (calId < 0) {
            return -100
        }

        val timeZone: TimeZone = TimeZone.getDefault()

        // 创建日历事件
        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.CALENDAR_ID, calId) // 日历的id,就是上面获取到的值
        // The provider reads DTSTART and DTEND as UTC milliseconds since the epoch.
        values.put(CalendarContract.Events.DTSTART, reminderStarTime) //设置开始时间点
        values.put(CalendarContract.Events.DTEND, reminderEndTime) //设置结束时间点
        // ALL_DAY is only written when true; otherwise the column is left to the provider's
        // default.
        if (reminderAllDay) {
            values.put(CalendarContract.Events.ALL_DAY, true) //设置是否是整天，true是
        }
        values.put(CalendarContract.Events.HAS_ALARM, 1) //设置有提醒，这样才可以添加提醒
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)

        var uri: Uri? = null
        // Any exception from the event insert is printed and swallowed, so uri stays null and the
        // method returns -200.
        try {
            uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (uri != null) {
            // 插入日历事件的提醒
            for (minutes in previousTime) {
                val reminderValues = ContentValues()
                reminderValues.put(
                    CalendarContract.Reminders.EVENT_ID,
                    ContentUris.parseId(uri)
                )
                reminderValues.put(CalendarContract.Reminders.MINUTES, minutes)
                reminderValues.put(
                    CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT
                )
                // Unlike the event insert above, this insert is not wrapped in try, so its
                // exceptions reach the caller.
                context.contentResolver.insert(
                    CalendarContract.Reminders.CONTENT_URI,
                    reminderValues
                )
            }
            return ContentUris.parseId(uri)
        } else {
            return -200
        }
    }

    /**
     * 根据日历事件的id删除对应的日历事件
     * @param context
     * @param eventId 日历事件的id
     */
    fun deleteCalendarEvent(context: Context, eventId: Long) {
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val rows: Int = context.contentResolver.delete(uri, null, null)
        // Only -1 is logged; deleting an id that does not exist returns 0 and passes silently.
        if (rows == -1) {
            LogUtils.e("delete calendar event fail, rows:" + rows + ",id:" + eventId)
        }
    }

    /**
     * 根据日历事件的标题删除对应的日历事件
     * @param context
     * @param title 日历事件的标题
     */
    fun deleteCalendarEvent(context: Context, title: String) {
        // With a null projection every column comes back, and events from all calendars are
        // included, not only this object's own.
        val eventCursor: Cursor? = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            "(" + CalendarContract.Events.DELETED + " != 1" + ")",
            null,
            null
        )
        if (eventCursor != null) {
            eventCursor.use {
                if (eventCursor.count > 0) {
                    eventCursor.moveToFirst()
                    while (!eventCursor.isAfterLast) {
                        val rowTitle: String? =
                            eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE))
                        // Titles must match exactly and case-sensitively. Every matching event is
                        // deleted, not just the first, and an empty title argument matches
                        // nothing.
                        if (!TextUtils.isEmpty(rowTitle) && title == rowTitle) {
                            val id: Long =
                                eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Calendars._ID))
                            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
                            val rows: Int = context.contentResolver.delete(uri, null, null)
                            if (rows == -1) {
                                //事件删除失败
                                LogUtils.e("delete calendar event fail, rows:" + rows + ",id:" + id)
                            }
                        }
                        eventCursor.moveToNext()
                    }
                }
            }
        }
    }

    /**
     * Returns true whenever the provider hands back a cursor, even one with zero rows; false only
     * when the query yields null. The cursor is closed at once.
     */
    fun isHaveCursor(context: Context): Boolean {
        val eventCursor: Cursor? = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            " (" + CalendarContract.Events.DELETED + " != 1)",
            null,
            null
        )
        eventCursor?.close()
        return eventCursor != null
    }

    /**
     * 根据日历事件的标题判断日历中是否没有对应的日历事件
     * @param context
     * @param title 日历事件的标题
     */
    fun isNoCalendarData(context: Context, title: String): Boolean {
        val eventCursor: Cursor? = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            "(" + CalendarContract.Events.DELETED + " != 1" + ")",
            null,
            null
        )
        if (eventCursor != null) {
            eventCursor.use {
                if (eventCursor.count > 0) {
                    eventCursor.moveToFirst()
                    while (!eventCursor.isAfterLast) {
                        val rowTitle: String? =
                            eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE))
                        if (!TextUtils.isEmpty(rowTitle) && title == rowTitle) {
                            return false
                        }
                        eventCursor.moveToNext()
                    }
                }
            }
        }
        return true
    }

    /**
     * A successful insert is followed by a fresh query for the id, so the result comes from
     * checkCalendarAccount and is an Int. A failed insert gives -1.
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        val oldId: Int = checkCalendarAccount(context)
        return if (oldId >= 0) {
            oldId
        } else {
            val addId: Long = addCalendarAccount(context)
            if (addId >= 0) {
                checkCalendarAccount(context)
            } else {
                -1
            }
        }
    }

    /**
     * 添加日历账户，只有添加了日历账户，才能获取到对应的日历账户的id
     * @param context
     * @return
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone: TimeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
        value.put(
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CALENDARS_DISPLAY_NAME
        )
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        // The provider only accepts inserts into the Calendars table from sync adapters, so the
        // URI names the caller as one and carries the account name and type.
        var calendarUri = CalendarContract.Calendars.CONTENT_URI
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CALENDARS_ACCOUNT_TYPE
            )
            .build()
        // A null insert result gives -1, which checkAndAddCalendarAccount treats as failure.
        val result = context.contentResolver.insert(calendarUri, value) ?: return -1
        return ContentUris.parseId(result)
    }

    /**
     * 返回查询到的第一个日历账户的id，没有日历账户则返回-1
     * @param context
     * @return
     */
    private fun checkCalendarAccount(context: Context): Int {
        // The query has no selection, so the first row may belong to any account on the device. A
        // null cursor gives -1.
        val cursor: Cursor =
            context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
                ?: return -1
        return cursor.use {
            if (it.count > 0) {
                it.moveToFirst()
                it.getInt(it.getColumnIndex(CalendarContract.Calendars._ID))
            } else {
                -1
            }
        }
    }
}
