package com.evviza.geek.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The toolbox tile's frame: a RelativeLayout whose shadow is drawn by the system from its
 * elevation and its background's outline (see item_rv_treasure_chest_layout).
 */
class ShadowRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
