package com.evviza.geek.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shell (#7) of the tool grid until MainActivity.kt (on the not-yet list) lands; delete this file
 * then. HomeViewModel names the class; nothing on the start path opens it.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw UnsupportedOperationException("#7")
    }
}
