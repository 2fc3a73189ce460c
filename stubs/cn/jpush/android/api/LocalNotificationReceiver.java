// Part of the stand-in for the JPush SDK (cn.jpush.android, not served by any registry): receives the alarm
// of a local notification and posts it through NotificationManager; a tap on it comes back here and is
// broadcast to the app's package as JPushInterface.ACTION_NOTIFICATION_OPENED with the extras JSON.
// Declared in the app's manifest.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import cn.jpush.android.data.JPushLocalNotification;

public class LocalNotificationReceiver extends BroadcastReceiver {

    private static final String ACTION_SHOW = "cn.jpush.android.intent.LOCAL_NOTIFICATION_SHOW";
    private static final String ACTION_CLICK = "cn.jpush.android.intent.LOCAL_NOTIFICATION_CLICK";
    private static final String BUILDER_ID = "builder_id";
    private static final String BROADCAST_TIME = "broadcast_time";

    /** The alarm's intent for the notification (null: one that only matches it, for cancelling). */
    static Intent showIntent(Context context, JPushLocalNotification notification) {
        Intent intent = new Intent(ACTION_SHOW).setClass(context, LocalNotificationReceiver.class);
        if (notification != null) {
            intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, (int) notification.getNotificationId())
                    .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, notification.getTitle())
                    .putExtra(JPushInterface.EXTRA_ALERT, notification.getContent())
                    .putExtra(JPushInterface.EXTRA_EXTRA, notification.getExtras())
                    .putExtra(BUILDER_ID, (int) notification.getBuilderId())
                    .putExtra(BROADCAST_TIME, notification.getBroadcastTime());
        }
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_SHOW.equals(intent.getAction())) {
            show(context, intent);
        } else if (ACTION_CLICK.equals(intent.getAction())) {
            Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                    .setPackage(context.getPackageName())
                    .putExtras(intent);
            context.sendBroadcast(opened);
        }
    }

    /**
     * Posts the notification under its id, with the sound/vibrate/lights defaults of the builder
     * registered under its builder id (none for an unregistered id).
     */
    private static void show(Context context, Intent alarm) {
        int id = alarm.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        int builderId = alarm.getIntExtra(BUILDER_ID, 0);
        SharedPreferences builders = context.getSharedPreferences(JPushInterface.BUILDERS, Context.MODE_PRIVATE);
        int defaults = builders.getInt(String.valueOf(builderId), 0);

        Intent click = new Intent(alarm).setAction(ACTION_CLICK);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8+ sound, vibration and lights belong to the channel: one channel per builder.
            String channelId = "jpush_builder_" + builderId;
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT);
            if ((defaults & Notification.DEFAULT_SOUND) == 0) {
                channel.setSound(null, null);
            }
            channel.enableVibration((defaults & Notification.DEFAULT_VIBRATE) != 0);
            channel.enableLights((defaults & Notification.DEFAULT_LIGHTS) != 0);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context).setDefaults(defaults);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_popup_reminder)
                .setContentTitle(alarm.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                .setContentText(alarm.getStringExtra(JPushInterface.EXTRA_ALERT))
                .setWhen(alarm.getLongExtra(BROADCAST_TIME, System.currentTimeMillis()))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify(id, builder.build());
    }
}
