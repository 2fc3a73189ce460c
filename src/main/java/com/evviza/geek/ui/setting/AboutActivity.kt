/*
 * Builds the about screen with a back button, two agreement rows and a version label. Both rows
 * pick a local or remote page at click time and pass it to jumpXieyiActivity, which opens
 * UserLoadH5Activity.
 */
package com.evviza.geek.ui.setting

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.NetworkUtils
import com.evviza.geek.R
import com.evviza.geek.databinding.ActivityAboutBinding
import com.evviza.geek.ui.web.UserLoadH5Activity
import com.gyf.immersionbar.ImmersionBar
import androidx.appcompat.app.AppCompatActivity

class AboutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The status bar is tinted white, so dark icons are needed to stay visible.
        // binding.viewStatus is the view ImmersionBar uses to fill the status bar area.
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        binding.imageSettingsBack.setOnClickListener { finish() }
        // Offline: show the bundled page; online: load the hosted page
        binding.llPrivacyAgreement.setOnClickListener {
            // Connectivity is checked on each click rather than once in onCreate, so a connection
            // lost or regained while the screen is open still picks the matching page.
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                jumpXieyiActivity("file:///android_asset/html/agree.html", "隐私政策")
            } else {
                jumpXieyiActivity("http://app-h5.example//html/agreement/privacy.html", "隐私政策")
            }
        }
        binding.llServiceAgreement.setOnClickListener {
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                jumpXieyiActivity("file:///android_asset/html/userAgreement.html", "用户协议")
            } else {
                jumpXieyiActivity("http://app-h5.example//html/policy/service.html", "用户协议")
            }
        }
        // The label is built from a fixed string with a V prefix, giving V1.0.0, and is not read
        // from the package info.
        binding.textAppVersion.text = String.format("V%s", "1.0.0")
    }

    /**
     * Packs the URL and title into extras under the webview_url and activity_title keys, with
     * NoTitle set to false. These key strings must match what UserLoadH5Activity looks up.
     */
    private fun jumpXieyiActivity(url: String, title: String) {
        val intent = Intent(this, UserLoadH5Activity::class.java)
        val bundle = Bundle()

        bundle.putString("webview_url", url)
        bundle.putString("activity_title", title)
        bundle.putBoolean("NoTitle", false)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
