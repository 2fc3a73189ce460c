/*
 * Builds the gallery's albums from MediaStore on a worker thread: pictures always, and videos too
 * while Setting.videoCount is not 0. query scans, groups and posts the albums back to the main
 * thread. There they replace albumItems only if no later query or stopQuery has raised queryId in
 * the meantime. getAlbumItems and allAlbumItemPhotos then read the latest kept result, and one
 * instance is shared through getInstance.
 */
package com.evviza.geek.common.album

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.evviza.geek.common.album.entity.AlbumItem
import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.album.setting.Setting
import kotlin.concurrent.thread

/**
 * Scans the gallery (MediaStore) on a background thread into albums: the first holds every
 * photo, newest first, the others one bucket (folder) each.
 */
class AlbumModel private constructor() {

    interface CallBack {
        fun onAlbumWorkedCallBack()
    }

    private var albumItems = ArrayList<AlbumItem>()

    /** Raised by every query and stop, so only the latest query's answer is delivered. */
    @Volatile
    private var queryId = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    fun query(context: Context, callBack: CallBack) {
        // The id taken here is checked on delivery; a newer query or a stopQuery makes this
        // query's answer be dropped.
        val id = ++queryId
        // The worker holds only the application context, not the caller's.
        val appContext = context.applicationContext
        thread(name = "album-query") {
            val photos = scan(appContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            if (Setting.videoCount != 0) {
                photos.addAll(scan(appContext, MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
                // Each scan comes back newest first on its own, so the merged list is sorted again
                // by time.
                photos.sortByDescending { it.time }
            }
            val items = ArrayList<AlbumItem>()
            if (photos.isNotEmpty()) {
                items.add(AlbumItem(ALL_PHOTOS, photos))
                // The bucket is the parent folder's name: "/sdcard/DCIM/Camera/a.jpg" gives
                // "Camera", and a path without '/' gives "". groupBy keeps first-seen order, so
                // the buckets follow the order of their newest photo.
                photos.groupBy { it.path.substringBeforeLast('/', "").substringAfterLast('/') }
                    .forEach { (bucket, list) -> items.add(AlbumItem(bucket, ArrayList(list))) }
            }
            mainHandler.post {
                if (id == queryId) {
                    albumItems = items
                    callBack.onAlbumWorkedCallBack()
                }
            }
        }
    }

    /** A query still running delivers nothing. */
    fun stopQuery() {
        queryId++
    }

    fun getAlbumItems(): ArrayList<AlbumItem> = albumItems

    /**
     * The first album's photos, or a new empty list before any result or when the scan found
     * nothing.
     */
    val allAlbumItemPhotos: ArrayList<Photo>
        get() = albumItems.firstOrNull()?.photos ?: ArrayList()

    private fun scan(context: Context, contentUri: Uri): ArrayList<Photo> {
        val video = contentUri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE
        ) + if (video) arrayOf(MediaStore.Video.VideoColumns.DURATION) else emptyArray()
        val photos = ArrayList<Photo>()
        // Only rows with a size above 0 are read; a null cursor leaves the list empty.
        context.contentResolver.query(
            contentUri, projection, "${MediaStore.MediaColumns.SIZE} > ?", arrayOf("0"),
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Cursor columns follow the projection: 0 id, 1 name, 2 path, 3 seconds turned
                // into ms, 4 width, 5 height, 6 size, 7 MIME type, and 8 duration for videos only.
                photos.add(
                    Photo(
                        cursor.getString(1) ?: "",
                        ContentUris.withAppendedId(contentUri, cursor.getLong(0)),
                        cursor.getString(2) ?: "",
                        cursor.getLong(3) * 1000,
                        cursor.getInt(4),
                        cursor.getInt(5),
                        cursor.getLong(6),
                        if (video) cursor.getLong(8) else 0L,
                        cursor.getString(7) ?: ""
                    )
                )
            }
        }
        return photos
    }

    companion object {
        const val ALL_PHOTOS = "所有图片"

        private val model by lazy { AlbumModel() }

        @JvmStatic
        fun getInstance(): AlbumModel = model
    }
}
