/*
 * Contract for a tab that reports its own index when clicked and restyles itself on selection.
 */
package com.evviza.geek.widget.bottomnavigation

interface BottomNavigationItem {
    fun setClickListener(index: Int, listener: (Int) -> Unit)

    fun changeSelect(select: Boolean)
}
