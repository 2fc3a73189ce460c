package com.evviza.geek.repo.db.mostapp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 counts as unset, so Room assigns a new key on insert.
 */
@Entity(tableName = "most_use_app")
data class MostUseAppItem(@PrimaryKey(autoGenerate = true) var id:Long = 0,
                          @ColumnInfo(name = "serial_num") var serialNum:Int,
                          @ColumnInfo(name = "package_name")var packageName:String,
                          @ColumnInfo(name = "app_name")var appName:String
)
