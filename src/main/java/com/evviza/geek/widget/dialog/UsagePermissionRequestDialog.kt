/*
 * Shows a full-screen-styled dialog that cannot be cancelled and explains a usage permission
 * request. It reports the user's choice through a Boolean callback: true from the next button and
 * false from the close button. Back presses and outside touches are disabled, so the user leaves
 * only through these two buttons.
 */
package com.evviza.geek.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.ralrobex.common.utils.DisplayUtils
import com.evviza.geek.R
import com.evviza.geek.databinding.DialogRequestUsagePermissionBinding

class UsagePermissionRequestDialog(context: Context) : AppCompatDialog(context, R.style.dialogDefaultFullScreen) {
    private var okCallback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRequestUsagePermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.textDescription.text = descriptionText()

        binding.tvNext.setOnClickListener {
            dismiss()
            okCallback?.invoke(true)
        }
        binding.imageClose.setOnClickListener {
            dismiss()
            okCallback?.invoke(false)
        }
    }

    override fun onStart() {
        super.onStart()

        // Assigning the attributes back to the window makes it apply the new width, which matches
        // the screen width.
        window?.attributes?.also {
            it.width = DisplayUtils.getScreenWidth()
            window?.attributes = it
        }
    }

    fun setOkCallback(listener: (Boolean) -> Unit) {
        okCallback = listener
    }

    private fun descriptionText(): SpannableString {
        // The text is 15 characters long. The first span colours indices 0 to 7 and the second
        // colours 8 to 14. Changing the text means updating both ranges, because setSpan throws
        // when an end passes the length.
        val rtnString = SpannableString("自动添加常用软件到彩云手机管家")

        rtnString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF9116)),
            0, 8,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        rtnString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_9A9DB1)),
            8, 15,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return rtnString
    }
}
