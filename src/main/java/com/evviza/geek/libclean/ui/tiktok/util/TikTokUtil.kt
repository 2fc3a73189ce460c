/*
 * Supplies a fixed list of directories to scan and checks through PackageManager whether a package
 * is installed. The two helpers share no state and can be called in any order.
 */
package com.evviza.geek.libclean.ui.tiktok.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.evviza.geek.libclean.bean.WxAndQqScanPathInfo

object TikTokUtil {

    /**
     * 需要扫描的路径列表
     */
    fun scanFilePathDb(): List<WxAndQqScanPathInfo> {

        val scanPathList = mutableListOf<WxAndQqScanPathInfo>()

        // Only this one entry is added, so callers always get a one-item list holding the value
        // 100 and this path.
        scanPathList.add(
            WxAndQqScanPathInfo(
                100,
                "/Android/data/com.ss.android.ugc.aweme"
            )
        )
        return scanPathList
    }

    /**
     * 判断是否安装目标应用
     *
     * @param context 上下文
     * @param pkgName app包名
     * @return true 已安装
     */
    fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        // An empty name returns false at once, without asking PackageManager.
        if (pkgName.isEmpty()) return false
        var packageInfo: PackageInfo? = null
        try {
            // A missing package throws NameNotFoundException, which is caught and logged.
            // packageInfo then stays null, so the method returns false.
            packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo != null
    }
}
