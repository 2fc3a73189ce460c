/*
 * Shows the calendar tab's layout; it binds the view and does nothing else once the view is
 * created.
 */
package com.evviza.geek.ui.home.fragment

import android.view.View
import com.evviza.geek.R
import com.evviza.geek.common.base.BaseFragment
import com.evviza.geek.databinding.FragmentClendarHomeBinding

class CalendarHomeFragment : BaseFragment<FragmentClendarHomeBinding>(R.layout.fragment_clendar_home) {

    override fun initBinding(view: View): FragmentClendarHomeBinding {
        return FragmentClendarHomeBinding.bind(view)
    }

    override fun onViewCreated() {

    }
}
