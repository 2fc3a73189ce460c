/*
 * Adds Context extensions for getting a Config and for recoloring text across a view tree.
 */
package com.evviza.geek.ui.calculator

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.evviza.geek.ui.calculator.helpers.Config

val Context.config: Config get() = Config.newInstance(applicationContext)

fun Context.updateViewColors(viewGroup: ViewGroup, textColor: Int) {
    (0 until viewGroup.childCount).map { viewGroup.getChildAt(it) }.forEach {
        // Button extends TextView, so buttons match the first branch, and nested groups are
        // recolored depth-first.
        when (it) {
            is TextView -> it.setTextColor(textColor)
            is Button -> it.setTextColor(textColor)
            is ViewGroup -> updateViewColors(it, textColor)
        }
    }
}
