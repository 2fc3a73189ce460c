package com.evviza.geek.common.album.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/**
 * Loads a gallery photo into a view.
 */
interface ImageEngine {

    fun loadPhoto(context: Context, uri: Uri, imageView: ImageView)
}
