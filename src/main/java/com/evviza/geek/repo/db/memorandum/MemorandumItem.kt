package com.evviza.geek.repo.db.memorandum

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 *  创建数据表，个人备忘录
 *
 *  @param id           自动ID
 *  @param title        备忘录标题
 *  @param content      备忘录内容
 *  @param createTime   创建时间
 *  @param noticeTime   提醒时间
 */
@Entity(tableName = "local_notes")
@Parcelize
data class MemorandumItem(

    /**
     *  自动ID
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    /**
     *  备忘录标题
     */
    @ColumnInfo(name = "title")
    var title: String = "",

    /**
     *  备忘录内容
     */
    @ColumnInfo(name = "content")
    var content: String = "",

    /**
     *  创建时间
     */
    @ColumnInfo(name = "create_time")
    var createTime: Long = System.currentTimeMillis(),

    /**
     *  提醒时间
     */
    @ColumnInfo(name = "notice_time")
    var noticeTime: Long = System.currentTimeMillis()

) : Parcelable
