@file:JvmName("ScheduleReminderAddActivityKt")

package com.evviza.geek.ui.schedule

/**
 * Intent extra keys used to pass the item in and to return it in the result.
 */
const val SCHEDULE_REMINDER_ADD_KEY = "schedule_reminder_add_key"
const val SCHEDULE_REMINDER_ADD_RESULE_KEY = "schedule_reminder_add_result_key"
