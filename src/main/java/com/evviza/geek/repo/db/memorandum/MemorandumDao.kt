/*
 * Room access to the local_notes memo table: an observable list plus suspend lookup, upsert and
 * delete.
 */
package com.evviza.geek.repo.db.memorandum

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MemorandumDao {

    /**
     * The LiveData re-emits whenever local_notes changes.
     */
    @Query("SELECT * FROM local_notes")
    fun getAll(): LiveData<List<MemorandumItem>>

    /**
     * Null when no title matches; with duplicate titles Room returns one row.
     */
    @Query("SELECT * FROM local_notes WHERE title = :title")
    suspend fun queryItemByTitle(title: String): MemorandumItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: MemorandumItem)

    /**
     * Matches by primary key id.
     */
    @Delete
    suspend fun delete(memorandumItem: MemorandumItem)
}
