/*
 * Lists memo items and lets the user add, edit and bulk-delete them. The list flows from the view
 * model's observable into handleList, which updates the count text, swaps between the empty and
 * list layouts and hands the items to the adapter. Adding and editing both open
 * AddMemorandumActivity through one result launcher, whose returned item goes to
 * viewModel.addMemorandum. Delete mode lives in the adapter and is mirrored by the delete button's
 * visibility; the back arrow and the system back key both leave delete mode before closing the
 * page. Dialogs are kept in fields so onDestroy can dismiss them.
 */
package com.evviza.geek.ui.memorandum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.adapter.MemorandumAdapterCallback
import com.evviza.geek.adapter.MemorandumListAdapter
import com.evviza.geek.common.base.BaseVmActivity
import com.evviza.geek.common.config.AppHolder
import com.evviza.geek.databinding.ActivityMemorandumBinding
import com.evviza.geek.repo.db.memorandum.MemorandumItem
import com.evviza.geek.widget.dialog.DefaultConfirmDialog
import com.evviza.geek.widget.dialog.DefaultSuccessDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.util.Locale

/**
 * 备忘录列表页面
 */
@Route(path = "/app/memorandum")
class MemorandumMainActivity :
    BaseVmActivity<MemorandumViewModel>(MemorandumViewModel::class.java) {

    private lateinit var binding: ActivityMemorandumBinding

    /**
     * True while the empty layout is showing; it starts true, so layouts and the status-bar colour
     * change only when the list switches between empty and non-empty.
     */
    private var showEmptyView = true

    /**
     * Registered as a field initializer because the result API needs registration before the
     * activity starts; both the add button and item clicks launch through it.
     */
    private val startMemorandumAddResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result carrying a MemorandumItem is used; a cancelled or empty
                // result changes nothing. New and edited items both go to addMemorandum.
                val item = it.data?.getParcelableExtra<MemorandumItem>(MEMORANDUM_ADD_RESULT)
                if (item != null) {
                    viewModel.addMemorandum(item)
                    //备忘录添加统计
                    StatisticsUtils.trackClick(
                        "note_add_click",
                        "添加保存备忘录",
                        "",
                        "note_page"
                    )
                }
            }
        }

    /**
     * The callbacks read binding only when invoked, which happens after onCreate has set it.
     */
    private val adapter = MemorandumListAdapter(object : MemorandumAdapterCallback {

        override fun showDeleteType() {
            // The adapter entering delete mode reveals the delete button; every exit path hides it
            // again.
            binding.textDeleteMemorandum.visibility = View.VISIBLE
        }

        override fun clickItem(item: MemorandumItem) {
            val intent = Intent(this@MemorandumMainActivity, AddMemorandumActivity::class.java)
            // The editor receives the existing item and returns its result through the same
            // launcher.
            intent.putExtra(MEMORANDUM_ADD_KEY, item)
            startMemorandumAddResult.launch(intent)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemorandumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        binding.imageMemorandumBack.setOnClickListener {
            // With delete mode on, a tap only leaves that mode; a second tap finishes the page.
            if (adapter.showDeleteType) {
                adapter.switchDeleteType(false)
                binding.textDeleteMemorandum.visibility = View.GONE
            } else {
                finish()
            }
        }

        binding.btAddMemorandum.setOnClickListener {
            val intent = Intent(this, AddMemorandumActivity::class.java)
            startMemorandumAddResult.launch(intent)
        }

        binding.textDeleteMemorandum.setOnClickListener {
            showDeleteDialog()
        }

        binding.layoutList.recyclerMemorandum.layoutManager = LinearLayoutManager(this)
        binding.layoutList.recyclerMemorandum.itemAnimator = DefaultItemAnimator()
        binding.layoutList.recyclerMemorandum.adapter = adapter

        // Each emission re-renders the count, the layout choice and the adapter contents.
        viewModel.memorandumListObservable.observe(this) {
            handleList(it)
        }
    }

    override fun onResume() {
        super.onResume()

        StatisticsUtils.onPageStart(
            "note_view_page",
            "停留在备忘录时间"
        )
    }

    override fun onPause() {
        super.onPause()

        StatisticsUtils.onPageEnd(
            "note_view_page",
            "停留在备忘录时间",
            "",
            "note_page"
        )
    }

    override fun onDestroy() {
        // Both dialogs are dismissed and cleared before super.onDestroy so neither stays attached
        // to the finished activity.
        addSuccessDialog?.dismiss()
        addSuccessDialog = null

        deleteConfirmDialog?.dismiss()
        deleteConfirmDialog = null

        super.onDestroy()
    }

    override fun onBackPressed() {
        if (adapter.showDeleteType) {
            adapter.switchDeleteType(false)
            binding.textDeleteMemorandum.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    private fun handleList(list: List<MemorandumItem>) {
        binding.textMemorandumNum.text =
            String.format(
                Locale.SIMPLIFIED_CHINESE,
                getString(R.string.format_memorandum_num),
                list.size
            )
        // Example: the first emission is empty while showEmptyView is still true, so the count
        // shows 0 and the method returns before adapter.setData.
        if (list.isEmpty()) {
            if (showEmptyView) {
                return
            }
            ImmersionBar.with(this)
                .statusBarView(binding.viewStatus)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()

            showEmptyView = true
            binding.layoutEmpty.root.visibility = View.VISIBLE
            binding.layoutList.root.visibility = View.GONE
        } else {
            // The status bar turns to color_EEF0F6 over the list and back to white over the empty
            // layout, reapplied only on a switch.
            if (showEmptyView) {
                ImmersionBar.with(this)
                    .statusBarView(binding.viewStatus)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.color_EEF0F6)
                    .init()

                showEmptyView = false
                binding.layoutEmpty.root.visibility = View.GONE
                binding.layoutList.root.visibility = View.VISIBLE
            }
        }
        adapter.setData(list)
    }

    private var deleteConfirmDialog: DefaultConfirmDialog? = null

    private fun showDeleteDialog() {
        // Without a selection only a toast is shown and no dialog opens.
        if (adapter.deleteList.isEmpty()) {
            ToastUtils.show("未选中要删除笔记")
            return
        }

        val deleteConfirmDialog = DefaultConfirmDialog(this, "确定删除笔记")
        deleteConfirmDialog.setOkCallback {

            // The selection is passed to the view model before delete mode is switched off and the
            // button hidden.
            val deleteList = adapter.deleteList
            viewModel.deleteMemorandum(deleteList)
            adapter.switchDeleteType(false)
            binding.textDeleteMemorandum.visibility = View.GONE

            //备忘录删除统计
            StatisticsUtils.trackClick(
                "note_del_click",
                "删除备忘录",
                "",
                "note_page"
            )
        }
        deleteConfirmDialog.show()
        // Kept so onDestroy can dismiss it; each call replaces the stored reference.
        this.deleteConfirmDialog = deleteConfirmDialog
    }

    private var addSuccessDialog: DefaultSuccessDialog? = null

    override fun handleCustomEvent(event: Int): Boolean {

        // Events 201 and 203 show the success dialog with the ad id for page_note and
        // advert_position_advert1; every event, matched or not, is reported as handled by
        // returning true.
        if (event == 201 || event == 203) {
            val midasAdId =
                AppHolder.getInstance().getMidasAdId("page_note", "advert_position_advert1")
            val addSuccessDialog = DefaultSuccessDialog(this, "笔记添加成功", midasAdId)
            addSuccessDialog.show()
            this.addSuccessDialog = addSuccessDialog
        }

        return true
    }
}
