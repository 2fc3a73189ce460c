// Stand-in for BasicPushNotificationBuilder of the JPush SDK (cn.jpush.android, not served by any registry):
// the notification style registered under a builder id; the app sets its notificationDefaults.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    /** Notification.DEFAULT_* bits (sound, vibrate, lights) of notifications built with this builder. */
    public int notificationDefaults;

    final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
