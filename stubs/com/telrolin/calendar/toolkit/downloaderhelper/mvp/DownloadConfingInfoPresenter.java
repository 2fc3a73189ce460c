// Stand-in for the calendar SDK's download-config presenter (com.telrolin.calendar.toolkit.downloaderhelper.mvp.DownloadConfingInfoPresenter).
// There is no download service here, so no config is ever answered.
package com.telrolin.calendar.toolkit.downloaderhelper.mvp;

import com.telrolin.calendar.toolkit.mvp.BaseModel;
import com.telrolin.calendar.toolkit.mvp.BasePresenter;

public class DownloadConfingInfoPresenter extends BasePresenter<DownloadConfingInfoContact.View, BaseModel> {

    public void getDownloadConfigData(String mid, String versionCode) {
    }
}
