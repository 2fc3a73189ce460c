/*
 * Immutable reminder data tagged by ReminderType; only extraMap can be reassigned.
 */
package com.evviza.geek.model

data class ReminderEntity(
    val reminderType: ReminderType,
    val reminderTitle: String,
    val reminderContent: String,
    val reminderTime: Long,
    var extraMap: Map<String, String> = mapOf()
)
