/*
 * Application subclass that stores itself in the static app field, then runs Init's async and sync
 * setup and passes itself to ContextUtils.
 */
package com.evviza.geek

import android.app.Application
import com.evviza.geek.config.Init
import com.evviza.geek.libclean.utils.ContextUtils

class CyApp : Application() {

    companion object{
        @JvmStatic
        lateinit var app : CyApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        Init.initAsync(this)
        Init.initSync(this)
        ContextUtils.initApplication(this)
    }
}
