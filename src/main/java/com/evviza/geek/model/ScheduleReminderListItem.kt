/*
 * List row that wraps a schedule item together with a state and a gravity flag.
 */
package com.evviza.geek.model

data class ScheduleReminderListItem(
    val addItemData: ScheduleReminderAddItem,
    val itemState: Int,
    var listGravity: Int = SCHEDULE_ITEM_GRAVITY_CENTER
)

const val SCHEDULE_ITEM_GRAVITY_CENTER = 0

const val SCHEDULE_ITEM_GRAVITY_TOP = 1 shl 4

const val SCHEDULE_ITEM_GRAVITY_BOTTOM = 1 shl 8

/**
 * Equals TOP or BOTTOM combined: 16 | 256 = 272.
 */
const val SCHEDULE_ITEM_GRAVITY_ONLY = (1 shl 8) or (1 shl 4)
