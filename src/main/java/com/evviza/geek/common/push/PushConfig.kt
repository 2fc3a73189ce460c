/*
 * Registers a notification style under NOTIFICATION_REMINDER_BUILDER with the default sound,
 * vibration and lights. Local reminders pick this style by setting their builderId to that number.
 */
package com.evviza.geek.common.push

import android.app.Notification
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.evviza.geek.CyApp

const val NOTIFICATION_REMINDER_BUILDER = 1001

object PushConfig {
    /**
     * 添加自定义通知样式
     */
    fun addCustomNotificationBuilder() {
        val builder = BasicPushNotificationBuilder(CyApp.app)
        builder.notificationDefaults =
            Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
        JPushInterface.setPushNotificationBuilder(NOTIFICATION_REMINDER_BUILDER, builder)
    }
}
