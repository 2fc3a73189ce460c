/*
 * A horizontal bar of four tabs inflated from a layout, with the first tab selected at start. The
 * bar passes itself as the click callback to every tab. A click therefore reaches invoke, which
 * first notifies the listener set through setItemSelect. It then restyles the tabs so only the
 * clicked one is shown as selected.
 */
package com.evviza.geek.widget.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evviza.geek.databinding.LayoutHomeBottomNavigationBinding

class HomeBottomNavigation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), (Int) -> Unit {

    private val binding: LayoutHomeBottomNavigationBinding = LayoutHomeBottomNavigationBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val itemArray = arrayOf(
        binding.itemSoft,
        binding.itemTreasureChest,
        binding.itemLunarCalendar,
        binding.itemClean
    )

    private var itemListener: ((Int) -> Unit)? = null

    init {
        itemArray[0].changeSelect(true)

        for (i in itemArray.indices) {
            itemArray[i].setClickListener(i, this)
        }
    }

    fun changeSelect(index: Int) {
        // An out-of-range index is ignored and leaves the current selection as it was.
        if (index in 0 until itemArray.size) {
            for (i in itemArray.indices) {
                itemArray[i].changeSelect(i == index)
            }
        }
    }

    override fun invoke(index: Int) {
        itemListener?.invoke(index)
        changeSelect(index)
    }

    fun setItemSelect(listener: (Int) -> Unit) {
        itemListener = listener
    }
}
