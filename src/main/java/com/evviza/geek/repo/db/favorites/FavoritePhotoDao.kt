/*
 * Room access to the favorites table: read every row, upsert a batch, and remove rows by uri.
 */
package com.evviza.geek.repo.db.favorites

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoritePhotoDao {

    @Query("SELECT * FROM favorites")
    suspend fun queryAll(): List<FavoritePhotoItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(itemList: List<FavoritePhotoItem>)

    /**
     * Matches the uri column, so every row holding that uri is removed.
     */
    @Query("DELETE FROM favorites WHERE uri = :uri")
    suspend fun deleteByUri(uri: String)
}
