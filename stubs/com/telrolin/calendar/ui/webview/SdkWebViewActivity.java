// Stand-in for the calendar SDK's web page (com.telrolin.calendar.ui.webview.SdkWebViewActivity):
// the page's URL is handed to the system's browser.
package com.telrolin.calendar.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class SdkWebViewActivity {

    public static void startWebActivity(Context context, String title, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // no browser
        }
    }
}
