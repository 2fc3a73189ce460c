/*
 * Shows schedule reminders as a map of grouped lists from ScheduleReminderViewModel and switches
 * between an empty layout and the list, with a matching status bar colour. Adding and editing both
 * open ScheduleReminderAddActivity through one result launcher; an item it returns is handed to
 * the view model and a success dialog is shown. Long press asks before deleting, and the complete
 * button marks an item done at once. A time-tick receiver, registered in onCreate and removed in
 * onDestroy, asks the view model to refresh once a minute.
 */
package com.evviza.geek.ui.schedule

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.adapter.ScheduleReminderAdapterListener
import com.evviza.geek.adapter.ScheduleReminderListAdapter
import com.evviza.geek.common.base.BaseVmActivity
import com.evviza.geek.common.config.AppHolder
import com.evviza.geek.databinding.ActivityScheduleReminderBinding
import com.evviza.geek.model.ScheduleReminderAddItem
import com.evviza.geek.model.ScheduleReminderListItem
import com.evviza.geek.widget.dialog.DefaultConfirmDialog
import com.evviza.geek.widget.dialog.DefaultSuccessDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * 日程提醒列表页
 */
@Route(path = "/app/schedule_reminder")
class ScheduleReminderActivity : BaseVmActivity<ScheduleReminderViewModel>(ScheduleReminderViewModel::class.java),
        ScheduleReminderAdapterListener {

    private lateinit var binding: ActivityScheduleReminderBinding
    private var scheduleSuccessDialog: DefaultSuccessDialog? = null
    /**
     * Built with this activity as its listener, so item taps, long presses and completions come
     * back to the three overrides below.
     */
    private val listAdapter: ScheduleReminderListAdapter =
            ScheduleReminderListAdapter(this)

    /**
     * Tracks which layout is showing, so the status bar and visibility change only on a switch.
     * Starting true means a first empty result changes nothing and a first non-empty one switches
     * to the list.
     */
    private var showEmptyView = true
    /**
     * Registered as a property initializer because a result launcher must be registered before the
     * activity is started.
     */
    private val startScheduleAddResult =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) {
                // A cancelled screen, or a result without an item, leaves the list untouched.
                if (it.resultCode == Activity.RESULT_OK) {
                    val item =
                            it.data?.getParcelableExtra<ScheduleReminderAddItem>(
                                    SCHEDULE_REMINDER_ADD_RESULE_KEY
                            )
                    if (item != null) {
                        viewModel.setScheduleReminder(item)
                        // The ad id is looked up each time a dialog is built and handed to the
                        // dialog.
                        val adId = AppHolder.getInstance().getMidasAdId(
                                "page_schedule", "advert_position_advert1")
                        scheduleSuccessDialog = DefaultSuccessDialog(
                                this@ScheduleReminderActivity,
                                "日程新建成功",
                                adId
                        )
                        scheduleSuccessDialog?.show()
                        StatisticsUtils.trackClick(
                                "schedule_add_click", "添加日程提醒", "", "schedule_page")
                    }
                }
            }

    // 每分钟时间变化时刷新数据
    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs on the main thread for each minute tick.
            viewModel.refreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 设置状态栏背景色
        ImmersionBar.with(this)
                .statusBarView(binding.viewStatus)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        // 返回键
        binding.imageScheduleBack.setOnClickListener { finish() }
        // 去添加日程提醒
        binding.btAddSchedule.setOnClickListener {
            startScheduleAddResult.launch(
                    Intent(this@ScheduleReminderActivity, ScheduleReminderAddActivity::class.java)
            )
        }
        // 列表
        binding.layoutList.recyclerSchedule.layoutManager =
                LinearLayoutManager(this)
        binding.layoutList.recyclerSchedule.itemAnimator =
                DefaultItemAnimator()
        binding.layoutList.recyclerSchedule.adapter = listAdapter
        // Tied to this activity's lifecycle, so updates stop after destroy; each emission goes
        // through handleListObserver.
        viewModel.scheduleListLiveData.observe(this) {
            handleListObserver(it)
        }
        // 加载日程列表
        viewModel.loadScheduleList()
        // 注册时间变化广播
        registerTimeReceiver()
    }

    override fun onResume() {
        super.onResume()
        StatisticsUtils.onPageStart("schedule_view_page", "停留在日程提醒时间")
    }

    override fun onPause() {
        super.onPause()
        StatisticsUtils.onPageEnd(
                "schedule_view_page", "停留在日程提醒时间",
                "", "schedule_page")
    }

    override fun onDestroy() {
        // Dismissed before the window goes away so the dialog does not outlive it.
        scheduleSuccessDialog?.dismiss()
        super.onDestroy()
        // Paired with the registration in onCreate; unregistering a receiver that is not
        // registered throws.
        unRegisterTimeReceiver()
    }

    /**
     * Example: an empty map while the list is showing sets the flag, turns the status bar white
     * and shows the empty layout; a second empty map only passes the data on.
     */
    private fun handleListObserver(data: Map<String, List<ScheduleReminderListItem>>) {
        if (data.isEmpty()) {
            if (!showEmptyView) {
                showEmptyView = true
                ImmersionBar.with(this)
                        .statusBarView(binding.viewStatus)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.white)
                        .init()
                binding.layoutEmpty.root.visibility = View.VISIBLE
                binding.layoutList.root.visibility = View.GONE
            }
        } else {
            if (showEmptyView) {
                showEmptyView = false
                ImmersionBar.with(this)
                        .statusBarView(binding.viewStatus)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.color_EEF0F6)
                        .init()
                binding.layoutEmpty.root.visibility = View.GONE
                binding.layoutList.root.visibility = View.VISIBLE
            }
        }
        // The adapter gets every emission, even when the layout did not change.
        listAdapter.setData(data)
    }

    /**
     * 点击日程
     */
    override fun clickReminderItem(item: ScheduleReminderAddItem) {
        // Uses the same launcher as adding, so the edited item comes back through the same
        // callback and is saved the same way.
        val intent = Intent(this, ScheduleReminderAddActivity::class.java)
        intent.putExtra(SCHEDULE_REMINDER_ADD_KEY, item)
        startScheduleAddResult.launch(intent)
    }

    /**
     * 长按日程
     */
    override fun longClickReminderItem(item: ScheduleReminderAddItem) {
        // The item is deleted only when OK is pressed.
        DefaultConfirmDialog(this, "确定删除该日程？").setOkCallback { viewModel.deleteScheduleReminder(item) }
                .show()
    }

    /**
     * 设置完成日程
     */
    override fun clickReminderComplete(item: ScheduleReminderAddItem) {
        // Marked complete at once, with no confirmation.
        viewModel.reminderComplete(item)
        StatisticsUtils.trackClick("schedule_finish_click", "完成提出提醒", "", "schedule_page")
    }

    /**
     * 注册时间变化广播
     */
    private fun registerTimeReceiver() {
        val intentFilter = IntentFilter()
        // 分钟变化
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // Time ticks can only be received by a receiver registered in code, not one declared in
        // the manifest.
        registerReceiver(timeReceiver, intentFilter)
    }

    /**
     * 解注册时间变化广播
     */
    private fun unRegisterTimeReceiver() {
        unregisterReceiver(timeReceiver)
    }
}
