/*
 * Obtains WRITE_SETTINGS access for a fragment and uses it to change the screen brightness. Added
 * as a lifecycle observer, the class registers a launcher in onCreate for the system's
 * manage-write-settings screen. requestPermission and changeValue both send the user to that
 * screen when access is missing. The result callback then reports the outcome through the stored
 * callback and applies any pending brightness value.
 */
package com.evviza.geek.common.system

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evviza.geek.CyApp
import com.hjq.toast.ToastUtils

class ChangeSystemBrightness(private val fragment: Fragment) : DefaultLifecycleObserver {

    /**
     * -1 means no brightness value is waiting to be written.
     */
    private var changeValue: Int = -1
    private var context: Context? = null
    private lateinit var writeSettingLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only by requestPermission. After a changeValue call alone, the result callback invokes
     * whatever callback an earlier request left behind, or none.
     */
    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        writeSettingLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The settings screen is only launched on API 23 and later, so this check keeps
            // Settings.System.canWrite to the versions that have it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val safeContext = context ?: CyApp.app
                if (Settings.System.canWrite(safeContext)) {
                    ToastUtils.show("已获取权限")
                    // A value that changeValue kept while access was missing is applied now.
                    if (changeValue != -1) {
                        setSystemBrightness(changeValue)
                        changeValue = -1
                    }
                    this.callback?.invoke(true)
                } else {
                    this.callback?.invoke(false)
                    ToastUtils.show("你拒绝了权限")
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        writeSettingLauncher.unregister()
    }

    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        this.context = context
        this.callback = callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The package URI opens the toggle for this app directly instead of the list of all
            // apps.
            intent.data = Uri.parse("package:${context.packageName}")
            writeSettingLauncher.launch(intent)
        } else {
            // Access is already allowed, or the device is below API 23, so success is reported at
            // once without showing the screen.
            callback.invoke(true)
        }
    }

    fun changeValue(context: Context,value: Int) {
        changeValue = value
        this.context = context
        // Without write access, value is kept in changeValue and the settings screen opens; it is
        // written when access comes back granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:${context.packageName}")
            writeSettingLauncher.launch(intent)
        } else {
            setSystemBrightness(value)
        }
    }
}
