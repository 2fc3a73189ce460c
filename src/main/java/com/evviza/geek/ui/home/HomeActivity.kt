/*
 * Hosts a four-page pager driven by a bottom navigation bar, with swiping turned off so only a tab
 * selection changes the page. The selected index lives in currentIndex: it is saved in
 * onSaveInstanceState and restored in onCreate, and then the bar and the pager are both set to it.
 * Each tab selection recolors the status bar, jumps the pager without animation and records a
 * click event with that tab's key. onResume refreshes the recent-app list in the view model.
 */
package com.evviza.geek.ui.home

import android.os.Bundle
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.adapter.HomePagerAdapter
import com.evviza.geek.common.base.BaseVmActivity
import com.evviza.geek.databinding.ActivityHomeBinding
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONObject

private const val CURRENT_INDEX_KEY = "current_index"

class HomeActivity : BaseVmActivity<HomeViewModel>(HomeViewModel::class.java) {

    private val pagerAdapter by lazy { HomePagerAdapter(this@HomeActivity) }
    private lateinit var binding: ActivityHomeBinding
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init()
        // Falls back to index 0 on a first launch, when there is no saved bundle.
        currentIndex = savedInstanceState?.getInt(CURRENT_INDEX_KEY, 0) ?: 0
        binding.pagerHome.adapter = pagerAdapter
        binding.pagerHome.isUserInputEnabled = false
        binding.navigationHome.setItemSelect {
            currentIndex = it
            // Index 2 gets a white status bar, and every other index uses the color_EEF0F6
            // resource.
            if (it == 2) {
                ImmersionBar.with(this)
                    .statusBarView(binding.viewStatus)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init()
            } else {
                ImmersionBar.with(this)
                    .statusBarView(binding.viewStatus)
                    .statusBarColor(R.color.color_EEF0F6)
                    .statusBarDarkFont(true)
                    .init()
            }
            binding.pagerHome.setCurrentItem(it, false)
            // 埋点
            val tab = when (it) {
                0 -> "home"
                1 -> "tool"
                2 -> "calendar"
                3 -> "clean"
                else -> ""
            }
            StatisticsUtils.trackClick(
                "home_tab_click", "底部tab页点击次数", "",
                "home_page", JSONObject(mapOf("tab_key" to tab))
            )
        }
        // The bar and the pager are both set to the restored index, so they agree after the
        // activity is recreated.
        binding.navigationHome.changeSelect(currentIndex)
        binding.pagerHome.setCurrentItem(currentIndex, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the recent list refreshes whenever the user comes back to this
        // screen.
        viewModel.loadRecentAppList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_INDEX_KEY, currentIndex)
    }
}
