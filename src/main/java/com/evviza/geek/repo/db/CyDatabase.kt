/*
 * Declares the app's Room database over six entity tables and exposes one DAO per table; Room
 * generates the DAO bodies. getInstance builds the database on the first call and returns that
 * same object afterwards, so every caller shares one connection pool.
 */
package com.evviza.geek.repo.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evviza.geek.repo.db.birthday.BirthdayReminderDao
import com.evviza.geek.repo.db.birthday.BirthdayReminderItem
import com.evviza.geek.repo.db.favorites.FavoritePhotoDao
import com.evviza.geek.repo.db.favorites.FavoritePhotoItem
import com.evviza.geek.repo.db.localpush.LocalPushDao
import com.evviza.geek.repo.db.localpush.LocalPushItem
import com.evviza.geek.repo.db.memorandum.MemorandumDao
import com.evviza.geek.repo.db.memorandum.MemorandumItem
import com.evviza.geek.repo.db.mostapp.MostUseAppDao
import com.evviza.geek.repo.db.mostapp.MostUseAppItem
import com.evviza.geek.repo.db.schedule.ScheduleReminderDao
import com.evviza.geek.repo.db.schedule.ScheduleReminderItem

/**
 * Version 1 with no migrations registered, so a schema change to any listed entity needs a higher
 * version and a migration, or Room fails on opening an existing file.
 */
@Database(
    version = 1, exportSchema = false, entities = [
        MemorandumItem::class,
        ScheduleReminderItem::class,
        MostUseAppItem::class,
        LocalPushItem::class,
        FavoritePhotoItem::class,
        BirthdayReminderItem::class
    ],
)
abstract class CyDatabase : RoomDatabase() {

    abstract fun memorandumDao(): MemorandumDao

    abstract fun scheduleReminderDao(): ScheduleReminderDao

    abstract fun mostUseAppDao(): MostUseAppDao

    abstract fun localPushDao(): LocalPushDao

    abstract fun favoritePhotoDao(): FavoritePhotoDao

    abstract fun birthdayReminderDao(): BirthdayReminderDao

    companion object {
        /**
         * Volatile lets a thread that skips the lock still see a fully published instance written
         * by another thread.
         */
        @Volatile
        private var INSTANCE: CyDatabase? = null

        /**
         * Checked again inside the lock so concurrent first calls build only one database.
         */
        fun getInstance(context: Context) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
        }

        private fun buildDatabase(context: Context): CyDatabase {
            // Builds a file named cy_db.db under the given context with default settings.
            return Room.databaseBuilder(
                context,
                CyDatabase::class.java,
                "cy_db.db"
            )
                .build()
        }
    }
}
