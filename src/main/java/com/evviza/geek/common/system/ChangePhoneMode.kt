/*
 * Switches the ringer to silent or vibrate for a fragment, first asking for Do Not Disturb access
 * where the system needs it. The object must be added as a lifecycle observer so that onCreate
 * registers the result launcher before changeMode is called. changeMode remembers the requested
 * mode. When the user returns from the policy-access settings screen, the callback applies that
 * mode, but only if access is now granted. onDestroy unregisters the launcher.
 */
package com.evviza.geek.common.system

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evviza.geek.CyApp
import com.hjq.toast.ToastUtils

/**
 * change phone mode
 */
class ChangePhoneMode(private val fragment: Fragment) : DefaultLifecycleObserver {
    /**
     * Assigned in onCreate. If changeMode reaches the launch branch before then, reading this
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var changeMode: Int? = null
    private var context: Context? = null

    override fun onCreate(owner: LifecycleOwner) {
        // registerForActivityResult must be called before the fragment starts, which is why
        // registration happens in onCreate.
        launcher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val safeContext = context ?: CyApp.app
            val notificationManager =
                safeContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.isNotificationPolicyAccessGranted) {
                // The mode saved before leaving for settings; any other value does nothing.
                if (changeMode != null && AudioManager.RINGER_MODE_SILENT == changeMode) {
                    phoneModeSilent(safeContext)
                } else if (changeMode != null && AudioManager.RINGER_MODE_VIBRATE == changeMode) {
                    phoneModeVibrate(safeContext)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher.unregister()
    }

    /**
     * 改变手机模式
     *
     *
     * 目前包括：静音(0)和震动(1)
     *
     * @param context    context
     * @param mode 需要改变的模式
     */
    fun changeMode(context: Context, mode: Int) {
        // Stored before any branch so the result callback can still read it after the settings
        // screen closes.
        this.changeMode = mode
        // Notification policy access only exists from API 23 (M), so on earlier versions the mode
        // is applied directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (mode == AudioManager.RINGER_MODE_SILENT) {
                phoneModeSilent(context)
            } else if (mode == AudioManager.RINGER_MODE_VIBRATE) {
                phoneModeVibrate(context)
            }
        } else {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On newer releases, switching into silent mode without this access is refused by the
            // system, so the user is sent to grant it instead.
            if (notificationManager.isNotificationPolicyAccessGranted) {
                if (mode == AudioManager.RINGER_MODE_SILENT) {
                    phoneModeSilent(CyApp.app)
                } else if (mode == AudioManager.RINGER_MODE_VIBRATE) {
                    phoneModeVibrate(context)
                }
            } else {
                try {
                    val intent = Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                    // The result callback registered in onCreate finishes the change using the
                    // mode saved above.
                    launcher.launch(intent)
                } catch (e: Exception) {
                    // Reached when, for example, no activity can handle the settings intent.
                    ToastUtils.show("手机暂不支持该功能")
                    e.printStackTrace()
                }
            }
        }
    }

    private fun phoneModeVibrate(context: Context) {
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The ringer mode is set first, then the per-type vibrate setting is turned on for both
        // ringer and notification.
        mAudioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        //设置震动模式
        mAudioManager.setVibrateSetting(
            AudioManager.VIBRATE_TYPE_RINGER,
            AudioManager.VIBRATE_SETTING_ON
        )
        mAudioManager.setVibrateSetting(
            AudioManager.VIBRATE_TYPE_NOTIFICATION,
            AudioManager.VIBRATE_SETTING_ON
        )
    }

    /**
     * 静音模式
     *
     * @param context context
     */
    private fun phoneModeSilent(context: Context) {
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Mirrors phoneModeVibrate, but turns vibration off for both ringer and notification.
        mAudioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
        //设置静音模式
        mAudioManager.setVibrateSetting(
            AudioManager.VIBRATE_TYPE_RINGER,
            AudioManager.VIBRATE_SETTING_OFF
        )
        mAudioManager.setVibrateSetting(
            AudioManager.VIBRATE_TYPE_NOTIFICATION,
            AudioManager.VIBRATE_SETTING_OFF
        )
    }
}
