package com.evviza.geek.adapter

/**
 * These are the keys of the map passed to ScheduleReminderListAdapter.setData, one key per group.
 */
const val SCHEDULE_REMINDER_TITLE_TODAY = "schedule_reminder_title_today"
const val SCHEDULE_REMINDER_TITLE_AFTER = "schedule_reminder_title_after"
const val SCHEDULE_REMINDER_TITLE_EXPIRED = "schedule_reminder_title_expired"
