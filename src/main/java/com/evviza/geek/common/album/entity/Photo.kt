package com.evviza.geek.common.album.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One picture (or video) of the gallery. time is the last change in ms, duration is 0 for a
 * picture, type is the MIME type.
 */
@Parcelize
data class Photo(
    val name: String,
    val uri: Uri,
    val path: String,
    val time: Long,
    val width: Int,
    val height: Int,
    val size: Long,
    val duration: Long,
    val type: String
) : Parcelable {

    val isVideo: Boolean
        get() = type.startsWith("video")
}
