/*
 * Base for the app's activities: in onCreate it initialises immersive system bars and runs ARouter
 * injection of route parameters. It also offers a lazily created RxPermissions bound to this
 * activity.
 */
package com.evviza.geek.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class BaseActivity : AppCompatActivity() {

    val rxPermissions by lazy { RxPermissions(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .init()

        // 需要在所有的页面进行注入
        ARouter.getInstance().inject(this)
    }

}
