/*
 * Describes one cleaning entry: a label, an icon resource, a target Activity class and a type
 * code.
 */
package com.evviza.geek.model

import android.app.Activity

data class CleanFunctionItem(
    var name: String,
    var iconResId: Int,
    var intentClass: Class<out Activity>,
    var type: Int
)
