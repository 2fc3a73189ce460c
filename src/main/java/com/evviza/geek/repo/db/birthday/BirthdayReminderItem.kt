/*
 * Room entity storing one birthday reminder row in tb_birthdays, with display data, the birthday
 * time, calendar links and reminder settings held as strings.
 */
package com.evviza.geek.repo.db.birthday

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 makes Room generate the key on insert. A nonzero id with the REPLACE insert
 * overwrites that row.
 */
@Entity(tableName = "tb_birthdays")
data class BirthdayReminderItem(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo var title: String,
    @ColumnInfo var avatarUri: String,
    @ColumnInfo var birthdayTime: Long,
    @ColumnInfo var lunarCalendar: Boolean,
    @ColumnInfo var reminderTimes: String,
    @ColumnInfo var calendarEventId: Long,
    @ColumnInfo var createTime: Long,
    @ColumnInfo var localReminderIds: String
)
