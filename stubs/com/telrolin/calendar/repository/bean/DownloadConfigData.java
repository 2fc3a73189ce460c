// Stand-in for the calendar SDK's bean (com.telrolin.calendar.repository.bean.DownloadConfigData).
// There is no download service here, so it carries nothing.
package com.telrolin.calendar.repository.bean;

public class DownloadConfigData {
}
