package com.evviza.geek.common.album.setting

import com.evviza.geek.common.album.engine.ImageEngine

/**
 * How the gallery is scanned and picked from. pictureCount and videoCount are limits of their
 * own within count (-1: none); videos are scanned only while videoCount is not 0.
 */
object Setting {

    var count = 1

    var pictureCount = -1

    var videoCount = 0

    /** Loads the thumbnails and previews; set up at start (config.Init). */
    lateinit var imageEngine: ImageEngine
}
