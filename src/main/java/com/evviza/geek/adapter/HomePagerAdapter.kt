package com.evviza.geek.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evviza.geek.ui.home.fragment.AppManagerFragment
import com.evviza.geek.ui.home.fragment.CleanHomeFragment
import com.evviza.geek.ui.home.fragment.TreasureChestFragment
import com.telrolin.calendar.ui.evviza.CyCalendarIndexFragment

class HomePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Page order is fixed: 0 app manager, 1 treasure chest, 2 calendar, 3 clean. createFragment
     * makes a new instance each time, as the pager asks for one after it dropped the page.
     */
    private val fragments = arrayOf<() -> Fragment>(
        ::AppManagerFragment,
        ::TreasureChestFragment,//宝箱
        ::CyCalendarIndexFragment,//日历
        ::CleanHomeFragment//清理
    )

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]()
}
