/*
 * Keeps the home screen's lists in LiveData: the user's most-used apps (stored through
 * mostUseAppDao), apps used in the last day, installed apps not yet on the most-used list, and a
 * fixed set of cleaning features. Database and system queries run on viewModelScope with
 * Dispatchers.IO and publish through postValue. Adding or deleting a most-used app ends by calling
 * loadMostAppList, so its LiveData gets a fresh list. A reorder only rewrites serialNum values and
 * does not publish anything.
 */
package com.evviza.geek.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.evviza.geek.CyApp
import com.evviza.geek.R
import com.evviza.geek.common.appusage.AppManager
import com.evviza.geek.common.base.BaseViewModel
import com.evviza.geek.common.config.commitJPushAlias
import com.evviza.geek.model.AppItemBean
import com.evviza.geek.model.CleanFunctionItem
import com.evviza.geek.model.InstalledAppItem
import com.evviza.geek.repo.db.mostapp.MostUseAppItem
import com.evviza.geek.ui.MainActivity
import com.evviza.geek.utils.AndroidUtil
import com.evviza.geek.utils.getAppIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * @Desc: 首页
 */
class HomeViewModel : BaseViewModel() {

    /**
     * Each cleaning entry below is tagged with one of these distinct values, 1 to 5.
     */
    companion object {
        /** 手机优化 */
        val TYPE_PHONE_OPTIMIZATION: Int = 1
        val TYPE_ONE_KEY_SPEED: Int = 2
        val TYPE_WECHAT_CLEAN: Int = 3
        val TYPE_TITOK_CLEAN: Int = 4
        val TYPE_KUAISHOU_CLEAN: Int = 5
    }

    private val cleanFunctionItemList: List<CleanFunctionItem> = listOf(
        CleanFunctionItem(
            "手机优化", R.drawable.ic_phone_optimization, MainActivity::class.java,
            TYPE_PHONE_OPTIMIZATION
        ),
        CleanFunctionItem(
            "清理空间", R.drawable.ic_phone_clean, MainActivity::class.java,
            TYPE_ONE_KEY_SPEED
        ),
        CleanFunctionItem("微信专清", R.drawable.ic_weixin, MainActivity::class.java, TYPE_WECHAT_CLEAN),
        CleanFunctionItem("抖音专清", R.drawable.ic_dy, MainActivity::class.java, TYPE_TITOK_CLEAN),
        CleanFunctionItem("快手专清", R.drawable.ic_ks, MainActivity::class.java, TYPE_KUAISHOU_CLEAN)
    )

    /**
     * Each list has a private mutable holder and a public read-only view, so only this class posts
     * new values.
     */
    private val _mostAppListLiveData = MutableLiveData<List<AppItemBean>>()
    val mostAppListLiveData: LiveData<List<AppItemBean>> = _mostAppListLiveData

    private val _recentListLiveData = MutableLiveData<List<AppItemBean>>()
    val recentAppListLiveData: LiveData<List<AppItemBean>> = _recentListLiveData

    private val _installedAppListLiveData = MutableLiveData<List<InstalledAppItem>>()
    val installedAppListLiveData: LiveData<List<InstalledAppItem>> = _installedAppListLiveData

    private val _cleanFunctionListLiveData = MutableLiveData<List<CleanFunctionItem>>()
    val cleanFunctionListLiveData: LiveData<List<CleanFunctionItem>> = _cleanFunctionListLiveData

    /**
     * Written to the table only when it is empty. Their serialNum runs from 0 to 3, so the first
     * app added later gets 4.
     */
    private val defaultUseAppList = arrayOf(
        MostUseAppItem(serialNum = 0, packageName = "com.tencent.mm", appName = "微信"),
        MostUseAppItem(serialNum = 1, packageName = "com.tencent.mobileqq", appName = "QQ"),
        MostUseAppItem(serialNum = 2, packageName = "com.ss.android.ugc.aweme", appName = "抖音"),
        MostUseAppItem(serialNum = 3, packageName = "com.smile.gifmaker", appName = "快手")
    )

    init {
        // Runs once for each HomeViewModel instance, before any load method.
        commitJPushAlias()
    }

    /**
     * 加载最常用APP列表
     */
    fun loadMostAppList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Shown in the stored order (serialNum), which a drag changes.
            var mostUseAppList = mostUseAppDao.queryAll().sortedBy { it.serialNum }
            // An empty table is treated as a first run: the defaults are seeded and the table is
            // read again.
            if (mostUseAppList.isEmpty()) {
                insertDefaultAppList()
                mostUseAppList = mostUseAppDao.queryAll()
            }
            val appItemList = mostUseAppList.map {
                // Most-used entries pass 0 first and their stored serialNum second. Recent entries
                // pass 1 and -1 in those places instead.
                AppItemBean(
            0,
                    it.serialNum,
                    it.packageName,
                    getAppIcon(it.packageName),
                    it.appName,
                    0
                )
            }.toList()
            // postValue is used because this code runs on the IO dispatcher, not the main thread.
            _mostAppListLiveData.postValue(appItemList)
        }
    }

    /**
     * 往常用APP列表添加
     */
    fun addMostUseApp(list: List<InstalledAppItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            var index = 0
            val mostUseAppList = mostUseAppDao.queryAll().sortedBy { it.serialNum }
            if (mostUseAppList.isNotEmpty()) {
                // New apps are numbered after the highest serialNum, and numbering starts at 0
                // when the table is empty. For example, if the highest serialNum is 3, the first
                // new app gets 4.
                index = mostUseAppList[mostUseAppList.size - 1].serialNum + 1
            }
            // A package that already has a row is skipped, and index grows only after an insert,
            // so new numbers stay in sequence. For example, with highest serialNum 3 and three
            // apps whose second is already stored, the other two get 4 and 5.
            for(installedAppItem in list) {
                val appItem = mostUseAppDao.queryByPackageName(installedAppItem.packageName)
                if (appItem == null) {
                    val mostUseAppItem = MostUseAppItem(
                        serialNum = index,
                        packageName = installedAppItem.packageName,
                        appName = installedAppItem.appName
                    )
                    mostUseAppDao.insert(mostUseAppItem)
                    index++
                }
            }
            // Starts a separate coroutine that reads the table again and publishes the updated
            // list.
            loadMostAppList()
        }
    }

    /**
     * 从数据库删除常用APP
     */
    fun deleteInstalledApp(itemData: AppItemBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The remaining rows keep their serialNum values, so a gap can remain, for example 0,
            // 2, 3.
            mostUseAppDao.deleteByPackageName(itemData.packageName)
            loadMostAppList()
        }
    }

    /**
     * 交换两个item索引
     */
    fun swapMostUseAppList(fromItem: AppItemBean, toItem: AppItemBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each item's current dbIndex is written as its package's serialNum. Nothing is
            // reloaded or posted here.
            mostUseAppDao.updateIndex(fromItem.packageName, fromItem.dbIndex)
            mostUseAppDao.updateIndex(toItem.packageName, toItem.dbIndex)
        }
    }

    /**
     * 获取最近使用
     */
    fun loadRecentAppList() {
        // Without usage-access permission it returns at once and the recent list keeps its
        // previous value.
        if (!AndroidUtil.checkUsagePermission(CyApp.app)) return
        viewModelScope.launch(Dispatchers.IO) {
            val calendar = Calendar.getInstance()
            // The start of the query window is this moment minus one day, so the window covers
            // about the last 24 hours.
            calendar.add(Calendar.DATE, -1)
            val lastUsageList = AppManager.getLastUsageList(
                CyApp.app, calendar.timeInMillis, System.currentTimeMillis()
            ).filter {
                // System apps, this app itself and packages that are no longer installed are
                // dropped.
                !AppUtils.isAppSystem(it.packageName) && it.packageName != CyApp.app.packageName &&
                        AppUtils.isAppInstalled(it.packageName)
            }.map {
                AppItemBean(
                    1,
                    -1,
                    it.packageName,
                    AppUtils.getAppIcon(it.packageName),
                    AppUtils.getAppName(it.packageName),
                    0
                )
            }.toList()
            // At most the first 9 entries are kept. For example, 12 matches give indices 0 to 8.
            val recentUseAppList = if (lastUsageList.size > 9) {
                lastUsageList.subList(0, 9)
            } else {
                lastUsageList
            }
            _recentListLiveData.postValue(recentUseAppList)
        }
    }

    /**
     * 获取已安装且未添加到常用列表的APP
     */
    fun loadInstalledApp() {
        viewModelScope.launch(Dispatchers.IO) {
            // checkAdded is a suspend function, and it can be called here because filter is
            // inline. This runs one database lookup for each non-system app.
            val installedApps = AppUtils.getAppsInfo().filter {
                !it.isSystem && !checkAdded(it.packageName)
            }.map {
                InstalledAppItem(it.packageName, it.icon, it.name)
            }.toList()
            _installedAppListLiveData.postValue(installedApps)
        }
    }

    /**
     * 加载垃圾清理功能
     */
    fun loadCleanFunctionList() {
        // setValue posts immediately and must run on the main thread. Each call publishes a new
        // mutable copy of the fixed list.
        _cleanFunctionListLiveData.value = cleanFunctionItemList.toMutableList()
    }

    /**
     * 插入常用APP列表默认值
     */
    private suspend fun insertDefaultAppList() {
        // Rows are inserted in array order, one call each.
        for (mostUsedAppItem in defaultUseAppList) {
            mostUseAppDao.insert(mostUsedAppItem)
        }
    }

    /**
     * 检查APP是否已经存在于数据库
     */
    private suspend fun checkAdded(packageName: String): Boolean {
        // The result is true when a row already exists for the package.
        return withContext(Dispatchers.IO) {
            val appItem = mostUseAppDao.queryByPackageName(packageName)
            return@withContext appItem != null
        }
    }
}
