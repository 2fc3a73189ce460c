/*
 * Room queries on the most_use_app table: list all rows, fetch one by package name, insert, delete
 * by id or package name, and set serial_num for a package name.
 */
package com.evviza.geek.repo.db.mostapp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MostUseAppDao {
    @Query("SELECT * FROM most_use_app")
    suspend fun queryAll():List<MostUseAppItem>
    /**
     * Returns null when no row matches; if several rows share the package name, Room returns only
     * the first.
     */
    @Query("SELECT * FROM most_use_app where package_name=:packageName")
    suspend fun queryByPackageName(packageName: String):MostUseAppItem?
    /** 插入 */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: MostUseAppItem)
    @Query("DELETE FROM most_use_app where id=:id")
    suspend fun delete(id: Long)
    @Query("DELETE FROM most_use_app where package_name=:packageName")
    suspend fun deleteByPackageName(packageName: String)
    @Query("UPDATE most_use_app SET serial_num=:index where package_name=:packageName ")
    suspend fun updateIndex(packageName: String , index:Int)
}
