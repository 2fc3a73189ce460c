/*
 * Holds the Application passed to init in a static field; reading app before init throws.
 */
package com.ralrobex.common

import android.app.Application

object CommonLibInit {
    @JvmStatic
    lateinit var app: Application
        private set

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }
}
