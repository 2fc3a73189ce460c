/*
 * Checks that the About page's agreement rows open UserLoadH5Activity. With a network, the privacy
 * row opens the titled page on a remote address. Offline, both agreement rows load pages bundled
 * in the app's assets. openStartedPage builds whichever page was started and idles the looper so
 * its load runs, and loadedUrl reads the last URL given to the page's WebView.
 */
package com.evviza.geek.ui.setting

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.evviza.geek.R
import com.evviza.geek.ui.web.UserLoadH5Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun privacyRow_opensThePrivacyPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("V1.0.0", about.requireViewById<TextView>(R.id.text_app_version).text.toString())
        // The click only starts an intent. The page is built from that intent in openStartedPage.
        about.requireViewById<View>(R.id.ll_privacy_agreement).performClick()

        val page = openStartedPage()
        assertEquals("隐私政策", page.requireViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.title_bar).visibility)
        assertEquals("http://app-h5.example//html/agreement/privacy.html", loadedUrl(page))
    }

    @Test
    fun offline_agreementRowsOpenTheBundledPages() {
        // With no active network info, the page treats the device as offline, as the bundled URLs
        // below show.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        about.requireViewById<View>(R.id.ll_service_agreement).performClick()
        assertEquals("file:///android_asset/html/userAgreement.html", loadedUrl(openStartedPage()))
        about.requireViewById<View>(R.id.ll_privacy_agreement).performClick()
        assertEquals("file:///android_asset/html/agree.html", loadedUrl(openStartedPage()))
        // Opening the asset checks that agree.html really is bundled, because open throws when the
        // file is missing.
        app.assets.open("html/agree.html").close()
    }

    private fun openStartedPage(): UserLoadH5Activity {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserLoadH5Activity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(UserLoadH5Activity::class.java, intent).setup().get()
        // Idling lets the page's posted load reach the WebView before loadedUrl reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun loadedUrl(page: UserLoadH5Activity) =
        shadowOf(page.requireViewById<WebView>(R.id.webview)).lastLoadedUrl
}
