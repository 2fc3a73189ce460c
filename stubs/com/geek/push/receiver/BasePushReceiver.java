// Stand-in for BasePushReceiver of the maker's push library (com.geek.push, not served by any registry):
// the app's receiver, declared in its manifest for JPushInterface.ACTION_NOTIFICATION_OPENED; a tap on a
// notification reaches onReceiveNotificationClick with the notification's extras as key/values.
package com.geek.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.geek.push.entity.PushCommand;
import com.geek.push.entity.PushMsg;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

public abstract class BasePushReceiver extends BroadcastReceiver {

    public abstract void onCommandResult(Context context, PushCommand command);

    public abstract void onReceiveMessage(Context context, PushMsg msg);

    public abstract void onReceiveNotificationClick(Context context, PushMsg msg);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            PushMsg msg = new PushMsg(intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0),
                    intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE),
                    intent.getStringExtra(JPushInterface.EXTRA_ALERT),
                    keyValues(intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
            onReceiveNotificationClick(context, msg);
        }
    }

    /** The members of a JSON object string, each value as a string; an absent or broken one gives none. */
    private static Map<String, String> keyValues(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            Log.w("BasePushReceiver", "extras are not a JSON object: " + json, e);
        }
        return map;
    }
}
