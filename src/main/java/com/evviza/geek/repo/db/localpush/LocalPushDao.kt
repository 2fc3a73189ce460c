/*
 * Room access to the push_records reminder table: insert a record, then drop it by id.
 */
package com.evviza.geek.repo.db.localpush

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * insert returns the row id Room assigned, which is the value delete takes.
 */
@Dao
interface LocalPushDao {

    /**
     *  插入记录
     *
     *  @param item LocalPush.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LocalPushItem): Long

    /**
     *  删除处理完的记录
     *
     *  @param id 需要删除的记录ID.
     */
    @Query("DELETE FROM push_records WHERE id = :id")
    suspend fun delete(id: Long)

}
