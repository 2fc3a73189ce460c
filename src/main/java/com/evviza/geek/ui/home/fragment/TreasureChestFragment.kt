/*
 * Shows a three-column grid of tool and quick-setting tiles, and turns each tap into an action
 * plus analytics events. When the view is created, the grid and its span rules are set up, the
 * adapter is filled with two groups from config lists, each with a title, and the two lifecycle
 * observers are attached. onDestroy detaches the observers and tears down the flashlight helper.
 * Every tap goes from the adapter callback into handleClick. If the item has a router path,
 * handleClick navigates by that path; otherwise it picks by item id: the flashlight toggle, system
 * settings screens, ringer mode changes or the brightness dialog. The flashlight toggle stores its
 * on time in MMKV so the off event can report how long the light was on.
 */
package com.evviza.geek.ui.home.fragment

import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FlashlightUtils
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.adapter.TreasureChestListAdapter
import com.evviza.geek.common.base.BaseFragment
import com.evviza.geek.common.push.LocalReminderManager
import com.evviza.geek.common.system.ChangePhoneMode
import com.evviza.geek.common.system.ChangeSystemBrightness
import com.evviza.geek.common.system.controlFlashlight
import com.evviza.geek.common.system.setSystemBrightness
import com.evviza.geek.common.system.getSystemBrightness
import com.evviza.geek.config.treasureShortcutItemList
import com.evviza.geek.config.treasureToolsItemList
import com.evviza.geek.databinding.FragmentTreasureChestBinding
import com.evviza.geek.model.TreasureChestItem
import com.evviza.geek.utils.MmkvUtil
import com.evviza.geek.widget.dialog.BrightnessControlDialog
import com.hjq.toast.ToastUtils
import org.json.JSONObject

/**
 * 百宝箱页：实用小工具与手机快捷设置列表。
 */
class TreasureChestFragment : BaseFragment<FragmentTreasureChestBinding>(R.layout.fragment_treasure_chest) {

    override fun initBinding(view: View): FragmentTreasureChestBinding = FragmentTreasureChestBinding.bind(view)

    /**
     * The adapter's click lambda sends every tapped item to handleClick, so all tile actions go
     * through one place.
     */
    private val adapter = TreasureChestListAdapter { handleClick(it) }

    /**
     * Both observers are built with this fragment, added to its lifecycle in initListener and
     * removed in onDestroy; handleClick uses them for ringer mode changes and the brightness
     * permission.
     */
    private val changePhoneModeObserver = ChangePhoneMode(this)
    private val changeSystemBrightnessObserver = ChangeSystemBrightness(this)

    /**
     * initView attaches the layout manager and adapter before initData pushes the list into that
     * adapter.
     */
    override fun onViewCreated() {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // 分组：实用小工具 + 手机快捷设置
        val list = mutableListOf<TreasureChestItem>()
        // Title rows are plain items marked TITLE; the grid uses adapter.isTitle to make them span
        // the full width.
        list.add(TreasureChestItem(name = "实用小工具", itemType = TreasureChestItem.TITLE))
        list.addAll(treasureToolsItemList)
        list.add(TreasureChestItem(name = "手机快捷设置", itemType = TreasureChestItem.TITLE))
        list.addAll(treasureShortcutItemList)
        adapter.setAdapterData(list)
    }

    private fun initView() {
        // 三列网格：标题项占满一行，其余卡片占一列
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // For example, a title followed by four tools lays out as one full-width title row, then a
        // row of three tiles, then a row holding the fourth tile.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.isTitle(position)) 3 else 1
        }
        binding.rvList.layoutManager = layoutManager
        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = adapter
    }

    private fun initListener() {
        lifecycle.addObserver(changePhoneModeObserver)
        lifecycle.addObserver(changeSystemBrightnessObserver)
    }

    override fun onDestroy() {
        // Lets the flashlight helper release what it holds before the observers are removed and
        // the fragment is torn down.
        FlashlightUtils.destroy()
        lifecycle.removeObserver(changePhoneModeObserver)
        lifecycle.removeObserver(changeSystemBrightnessObserver)
        super.onDestroy()
    }

    /**
     * 打开、关闭手电筒
     */
    private fun openFlashLight(item: TreasureChestItem) {
        // The emitted value decides the tile state: 0 shows the tile as on and stores the open
        // time, 1 shows it as off and reports usage, and any other value leaves the tile
        // unchanged.
        controlFlashlight(this) .subscribe({
            if (0 == it) {
                item.selected = true
                item.imagePath = R.drawable.shape_flashlight_on
                adapter.updateItem(item)
                // 保存点击打开的时间，当关闭时再计算使用时长
                MmkvUtil.saveLong("flash_light_open", System.currentTimeMillis())
            }else if (1 == it) {
                item.selected = false
                item.imagePath = R.drawable.shape_flashlight_off
                adapter.updateItem(item)
                // If no open time was stored, the default is the current time, so use_time comes
                // out near zero; opened at 1,000 ms and closed at 6,000 ms gives use_time 5,000.
                val openTime = MmkvUtil.getLong("flash_light_open", System.currentTimeMillis())
                val currentTime = System.currentTimeMillis()
                val useTime = currentTime - openTime
                StatisticsUtils.customTrackEvent(
                    "tool_flashlight_custom", "使用手电筒的时间", "", "tool_page"
                    , mapOf("use_time" to useTime)
                )
            }
        },{
            // On error the tile is reset to off, so a failed toggle leaves it shown as off rather
            // than on.
            item.selected = false
            item.imagePath = R.drawable.shape_flashlight_off
            adapter.updateItem(item)
            it.printStackTrace()
        })
    }

    /**
     * 统一处理点击事件
     */
    private fun handleClick(item: TreasureChestItem) {
        val routerPath = item.routerPath
        val id = item.id
        // 有路由路径的项统一路由跳转
        if (!TextUtils.isEmpty(routerPath)) {
            // Routed items are chosen by id; ids 103 and 106 go to the same route and differ only
            // in the mCameraId extra.
            when (id) {
                103 -> {
                    // 后置摄像头
                    ARouter.getInstance().build(routerPath)
                        .withString("mCameraId", "0")
                        .navigation(requireContext())
                }
                106 -> {
                    // 前置摄像头
                    ARouter.getInstance().build(routerPath)
                        .withString("mCameraId", "1")
                        .navigation(requireContext())
                }
                104 -> {
                    LocalReminderManager.test()
                }
                else -> {
                    // Every other routed item navigates with no context and no extras.
                    ARouter.getInstance().build(routerPath).navigation()
                }
            }
        } else {
            /// 没有路由路径的手动写跳转操作，下面是关于特殊的几个操作，手电筒、护眼模式、静音模式、震动模式、勿扰模式、亮度调节、Wi-Fi、蓝牙
            when(id) {
                // Ids with no branch here do nothing in this block but still reach the shared
                // click event at the end.
                101 -> openFlashLight(item)

                202 -> {
                    // 护眼模式（显示设置）
                    startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))
                    StatisticsUtils.trackClick(
                        "tool_protect_click", "打开护眼模式","", "tool_page"
                    )
                }

                203 -> {
                    // 静音
                    changePhoneModeObserver.changeMode(requireContext(), AudioManager.RINGER_MODE_SILENT)
                    StatisticsUtils.trackClick(
                        "tool_mute_click", "打开静音模式","", "tool_page"
                    )
                }

                204 -> {
                    // 震动模式
                    changePhoneModeObserver.changeMode(requireContext(), AudioManager.RINGER_MODE_VIBRATE)
                    StatisticsUtils.trackClick(
                        "tool_shake_click", "打开震动模式","", "tool_page"
                    )
                }

                205 -> {
                    // 勿扰模式
                    try {
                        // A device may have no activity for this action, in which case
                        // startActivity throws and a toast is shown instead; the click is tracked
                        // either way.
                        startActivity(Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS"))
                    } catch (e: Exception) {
                        ToastUtils.show("手机暂不支持该功能")
                    }
                    StatisticsUtils.trackClick(
                        "tool_disturbing_click","打开勿扰模式","", "tool_page"
                    )
                }

                207 -> {
                    // 亮度调节
                    changeSystemBrightnessObserver.requestPermission(requireContext()) {
                        if (it) {
                            val dialog = BrightnessControlDialog(requireContext(), getSystemBrightness())
                            dialog.setSeekListener {
                                setSystemBrightness(it)
                            }
                            dialog.show()
                        }
                    }
                    StatisticsUtils.trackClick(
                        "tool_luminance_click", "调节亮度","", "tool_page"
                    )
                }

                208 -> {
                    // WLAN
                    try {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }catch (e: Exception) {
                        ToastUtils.show("手机暂不支持该功能")
                    }
                }

                209 -> startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))

            }
        }
        // Runs after both branches for every tapped item, so a shortcut such as mute reports its
        // own click event and this one too. analyticsType 1 marks tools and any other value marks
        // quick settings; analyticsName is sent as page_key.
        StatisticsUtils.trackClick(
            if (item.analyticsType == 1)"tool_use_click" else "tool_set_click",  if (item.analyticsType == 1) "点击打开每个小工具" else "点击每个快捷设置"
            ,"", "tool_page", JSONObject(
                mapOf("page_key" to item.analyticsName)
            )
        )
    }

}
