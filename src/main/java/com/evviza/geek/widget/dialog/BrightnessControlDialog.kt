/*
 * A dialog with a seek bar for brightness on a 0 to 255 scale, starting at the value passed in.
 * Each progress change is forwarded to the listener from setSeekListener.
 */
package com.evviza.geek.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatDialog

import com.evviza.geek.databinding.DialogBirghtnessControlBinding

class BrightnessControlDialog(
    context: Context, private val current: Int
) : AppCompatDialog(context) {

    private var seekListener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogBirghtnessControlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.seekbarBrightness.apply {
            // max is set before progress so a starting value above 100, the seek bar's default
            // max, is not clamped. Values outside 0 to 255 are clamped by the seek bar.
            max = 255
            progress = current
        }

        binding.seekbarBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This fires for both user drags and programmatic changes, since fromUser is not
            // checked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekListener?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun onStart() {
        super.onStart()

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setSeekListener(listener: (Int) -> Unit) {
        seekListener = listener
    }
}
