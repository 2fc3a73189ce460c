package com.evviza.geek.config

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.evviza.geek.common.album.engine.GlideEngine
import com.evviza.geek.common.album.setting.Setting
import com.evviza.geek.common.config.AppHolder
import com.evviza.geek.common.push.PushConfig
import com.evviza.geek.libclean.AdPositionManager
import com.ralrobex.common.CommonLibInit

/**
 * Start-up work of CyApp: what the rest of the code expects to be set up before it runs.
 */
object Init {

    fun initAsync(app: Application) {
    }

    fun initSync(app: Application) {
        CommonLibInit.init(app)
        // utilcodex starts itself from its AAR's provider, which this build doesn't merge into the manifest.
        Utils.init(app)
        // BaseActivity injects route arguments in every onCreate.
        ARouter.init(app)
        PushConfig.addCustomNotificationBuilder()
        // The cleaning screens ask for their ad ids through AdPositionManager.
        AdPositionManager.getInstance().setListener { page, position -> AppHolder.getInstance().getMidasAdId(page, position) }
        // Gallery thumbnails and previews (photo favorites) load through Glide.
        Setting.imageEngine = GlideEngine
    }
}
