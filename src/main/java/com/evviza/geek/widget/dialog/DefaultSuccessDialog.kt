/*
 * Shows a result dialog with the given text and a close button. It can also show an ad, which is
 * requested into the layout's container when onCreate runs on first show.
 */
package com.evviza.geek.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDialog
import com.ralrobex.common.midas.MidasRequesCenter
import com.ralrobex.common.midas.abs.SimpleViewCallBack
import com.evviza.geek.databinding.DialogWifiConnectSuccessBinding

class DefaultSuccessDialog(private val activity: Activity, private val content: String, private val adId: String) : AppCompatDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogWifiConnectSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textContent.text = content

        // An empty adId skips the ad request and leaves the container empty. The request gets the
        // activity itself rather than a plain context.
        if (!TextUtils.isEmpty(adId)) {
            MidasRequesCenter.requestAndShowAd(activity, adId, SimpleViewCallBack(binding.flAdSuccess))
        }

        binding.imageClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Transparent so the layout's own background shows, as in the other dialogs.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
