// Stand-in for the calendar SDK's download helper (com.telrolin.calendar.toolkit.downloaderhelper.DownloadManager).
// There is no download service here, so the install check does nothing.
package com.telrolin.calendar.toolkit.downloaderhelper;

import android.app.Activity;

import com.telrolin.calendar.repository.bean.DownloadConfigData;

public class DownloadManager {

    public interface Callback {
    }

    public static void clickCheckInstall(Activity activity, Callback callback, DownloadConfigData data) {
    }
}
