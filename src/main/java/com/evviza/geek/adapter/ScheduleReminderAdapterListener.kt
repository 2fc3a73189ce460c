/*
 * Callbacks that the schedule reminder list adapter fires for a reminder row: tapping its complete
 * icon, tapping the row and long-pressing the row.
 */
package com.evviza.geek.adapter

import com.evviza.geek.model.ScheduleReminderAddItem

interface ScheduleReminderAdapterListener {
    /**
     * 点击提醒事项完成按钮
     */
    fun clickReminderComplete(item: ScheduleReminderAddItem)

    /**
     * 点击提醒事项面板
     */
    fun clickReminderItem(item: ScheduleReminderAddItem)
    /**
     * 长按提醒事项面板
     */
    fun longClickReminderItem(item: ScheduleReminderAddItem)
}
