package com.evviza.geek.repo.db.schedule

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Insert uses REPLACE: a row whose id already exists (an edit) is replaced.
 */
@Dao
interface ScheduleReminderDao {
    @Query("SELECT * FROM schedule_reminder")
    suspend fun queryAll():List<ScheduleReminderItem>
    /** 插入 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ScheduleReminderItem)
    @Query("DELETE FROM schedule_reminder where id=:id")
    suspend fun delete(id: Long)

}
