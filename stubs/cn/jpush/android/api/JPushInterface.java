// Stand-in for JPushInterface of the JPush SDK (cn.jpush.android, not served by any registry), local
// notifications only: each is an exact alarm (AlarmManager) at its broadcastTime; when it goes off,
// LocalNotificationReceiver posts it, and a tap is broadcast to the app as ACTION_NOTIFICATION_OPENED.
package cn.jpush.android.api;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {

    /** Broadcast to the app's package when a notification is tapped. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** The notification's extras, a JSON object string. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** Where builders are kept, so that an alarm that starts the process still finds its builder. */
    static final String BUILDERS = "jpush_notification_builders";

    /** Registers the builder under builderId for local notifications that name it. */
    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builder.context.getSharedPreferences(BUILDERS, Context.MODE_PRIVATE).edit()
                .putInt(String.valueOf(builderId), builder.notificationDefaults)
                .apply();
    }

    /**
     * Schedules the notification at its broadcastTime, replacing one scheduled under the same
     * notificationId. The alarm is exact unless the app may not set exact alarms (Android 12+).
     */
    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        Intent intent = LocalNotificationReceiver.showIntent(context, notification);
        PendingIntent operation = PendingIntent.getBroadcast(context, (int) notification.getNotificationId(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notification.getBroadcastTime(), operation);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notification.getBroadcastTime(), operation);
        }
    }

    /** Cancels the notification scheduled under notificationId and takes it down if shown. */
    public static void removeLocalNotification(Context context, long notificationId) {
        PendingIntent operation = PendingIntent.getBroadcast(context, (int) notificationId,
                LocalNotificationReceiver.showIntent(context, null),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (operation != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(operation);
            operation.cancel();
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) notificationId);
    }
}
