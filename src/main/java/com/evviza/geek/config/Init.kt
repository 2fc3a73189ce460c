package com.evviza.geek.config

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.evviza.geek.common.push.PushConfig
import com.ralrobex.common.CommonLibInit

/**
 * Start-up work of CyApp: what the rest of the code expects to be set up before it runs.
 */
object Init {

    fun initAsync(app: Application) {
    }

    fun initSync(app: Application) {
        CommonLibInit.init(app)
        // BaseActivity injects route arguments in every onCreate.
        ARouter.init(app)
        PushConfig.addCustomNotificationBuilder()
    }
}
