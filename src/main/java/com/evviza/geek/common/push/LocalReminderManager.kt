/*
 * Schedules reminders as local push notifications and keeps a database row for each one.
 * addReminder inserts the row first and uses the generated row id as the notification id. This
 * lets removeReminder delete the row and cancel the scheduled notification with that same number.
 * Both public calls run on the IO dispatcher, and the DAO is fetched lazily from the repository on
 * first use.
 */
package com.evviza.geek.common.push

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushLocalNotification
import com.evviza.geek.CyApp
import com.evviza.geek.model.ReminderEntity
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.repo.db.localpush.LocalPushDao
import com.evviza.geek.repo.db.localpush.LocalPushItem
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocalReminderManager {
    private val localPushDao: LocalPushDao by lazy { CyRepo.getInstance().db.localPushDao() }

    /**
     * 添加一个本地提醒
     */
    suspend fun addReminder(reminder: ReminderEntity): Long = withContext(Dispatchers.IO) {
        // reminderType stores the reminder type's ordinal, so reordering that enum changes the
        // meaning of rows already saved.
        val item = LocalPushItem(
            id = 0,
            reminderType = reminder.reminderType.ordinal,
            reminderTitle = reminder.reminderTitle,
            reminderContent = reminder.reminderContent,
            reminderTime = reminder.reminderTime
        )
        // The id returned by insert is passed on as the notification id, which ties the scheduled
        // notification to this row.
        val insertId = localPushDao.insert(item)
        // 添加提醒
        addLocalPush(insertId, reminder)
        // 返回数据库insertId
        return@withContext insertId
    }

    /**
     * 删除一个本地提醒
     */
    suspend fun removeReminder(notificationId: Long) = withContext(Dispatchers.IO) {
        localPushDao.delete(notificationId)
        // 移除提醒
        removeLocalPush(notificationId)
    }

    /**
     * 添加本地推送通知
     */
    private fun addLocalPush(notificationId: Long, reminder: ReminderEntity) {
        // 设置定时推送
        val jPushLocalNotification = JPushLocalNotification().apply {
            // Selects the style that PushConfig.addCustomNotificationBuilder registers under this
            // same id, with default sound, vibration and lights.
            builderId = NOTIFICATION_REMINDER_BUILDER.toLong()
            this.notificationId = notificationId
            title = reminder.reminderTitle
            content = reminder.reminderContent
            // The reminder's time is handed to the push library unchanged as the moment to show
            // the notification.
            broadcastTime = reminder.reminderTime
            // Extras travel as a JSON object string built from extraMap.
            extras = Gson().toJson(reminder.extraMap)
        }
        JPushInterface.addLocalNotification(CyApp.app, jPushLocalNotification)
    }

    /**
     * 移除本地推送通知
     */
    private fun removeLocalPush(notificationId: Long) {
        // 取消定时推送
        JPushInterface.removeLocalNotification(CyApp.app, notificationId)
    }


    fun test() {
        val jPushLocalNotification = JPushLocalNotification().apply {
            builderId = 0
            notificationId = 121344
            title = "reminder.reminderTitle"
            content = "reminder.reminderContent"
            // Fires one minute from now: 1000 * 60 = 60000 ms is added to the current time.
            // Nothing is written to the database, so removeReminder has no row for id 121344.
            broadcastTime = System.currentTimeMillis() + 1000 * 60
            val map = mapOf("test" to 1, "one" to "2e")
            extras = Gson().toJson(map)
        }
        JPushInterface.addLocalNotification(CyApp.app, jPushLocalNotification)

    }
}
