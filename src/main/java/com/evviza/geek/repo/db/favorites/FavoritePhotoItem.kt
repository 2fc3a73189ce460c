/*
 * Defines the Room row for a favorited photo, pairing its uri and file metadata with the moment it
 * was favorited; FavoritePhotoDao reads, upserts and deletes these rows.
 */
package com.evviza.geek.repo.db.favorites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0 so Room generates it on insert; uriString and createTime map to the columns uri
 * and date, which is the name that the deleteByUri query uses.
 */
@Entity(tableName = "favorites")
data class FavoritePhotoItem(

    /**
     *  自动ID
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    /**
     *  uri
     */
    @ColumnInfo(name = "uri")
    val uriString: String,

    /**
     *  文件名称
     */
    @ColumnInfo(name = "file_name")
    var name: String,

    /**
     *  文件路径
     */
    @ColumnInfo(name = "path")
    var path: String,

    /**
     *  文件类型
     */
    @ColumnInfo(name = "type")
    var type: String,

    /**
     *  图片宽度
     */
    @ColumnInfo(name = "width")
    var width: Int,

    /**
     *  图片高度
     */
    @ColumnInfo(name = "height")
    var height: Int,

    /**
     *  文件大小
     */
    @ColumnInfo(name = "size")
    var size: Long,

    /**
     *  修改时间
     */
    @ColumnInfo(name = "time")
    var time: Long,

    /**
     *  收藏时间
     */
    @ColumnInfo(name = "date")
    var createTime: Long
)
