/*
 * Loads each gallery item's content URI into its view through Glide, cross-fading the new image
 * in.
 */
package com.evviza.geek.common.album.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The image engine over Glide.
 */
object GlideEngine : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }
}
