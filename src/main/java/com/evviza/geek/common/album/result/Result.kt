package com.evviza.geek.common.album.result

import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.album.setting.Setting

/**
 * The photos picked so far, in picking order.
 */
object Result {

    /** addPhoto's answers besides ADDED: the picture, the video or the overall limit is reached. */
    const val ADDED = 0
    const val PICTURE_OUT = -1
    const val VIDEO_OUT = -2
    const val COUNT_OUT = -3

    val photos = ArrayList<Photo>()

    /**
     * Adds the photo unless a limit of [Setting] is reached; a negative count means no limit of
     * its own for that type.
     */
    fun addPhoto(photo: Photo): Int {
        if (photos.size >= Setting.count) return COUNT_OUT
        if (photo.isVideo) {
            if (Setting.videoCount >= 0 && photos.count { it.isVideo } >= Setting.videoCount) return VIDEO_OUT
        } else if (Setting.pictureCount >= 0 && photos.count { !it.isVideo } >= Setting.pictureCount) {
            return PICTURE_OUT
        }
        photos.add(photo)
        return ADDED
    }

    fun removePhoto(photo: Photo) {
        photos.remove(photo)
    }

    fun isEmpty(): Boolean = photos.isEmpty()

    fun clear() = photos.clear()

    fun count(): Int = photos.size
}
