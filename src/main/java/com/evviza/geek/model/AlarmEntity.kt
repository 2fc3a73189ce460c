/*
 * Holds a parcelable alarm record whose fields all have defaults, so an empty instance can be
 * built.
 */
package com.evviza.geek.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlarmEntity(
    var id: Long = 0,
    var title: String = "",
    var createTime: String = "",
    var content: String = ""
) : Parcelable
