/*
 * Shows a confirmation dialog with the given text and two buttons. Both buttons close it, and only
 * OK then runs the callback stored by setOkCallback. The view is built in onCreate on first show,
 * and the transparent window background is applied in onStart.
 */
package com.evviza.geek.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.evviza.geek.databinding.DialogDefaultConfirmBinding

class DefaultConfirmDialog(context: Context, private val content: String) : AppCompatDialog(context) {
    /**
     * Stays null until setOkCallback runs, so OK then only closes the dialog. It is read at click
     * time, so it may be set before or after show.
     */
    private var okCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDefaultConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textDialogContent.text = content

        binding.textDialogOk.setOnClickListener {
            dismiss()
            okCallback?.invoke()
        }
        binding.textDialogCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background, so the layout's own background shows instead of the
        // default window frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOkCallback(listener: () -> Unit): DefaultConfirmDialog {
        okCallback = listener
        return this
    }
}
