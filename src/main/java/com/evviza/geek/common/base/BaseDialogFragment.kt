/*
 * Dialog fragment base that inflates the given layout and builds the subclass's view binding in
 * onViewCreated, before calling the no-argument onViewCreated hook. It nulls the binding in
 * onDestroyView so the destroyed view is not held. Reading binding before creation or after
 * destruction throws.
 */
package com.evviza.geek.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding>(@LayoutRes layoutId: Int) :
    DialogFragment(layoutId) {

    private var _binding: T? = null
    val binding
        get() = _binding!!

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
