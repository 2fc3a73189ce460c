package com.evviza.geek.common.album.entity

/**
 * One album of the scan: all photos, or one MediaStore bucket (folder).
 */
class AlbumItem(val name: String, val photos: ArrayList<Photo>)
