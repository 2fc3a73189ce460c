/*
 * Fragment base with the same binding lifecycle: the binding is built from the inflated layout
 * before the onViewCreated hook and cleared when the view is destroyed.
 */
package com.evviza.geek.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class BaseFragment<T : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    private var _binding: T? = null
    val binding
        get() = _binding!!

    /**
     * Needs an attached activity on first access, otherwise it throws; after that, the same
     * instance is kept for the fragment's lifetime.
     */
    val rxPermissions by lazy { RxPermissions(activity!!) }

    abstract fun initBinding(view: View): T

    abstract fun onViewCreated()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = initBinding(view)
        onViewCreated()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
