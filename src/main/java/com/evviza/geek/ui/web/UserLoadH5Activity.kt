package com.evviza.geek.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evviza.geek.databinding.ActivityHelpBinding

/**
 * Web page screen (user agreement, privacy policy). Extras: "webview_url", "activity_title",
 * "NoTitle" (true hides the title bar). A page that fails to load shows the net-error view; a tap
 * on it loads the page again.
 */
class UserLoadH5Activity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra("webview_url") ?: ""
        binding.tvTitle.text = intent.getStringExtra("activity_title") ?: ""
        binding.titleBar.visibility =
            if (intent.getBooleanExtra("NoTitle", false)) View.GONE else View.VISIBLE
        binding.back.setOnClickListener { finish() }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    binding.layoutNetError.visibility = View.VISIBLE
                }
            }
        }
        binding.layoutNetError.setOnClickListener {
            binding.layoutNetError.visibility = View.GONE
            binding.webview.loadUrl(url)
        }
        binding.webview.loadUrl(url)
    }

    override fun onDestroy() {
        binding.webview.destroy()
        super.onDestroy()
    }
}
