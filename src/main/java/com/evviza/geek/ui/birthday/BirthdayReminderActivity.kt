/*
 * Shows birthday reminders from the view model's map of string keys to item lists, switching
 * between an empty layout and a list layout as that map changes. onCreate wires the views,
 * observes reminderItemLiveData and then asks for the list to load, so every update arrives
 * through handleBirthdayList. Adding and editing both go through one result launcher to
 * BirthdayAddActivity, and a returned item is handed to the view model and confirmed with a
 * success dialog. Deleting asks for confirmation first, and page-stay tracking is paired across
 * onResume and onPause.
 */
package com.evviza.geek.ui.birthday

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
import com.evviza.geek.adapter.BirthdayReminderListAdapter
import com.evviza.geek.common.base.BaseVmActivity
import com.evviza.geek.common.config.AppHolder
import com.evviza.geek.databinding.ActivityBirthdayReminderBinding
import com.evviza.geek.model.BirthdayReminderAddItem
import com.evviza.geek.model.BirthdayReminderListItem
import com.evviza.geek.widget.dialog.DefaultConfirmDialog
import com.evviza.geek.widget.dialog.DefaultSuccessDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * 生日提醒页
 */
@Route(path = "/app/birthday_reminder")
class BirthdayReminderActivity : BaseVmActivity<BirthdayReminderViewModel>(BirthdayReminderViewModel::class.java) {

    private lateinit var binding: ActivityBirthdayReminderBinding

    private var birthdaySuccessDialog: DefaultSuccessDialog? = null

    private var deleteConfirmDialog: DefaultConfirmDialog? = null

    /**
     * Records which layout is showing, so the status bar and visibility are only re-applied on a
     * real switch; starting true means the first non-empty map always performs the switch to the
     * list.
     */
    private var showEmptyView = true

    /**
     * Registered as a property initializer, before the activity starts, as the Activity Result API
     * requires. Cancelled results, a null intent or a missing BIRTHDAY_ADD_RESULT extra are
     * ignored.
     */
    private val startBirthdayAddResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                data.getParcelableExtra<BirthdayReminderAddItem>(BIRTHDAY_ADD_RESULT)?.let { item ->
                    viewModel.setBirthdayReminderData(item)
                    val midasAdId = AppHolder.getInstance().getMidasAdId("page_birthday", "advert_position_advert1")
                    val dialog = DefaultSuccessDialog(this, "\u751f\u65e5\u6dfb\u52a0\u6210\u529f", midasAdId)
                    dialog.show()
                    // Kept only so onDestroy can dismiss it if it is still open.
                    birthdaySuccessDialog = dialog
                    StatisticsUtils.trackClick("birthday_add_click", "\u4fdd\u5b58\u751f\u65e5\u63d0\u9192", "", "birthday_page")
                }
            }
        }
    }

    /**
     * The flag tells a delete tap from a plain item tap; a plain tap passes the item's addItemData
     * under BIRTHDAY_ADD_ITEM_KEY, and its result returns through the same launcher as a new
     * entry.
     */
    private val listAdapter = BirthdayReminderListAdapter { item, isDelete ->
        if (isDelete) {
            showDeleteDialog(item.addItemData)
        } else {
            val intent = Intent(this, BirthdayAddActivity::class.java)
            intent.putExtra(BIRTHDAY_ADD_ITEM_KEY, item.addItemData)
            startBirthdayAddResult.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBirthdayReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.btAddBirthday.setOnClickListener {
            startBirthdayAddResult.launch(Intent(this, BirthdayAddActivity::class.java))
        }
        binding.layoutList.recyclerBirthday.layoutManager = LinearLayoutManager(this)
        binding.layoutList.recyclerBirthday.itemAnimator = DefaultItemAnimator()
        binding.layoutList.recyclerBirthday.adapter  =  listAdapter
        binding.imageBirthdayBack.setOnClickListener {
            finish()
        }
        viewModel.reminderItemLiveData.observe(this) {
            handleBirthdayList(it)
        }
        // The observer is attached before loading, so the first emission is handled.
        viewModel.loadBirthdayList()
    }

    override fun onResume() {
        super.onResume()
        StatisticsUtils.onPageStart(
            "birthday_view_page", 
            "\u505c\u7559\u5728\u751f\u65e5\u63d0\u9192\u65f6\u95f4"
        )
    }

    override fun onPause() {
        super.onPause()
        StatisticsUtils.onPageEnd(
            "birthday_view_page", 
            "\u505c\u7559\u5728\u751f\u65e5\u63d0\u9192\u65f6\u95f4",
            "",
            "birthday_page"
        )
    }

    /**
     * Dismisses any open dialogs before the activity is torn down, so no dialog window outlives
     * it.
     */
    override fun onDestroy() {
        deleteConfirmDialog?.dismiss()
        deleteConfirmDialog = null
        birthdaySuccessDialog?.dismiss()
        birthdaySuccessDialog = null
        super.onDestroy()
    }

    /**
     * Example: a first empty map leaves showEmptyView true and returns before setData. A later
     * non-empty map sets it false, shows the list with color_EEF0F6 behind the status bar, and
     * fills the adapter. If the map becomes empty again, the white status bar and empty layout
     * return, and the empty map still reaches setData.
     */
    private fun handleBirthdayList(data: Map<String, List<BirthdayReminderListItem>>) {
        if (data.isEmpty()) {
            // Already showing the empty view: nothing to update
            if (showEmptyView) {
                return
            }
            // The status bar is set up again because the list state uses a different colour.
            ImmersionBar.with(this)
                .statusBarView(binding.viewStatus)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            showEmptyView = true
            binding.layoutEmpty.root.visibility = View.VISIBLE
            binding.layoutList.root.visibility = View.GONE
        } else {
            if (showEmptyView) {
                ImmersionBar.with(this)
                    .statusBarView(binding.viewStatus)
                    .statusBarColor(R.color.color_EEF0F6)
                    .statusBarDarkFont(true)
                    .init()
                showEmptyView = false
                binding.layoutEmpty.root.visibility = View.GONE
                binding.layoutList.root.visibility = View.VISIBLE
            }
        }
        listAdapter.setData(data)
    }

    private fun showDeleteDialog(item: BirthdayReminderAddItem) {
        val dialog = DefaultConfirmDialog(this, "\u786e\u5b9a\u8981\u5220\u9664" + item.name + "\u7684\u63d0\u9192")
        dialog.setOkCallback {
            viewModel.deleteBirthday(item)
            StatisticsUtils.trackClick(
                "birthday_del_click", 
                "\u5220\u9664\u751f\u65e5\u63d0\u9192",
                "",
                "birthday_page"
            )
        }
        dialog.show()
        // Stored so onDestroy can dismiss it; each call builds a new dialog and replaces the
        // stored reference.
        deleteConfirmDialog = dialog
    }
}
