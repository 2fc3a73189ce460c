package com.evviza.geek.model

/**
 * listGravity defaults to CENTER, the zero value with no gravity bits set.
 */
data class ScheduleReminderListItem(
    val addItemData: ScheduleReminderAddItem,
    val itemState: Int,
    var listGravity: Int = SCHEDULE_ITEM_GRAVITY_CENTER
)
