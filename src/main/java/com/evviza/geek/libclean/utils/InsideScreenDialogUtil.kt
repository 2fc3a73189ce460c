/*
 * Requests an ad through MidasRequesCenter and, once the ad loads with a view, shows it in a
 * transparent dialog sized to 80% of the screen width. The callback object keeps the dialog in its
 * own field, so the close and error callbacks can dismiss the same dialog that onAdLoaded created.
 * Each call builds a new callback, so dialogs from separate calls are independent.
 */
package com.evviza.geek.libclean.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralrobex.common.midas.MidasRequesCenter
import com.ralrobex.common.utils.DisplayUtil
import com.evviza.geek.libclean.R
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.model.AdInfoModel

class InsideScreenDialogUtil {
    companion object {
        fun showInsideDialog(activity: Activity?, adId: String) {

            // 广告请求
            MidasRequesCenter.requestAndShowAd(
                activity,
                adId,
                object : AbsAdBusinessCallback() {
                    // Stays null until onAdLoaded builds the dialog, so onAdClose and
                    // onAdLoadError check it before dismissing.
                    var dialog: Dialog? = null

                    override fun onAdLoaded(adInfoModel: AdInfoModel) {
                        super.onAdLoaded(adInfoModel)
                        // 广告没有视图时不展示dialog
                        if (adInfoModel.view == null) {
                            return
                        }
                        // 检查该activity是否存在
                        if (activity == null || activity.isFinishing) {
                            return
                        }
                        // The null check above lets activity be used here as non-null, since it is
                        // a captured read-only parameter.
                        dialog = Dialog(activity)
                        dialog?.setContentView(R.layout.insert_screen_ad_layout)
                        val window = dialog!!.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // 设置dialog在屏幕中的大小
                            val lp = window.attributes
                            // For example, a 1080-pixel-wide screen gives 1080 * 0.8 = 864 pixels,
                            // and the height keeps the value already in the window attributes.
                            lp.width = (DisplayUtil.getScreenWidth(activity) * 0.8F).toInt()
                            window.attributes = lp
                        }
                        val adContainer =
                            dialog?.findViewById<FrameLayout>(R.id.ad_container)
                        val closeImg = dialog?.findViewById<ImageView>(R.id.iv_close)
                        closeImg?.setOnClickListener { dialog?.dismiss() }
                        // adContainer is nullable because it comes through a safe call on the
                        // dialog.
                        adInfoModel.addInContainer(adContainer)

                        // Checked again because the activity may start finishing while the dialog
                        // is set up, and showing a dialog on a finishing activity can fail with a
                        // window error.
                        if (activity.isFinishing) {
                            return
                        }
                        dialog?.show()
                    }

                    override fun onAdClose(adInfoModel: AdInfoModel) {
                        super.onAdClose(adInfoModel)
                        // 关闭广告后，立马关闭dialog
                        if (dialog != null && dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }

                    override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                        super.onAdLoadError(errorCode, errorMsg)
                        if (dialog != null && dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }
                })
        }
    }
}
