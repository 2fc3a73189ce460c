/*
 * Describes one app row in a list, with dbIndex defaulting to -1 and appIcon to null until they
 * are set.
 */
package com.evviza.geek.model

import android.graphics.drawable.Drawable

data class AppItemBean(
    val itemType: Int,//应用类型
    var dbIndex: Int = -1,//数据库id
    var packageName: String = "",
    var appIcon: Drawable? = null,
    val appName: String,//APP名称
    var showType: Int = 0 //是否显示红点
)
