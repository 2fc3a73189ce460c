/*
 * Reads and writes the screen brightness and its automatic mode through Settings.System, using the
 * application's content resolver. The reads return a fallback (false or -1) when the setting is
 * missing. setSystemBrightness switches automatic mode off before writing the level, then notifies
 * observers of the brightness URI.
 */
package com.evviza.geek.common.system

import android.provider.Settings
import com.evviza.geek.CyApp

/**
 *
 * 获取当前模式是否是自动亮度调节
 *
 * @return 是否是自动亮度调节
 */
fun isAutoBrightness(): Boolean {
    var mode = false
    try {
        val value =
            Settings.System.getInt(CyApp.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
        mode = value == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
    }
    return mode
}


/**
 *
 * 设置系统设置中自动调节亮度的开关
 *
 * @param enable 自动调节开或关
 * @return 设置是否成功
 */
fun setAutoBrightness(enable: Boolean): Boolean {
    // On API 23 and later, writing system settings needs WRITE_SETTINGS access, which
    // ChangeSystemBrightness requests. The returned boolean is putInt's own result.
    return Settings.System.putInt(
        CyApp.app.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS_MODE,
        if (enable) Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC else Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
    )
}


/**
 *
 * 获取系统设置中的 亮度值
 *
 * @return 屏幕亮度
 */
fun getSystemBrightness(): Int {
    var screenBrightness = -1
    try {
        screenBrightness =
            Settings.System.getInt(CyApp.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
    }
    return screenBrightness
}


/**
 * 设置 屏幕亮度
 *
 * @param brightness 亮度值
 */
fun setSystemBrightness(brightness: Int) {
    // 设置亮度之前 检查下当前设置是不是自动调节 如果是 则关闭
    val brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
    // Automatic mode is switched off first so that the written level takes effect as a manual
    // setting.
    if (isAutoBrightness()) setAutoBrightness(false)
    Settings.System.putInt(
        CyApp.app.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS,
        brightness
    )
    // Lets observers registered on the brightness URI learn of the new value.
    CyApp.app.contentResolver.notifyChange(brightnessUri, null)
}
