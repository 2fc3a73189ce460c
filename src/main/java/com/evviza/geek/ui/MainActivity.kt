/*
 * Shows a three-column grid with one entry per name in arrayName, and routes a tap by its
 * position. Positions 8 and 12 open system settings screens, position 14 logs recently used apps
 * through the usage permission observer, and the unlisted positions start the activity class at
 * the same index of arrayClass. The permission observer is registered on the activity lifecycle in
 * onCreate, before any tap can reach it.
 */
package com.evviza.geek.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FlashlightUtils
import com.evviza.geek.adapter.InterIntoAdapter
import com.evviza.geek.common.appusage.AppManager
import com.evviza.geek.common.appusage.AppUsagePermission
import com.evviza.geek.common.base.BaseActivity
import com.evviza.geek.config.arrayClass
import com.evviza.geek.config.arrayName
import com.evviza.geek.databinding.ActivityMainBinding
import com.evviza.geek.model.KeyValueBean
import java.util.Calendar

@Route(path = "/activity/main")
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Backs the adapter directly, so initData fills this list before initRv attaches the adapter.
     */
    private val mutableList = mutableListOf<KeyValueBean>()
    private val mAdapter: InterIntoAdapter = InterIntoAdapter(mutableList)

    private val appUsagePermissionObserver = AppUsagePermission(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(appUsagePermissionObserver)

        initData()
        initRv()
        initListener()
    }

    private fun initData() {
        // One bean per name; only value is set here.
        for (i in arrayName.indices) {
            val bean = KeyValueBean()
            bean.value = arrayName[i]
            mutableList.add(bean)
        }
    }

    private fun initRv() {
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.adapter = mAdapter

    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {

                }

                7, 9, 10, 11 -> {

                }

                8 -> {
                    startActivity(Intent(Settings.ACTION_ZEN_MODE_PRIORITY_SETTINGS))
                }

                12 -> {
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }

                14 -> {
                    queryAppUsage()
                }

                else -> {
                    // The position must also be a valid index into arrayClass, so the two arrays
                    // have to line up entry by entry.
                    val intent = Intent(this@MainActivity, arrayClass[position])
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what FlashlightUtils holds once this screen is destroyed.
        FlashlightUtils.destroy()
    }

    private fun queryAppUsage() {
        // The block passed to request does the query; what the observer does before running it
        // lives in AppUsagePermission.
        appUsagePermissionObserver.request {
            val calendar = Calendar.getInstance()
            // Goes back one calendar day at the same clock time, so at 10:00 the window runs from
            // 10:00 yesterday to now.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val list = AppManager.getLastUsageList(this, calendar.timeInMillis, System.currentTimeMillis())
            list.forEach {
                Log.d("usage_state", "queryAppUsage: ${it.packageName}-${it.lastTimeStamp}")
            }
        }
    }
}
