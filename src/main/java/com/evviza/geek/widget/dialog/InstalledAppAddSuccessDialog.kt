/*
 * Shows a dialog with a close button and an ad whose id comes from AppHolder by page and position
 * keys. The layout is set by resource id, so views are looked up with findViewById only after
 * setContentView. That is why loadAd runs last in onCreate.
 */
package com.evviza.geek.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.ralrobex.common.midas.MidasRequesCenter
import com.ralrobex.common.midas.abs.SimpleViewCallBack
import com.evviza.geek.R
import com.evviza.geek.common.config.AppHolder

class InstalledAppAddSuccessDialog(private val activity: Activity) : AppCompatDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_installed_app_add_success)

        findViewById<ImageView>(R.id.image_close)?.setOnClickListener {
            dismiss()
        }

        loadAd()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background, so the layout supplies the visible background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun loadAd() {
        val adId = AppHolder.getInstance().getMidasAdId("page_cyhome", "advert_position_advert1")
        // If the layout has no fl_ad view, no ad is requested at all. The same null-safe lookup
        // guards the close button above.
        findViewById<FrameLayout>(R.id.fl_ad)?.let {
            MidasRequesCenter.requestAndShowAd(activity, adId, SimpleViewCallBack(it))
        }
    }
}
