package com.evviza.geek.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout card that casts a soft shadow (its elevation, drawn around its background).
 */
class ShadowRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        elevation = 2 * resources.displayMetrics.density
    }
}
