package com.evviza.geek.repo.db.schedule

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property localReminderId is stored in column localId. Renaming the column changes the Room
 * schema.
 */
@Entity(tableName = "schedule_reminder")
data class ScheduleReminderItem(@PrimaryKey(autoGenerate = true) var id:Long = 0,
                                @ColumnInfo(name = "time") var time:Long,
                                @ColumnInfo(name = "content")var content:String,
                                @ColumnInfo(name = "localId")var localReminderId:Long
)
