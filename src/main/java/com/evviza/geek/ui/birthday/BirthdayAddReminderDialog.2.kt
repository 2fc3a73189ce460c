package com.evviza.geek.ui.birthday

/**
 * Keys for the reminder timing options; every value here is distinct, so each one identifies a
 * single choice.
 */
const val REMINDER_TIME_TODAY = "reminder_today"

const val REMINDER_TIME_BEFORE_ONE_DAY = "reminder_before_one_day"

const val REMINDER_TIME_BEFORE_TWO_DAY = "reminder_before_two_day"

const val REMINDER_TIME_BEFORE_THREE_DAY = "reminder_before_three_day"

const val REMINDER_TIME_BEFORE_WEEK = "reminder_before_week"

const val REMINDER_TIME_BEFORE_MONTH = "reminder_before_month"

const val REMINDER_SYSTEM_CALENDAR = "reminder_system_calendar"
