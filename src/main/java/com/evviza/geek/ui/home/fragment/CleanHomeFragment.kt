/*
 * Shows a three-column grid of clean functions supplied by the HomeViewModel scoped to the host
 * activity. onViewCreated attaches the observer, sets up the grid and requests the list.
 * CleanManager.checkScanState runs on each resume and on each change of hidden state.
 */
package com.evviza.geek.ui.home.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.evviza.geek.R
import com.evviza.geek.adapter.CleanFunctionAdapter
import com.evviza.geek.common.base.BaseFragment
import com.evviza.geek.databinding.FragmentCleanHomeBinding
import com.evviza.geek.libclean.CleanManager
import com.evviza.geek.ui.home.HomeViewModel

class CleanHomeFragment : BaseFragment<FragmentCleanHomeBinding>(R.layout.fragment_clean_home) {

    private val viewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    private val adapter = CleanFunctionAdapter()

    override fun initBinding(view: View): FragmentCleanHomeBinding {
        return FragmentCleanHomeBinding.bind(view)
    }

    override fun onViewCreated() {
        observer()
        binding.recyclerClean.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerClean.itemAnimator = DefaultItemAnimator()
        binding.recyclerClean.adapter = adapter
        viewModel.loadCleanFunctionList()
    }

    private fun observer() {
        viewModel.cleanFunctionListLiveData.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the adapter keeps its previous data.
            it?.let { list -> adapter.setData(list) }
        }
    }

    override fun onResume() {
        super.onResume()
        CleanManager.checkScanState(requireContext())
    }

    /**
     * hidden isn't checked, so the scan state is checked both when this page is hidden and when it
     * is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        CleanManager.checkScanState(requireContext())
    }
}
