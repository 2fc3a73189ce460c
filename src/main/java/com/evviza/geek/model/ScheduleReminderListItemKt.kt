@file:JvmName("ScheduleReminderListItemKt")

package com.evviza.geek.model

const val SCHEDULE_ITEM_GRAVITY_CENTER = 0

const val SCHEDULE_ITEM_GRAVITY_TOP = 1 shl 4

const val SCHEDULE_ITEM_GRAVITY_BOTTOM = 1 shl 8

/**
 * ONLY sets both the TOP and BOTTOM bits: 16 or 256 = 272.
 */
const val SCHEDULE_ITEM_GRAVITY_ONLY = (1 shl 8) or (1 shl 4)
