package com.evviza.geek.adapter

/**
 * Keys read by BirthdayReminderListAdapter.setData; the recent group is shown first.
 */
const val BIRTHDAY_REMINDER_RECENT = "birthday_reminder_recent"

const val BIRTHDAY_REMINDER_MONTH = "birthday_reminder_month"
