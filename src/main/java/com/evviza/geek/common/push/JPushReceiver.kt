/*
 * Handles push callbacks from the push library's base receiver. Command results and message
 * arrivals are ignored, and only a notification tap does anything: it opens a routed page,
 * clearing the current task. The route is read from the message's key-value extras, and the main
 * activity route is used when no route is given.
 */
package com.evviza.geek.common.push

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.geek.push.entity.PushCommand
import com.geek.push.entity.PushMsg
import com.geek.push.receiver.BasePushReceiver

/**
 * The key looked up in a tapped notification's extras to choose which route to open.
 */
const val EXTRA_OPEN_PAGE_PATH_KEY = "open_page"

class JPushReceiver : BasePushReceiver() {
    override fun onCommandResult(context: Context?, command: PushCommand?) {

    }

    override fun onReceiveMessage(context: Context?, msg: PushMsg?) {

    }

    override fun onReceiveNotificationClick(context: Context, msg: PushMsg?) {
        LogUtils.d("接收通知栏点击:${msg?.toString()}")
        if (msg != null) {
            if (msg.keyValue != null && !msg.keyValue.isEmpty()) {
                val openPagePath = msg.keyValue[EXTRA_OPEN_PAGE_PATH_KEY]
                // A non-empty map without this key also falls back to /activity/main. CLEAR_TASK
                // only takes effect together with NEW_TASK, so both flags are set.
                ARouter.getInstance()
                    .build(openPagePath ?: "/activity/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context)
            } else{
                ARouter.getInstance()
                    .build("/activity/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context)
            }
        }

    }
}
