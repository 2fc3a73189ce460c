// Stand-in for JPushLocalNotification of the JPush SDK (cn.jpush.android, not served by any registry):
// a local notification as the app fills it (ids, title, content, time, extras as a JSON object string).
package cn.jpush.android.data;

public class JPushLocalNotification {

    private long builderId;
    private long notificationId;
    private String title;
    private String content;
    private long broadcastTime;
    private String extras;

    public long getBuilderId() {
        return builderId;
    }

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** Wall-clock time (ms) at which the notification is shown. */
    public long getBroadcastTime() {
        return broadcastTime;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
