/*
 * A single tab: a button whose text comes from the itemText XML attribute, inside a container. The
 * container gets a drawable background when selected and a transparent one otherwise. The parent
 * bar drives it through the BottomNavigationItem contract.
 */
package com.evviza.geek.widget.bottomnavigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.evviza.geek.R
import com.evviza.geek.databinding.LayoutItemHomeBottomNavigationBinding

class HomeBottomNavigationItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BottomNavigationItem {

    private val binding: LayoutItemHomeBottomNavigationBinding =
        LayoutItemHomeBottomNavigationBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        setBackgroundColor(Color.TRANSPARENT)

        // Reads itemText from the XML attributes. The typed array must be recycled once the string
        // is copied out.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HomeBottomNavigationItem, defStyleAttr, 0
        )
        val text = typedArray.getString(R.styleable.HomeBottomNavigationItem_itemText)
        typedArray.recycle()

        binding.btItem.text = text

        // Every tab starts deselected, and the parent bar then selects the one it wants.
        changeSelect(false)
    }

    override fun setClickListener(index: Int, listener: (Int) -> Unit) {
        // Only clicks on the button report the index. A later call replaces the earlier listener.
        binding.btItem.setOnClickListener {
            listener.invoke(index)
        }
    }

    override fun changeSelect(select: Boolean) {
        if (select) {
            binding.btItem.setTextColor(Color.WHITE)
            binding.flContainer.setBackgroundResource(R.drawable.bg_selector_home_bottom_navigation_item)
        } else {
            binding.btItem.setTextColor(ContextCompat.getColor(context, R.color.color_4A4F73))
            binding.flContainer.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
