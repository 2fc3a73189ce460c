/*
 * Inflates a layout with this group's layout params but does not attach the view to the group.
 */
@file:JvmName("ViewExtKt")

package com.evviza.geek.libclean.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflater(resId: Int): View {
    return LayoutInflater.from(context).inflate(resId, this, false)
}
