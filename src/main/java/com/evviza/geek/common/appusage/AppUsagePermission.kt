/*
 * Runs a callback once the app holds the usage-stats app-op, sending the user to the usage-access
 * settings screen when it does not. As a lifecycle observer, it registers the settings launcher in
 * onCreate and unregisters it in onDestroy. It must therefore be added to the activity's lifecycle
 * before the activity starts, and request can only be called after that. When the user returns
 * from settings, the permission is checked again, and the stored callback runs only if access is
 * now allowed.
 */
package com.evviza.geek.common.appusage

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evviza.geek.common.base.BaseActivity

/**
 * 查询应用使用情况权限，使用Callback回调传递
 */
class AppUsagePermission(private val activity: BaseActivity) : DefaultLifecycleObserver {

    private var callback: (() -> Unit)? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The user may come back without granting access; the callback is then simply not run.
            if (isStatAccessPermissionSet()) {
                callback?.invoke()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher.unregister()
    }

    /**
     * The callback is kept for the settings result. If no activity can handle the settings intent,
     * nothing is launched and the callback never runs.
     */
    fun request(callback: () -> Unit) {
        this.callback = callback
        if (isStatAccessPermissionSet()) {
            callback()
        } else if (hasUsageAccessSettings()) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            launcher.launch(intent)
        }
    }

    private fun hasUsageAccessSettings(): Boolean {
        val packageManager = activity.packageManager
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val list: MutableList<ResolveInfo> = ArrayList()
        try {
            list.addAll(
                packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // True only when at least one activity resolves the intent; a failed query counts as none.
        return list.size > 0
    }

    private fun isStatAccessPermissionSet(): Boolean {
        try {
            val packageManager: PackageManager = activity.packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(activity.packageName, 0)
            val appOpsManager: AppOpsManager =
                activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName
            )
            // Any mode other than allowed, such as default or ignored, counts as not granted, and
            // any exception below also yields false.
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
