/*
 * Routable screen for the mirror; it only sets the mirror layout, and everything else comes from
 * BaseActivity and that layout.
 */
package com.evviza.geek.ui.mirror

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route

import com.evviza.geek.R
import com.evviza.geek.common.base.BaseActivity

@Route(path = "/app/mirror")
class MirrorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mirror)
    }
}
