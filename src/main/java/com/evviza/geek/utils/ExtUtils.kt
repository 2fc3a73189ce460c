/*
 * Resolves an icon for a package name: four known packages map to bundled drawables, and any other
 * package falls back to the installed app's own icon.
 */
package com.evviza.geek.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.evviza.geek.CyApp
import com.evviza.geek.R

/**
 * For these packages the bundled drawable is used instead of the installed app's icon.
 */
private val defaultIconMap = mapOf(
    "com.tencent.mm" to R.drawable.ic_weixin,
    "com.tencent.mobileqq" to R.drawable.ic_qq,
    "com.ss.android.ugc.aweme" to R.drawable.ic_dy,
    "com.smile.gifmaker" to R.drawable.ic_ks
)

fun getAppIcon(packageName: String): Drawable? {
    val iconRes = defaultIconMap[packageName]
    return if (iconRes == null) AppUtils.getAppIcon(packageName) else ContextCompat.getDrawable(CyApp.app, iconRes)
}
