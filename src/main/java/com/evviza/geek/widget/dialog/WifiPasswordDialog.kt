/*
 * Asks for a Wi-Fi password and passes the trimmed, non-empty entry to the callback set by
 * setOkCallback. Cancel closes the dialog without calling it.
 */
package com.evviza.geek.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDialog
import com.evviza.geek.databinding.DialogWifiPasswordBinding
import com.hjq.toast.ToastUtils

class WifiPasswordDialog(context: Context) : AppCompatDialog(context) {
    private var okCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogWifiPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textDialogOk.setOnClickListener {
            // Trimming first makes whitespace-only input count as empty. For "  abc " the callback
            // receives "abc", while "   " shows a toast and keeps the dialog open for another try.
            val password = binding.editPasswordWifi.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show("请输入正确的密码")
                return@setOnClickListener
            }
            dismiss()
            okCallback?.invoke(password)
        }
        binding.textDialogCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setOkCallback(listener: (String) -> Unit): WifiPasswordDialog {
        okCallback = listener
        return this
    }
}
