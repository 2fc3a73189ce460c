package com.evviza.geek.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Shell (#6) of the home tab AppManagerFragment until its own file (on the not-yet list) lands; delete this file
 * then. HomePagerAdapter builds all four tabs when the home page starts, so the shell constructs
 * and shows an empty page.
 */
class AppManagerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
