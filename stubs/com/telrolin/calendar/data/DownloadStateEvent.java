// Stand-in for the calendar SDK's download event (com.telrolin.calendar.data.DownloadStateEvent).
// There is no download service here, so none is ever posted.
package com.telrolin.calendar.data;

public class DownloadStateEvent {
}
