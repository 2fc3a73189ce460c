// Stand-in for the calendar SDK's download-config contract (com.telrolin.calendar.toolkit.downloaderhelper.mvp.DownloadConfingInfoContact).
package com.telrolin.calendar.toolkit.downloaderhelper.mvp;

import com.telrolin.calendar.repository.bean.DownloadConfigData;
import com.telrolin.calendar.toolkit.mvp.IBaseView;

public class DownloadConfingInfoContact {

    public interface View extends IBaseView {
        void setDownloadConfigData(DownloadConfigData downloadConfigData);
    }
}
