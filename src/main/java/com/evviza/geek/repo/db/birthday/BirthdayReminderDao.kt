package com.evviza.geek.repo.db.birthday

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BirthdayReminderDao {

    /** REPLACE: an edited item, saved again under its id, replaces its row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: BirthdayReminderItem)

    /**
     * LIKE treats % and _ in the argument as wildcards. When several rows match, only the first is
     * returned, and null when none match.
     */
    @Query("SELECT * FROM tb_birthdays WHERE title LIKE :title")
    suspend fun queryItemByTitle(title: String): BirthdayReminderItem?

    @Query("SELECT * FROM tb_birthdays order by id DESC")
    suspend fun queryAll(): List<BirthdayReminderItem>

    @Query("DELETE FROM tb_birthdays WHERE id = :id")
    suspend fun deleteItemById(id: Long)
}
