package com.evviza.geek.repo.db.localpush

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  @param id              自动生成ID.
 */
@Entity(tableName = "push_records")
data class LocalPushItem(

    /**
     *  自动ID
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    /**
     *  提醒类型
     */
    @ColumnInfo(name = "reminder_type")
    var reminderType: Int,

    /**
     *  提醒标题
     */
    @ColumnInfo(name = "reminder_title")
    var reminderTitle: String,

    /**
     *  提醒内容
     */
    @ColumnInfo(name = "reminder_content")
    var reminderContent: String,

    /**
     *  提醒时间
     */
    @ColumnInfo(name = "reminder_time")
    var reminderTime: Long

)
