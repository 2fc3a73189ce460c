/*
 * Shows a three-column grid of frequently used and recently used apps, fed by a HomeViewModel
 * scoped to the host activity. The adapter reports adding, deleting, long-press delete mode and
 * drag reordering through AppManagerAdapterListener. Each of those callbacks is passed on to the
 * view model, whose LiveData then updates the adapter. The fragment keeps references to its
 * dialogs so onDestroyView can dismiss them. A back press first leaves delete mode, and only
 * otherwise falls through to the activity.
 */
package com.evviza.geek.ui.home.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.adapter.AppManagerAdapter
import com.evviza.geek.adapter.AppManagerAdapterListener
import com.evviza.geek.adapter.ItemAppViewHolder
import com.evviza.geek.common.adapter.RecyclerTouchCallback
import com.evviza.geek.common.base.BaseFragment
import com.evviza.geek.databinding.FragmentAppManagerBinding
import com.evviza.geek.model.AppItemBean
import com.evviza.geek.model.InstalledAppItem
import com.evviza.geek.ui.home.HomeViewModel
import com.evviza.geek.ui.setting.AboutActivity
import com.evviza.geek.widget.dialog.AppListAddDialog
import com.evviza.geek.widget.dialog.InstalledAppAddSuccessDialog
import com.hjq.toast.ToastUtils

class AppManagerFragment : BaseFragment<FragmentAppManagerBinding>(R.layout.fragment_app_manager), AppManagerAdapterListener {

    /**
     * Created with the fragment instance rather than the view, so it outlives view recreation and
     * keeps its delete-mode state.
     */
    private val adapter = AppManagerAdapter(this)
    /**
     * Lazy, so requireActivity runs only after attach. Activity scope gives this fragment,
     * HomeActivity and CleanHomeFragment the same instance.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    private var touchHelper: ItemTouchHelper? = null

    private var addMostUseAppDialog: AppListAddDialog? = null
    private var installedAppAddSuccessDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this ties the callback to the fragment's lifecycle, so the dispatcher drops it
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (adapter.isDeleteMode()) {
                    adapter.switchDeleteMode(false)
                } else {
                    // The callback is disabled before re-dispatching, so this same callback
                    // doesn't catch the back press again. It stays disabled afterwards, so later
                    // back presses no longer leave delete mode.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun initBinding(view: View): FragmentAppManagerBinding {
        return FragmentAppManagerBinding.bind(view)
    }

    override fun onViewCreated() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Title rows take all 3 columns and app cells take 1 each. For example, a title is
                // followed by apps laid out three per row.
                return if (adapter.isTitle(position)) {
                    3
                } else {
                    1
                }
            }
        }
        binding.recyclerSoft.layoutManager = gridLayoutManager
        binding.recyclerSoft.itemAnimator = DefaultItemAnimator()
        binding.recyclerSoft.adapter = adapter
        // RecyclerTouchCallback wraps the adapter, so drag gestures end in adapterItemMove.
        touchHelper = ItemTouchHelper(RecyclerTouchCallback(adapter))
        touchHelper?.attachToRecyclerView(binding.recyclerSoft)
        // Observers are attached first, and then both lists are requested.
        observer()
        viewModel.loadMostAppList()
        viewModel.loadRecentAppList()
        binding.imageAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    private fun observer() {
        viewModel.mostAppListLiveData.observe(viewLifecycleOwner) {
            adapter.setAddAppList(it)
        }
        viewModel.installedAppListLiveData.observe(viewLifecycleOwner) {
            // The installed list is passed on only while the add dialog is showing. A result that
            // arrives after the dialog is dismissed is dropped.
            if (addMostUseAppDialog?.isShowing == true) {
                addMostUseAppDialog?.setData(it)
            }
        }
        viewModel.recentAppListLiveData.observe(viewLifecycleOwner) {
            adapter.setRecentUseAppList(it)
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so no dialog stays on screen after the view is gone.
        addMostUseAppDialog?.dismiss()
        installedAppAddSuccessDialog?.dismiss()
        super.onDestroyView()
    }

    override fun clickAddMostUseApp() {
        viewModel.loadInstalledApp()
        addMostUseAppDialog = AppListAddDialog(requireContext()).apply {
            // On confirm, the success dialog opens and the selected apps go to the view model.
            setListener { appList: List<InstalledAppItem> ->
                showAddSuccessDialog()
                viewModel.addMostUseApp(appList)
            }
            show()
        }
        // 埋点
        StatisticsUtils.trackClick("home_add_click", "添加常用app", "", "home_page")
    }

    override fun showDeleteMode(holder: ItemAppViewHolder) {
        // A long press on any item switches the whole grid into delete mode.
        adapter.switchDeleteMode(true)
    }

    override fun deleteInstalledApp(itemData: AppItemBean?) {
        // A null item is ignored, with no toast and no event.
        itemData?.let {
            viewModel.deleteInstalledApp(it)
            ToastUtils.show("应用已删除")
            // 埋点
            StatisticsUtils.trackClick("home_del_click", "删除常用App", "", "home_page")
        }
    }

    override fun adapterItemMove(fromItem: AppItemBean, toItem: AppItemBean) {
        // The new order is kept by swapping the two items in the view model's list.
        viewModel.swapMostUseAppList(fromItem, toItem)
    }

    private fun showAddSuccessDialog() {
        installedAppAddSuccessDialog = InstalledAppAddSuccessDialog(requireActivity()).apply {
            show()
        }
    }
}
