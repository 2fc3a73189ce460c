/*
 * Holds one recommendation card: top icon, title, two styled text lines, cover image and button
 * label.
 */
package com.evviza.geek.libclean.ui.finish.model

import android.text.SpannableString

data class RecmedItemModel(
    var topIcon:Int,
    var title:String,
    var content1:SpannableString,
    var content2:SpannableString,
    var imageIcon:Int,
    var buttonText:String
)
