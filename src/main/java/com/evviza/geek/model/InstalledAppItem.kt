package com.evviza.geek.model

import android.graphics.drawable.Drawable

/**
 * 已安装应用
 */
data class InstalledAppItem(
    val packageName: String,
    val appIcon: Drawable,
    val appName: String,
    var select: Boolean = false
)
