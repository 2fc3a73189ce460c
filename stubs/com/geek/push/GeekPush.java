// Stand-in for GeekPush (com.geek.push, the maker's push library, not served by any registry) over the
// local-only JPush stand-in: addTag and getRid as the app calls them.
package com.geek.push;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class GeekPush {

    private static final String TAG = "GeekPush";

    private GeekPush() {
    }

    /** Tags select devices for pushes sent from a push server; with local notifications only, none applies. */
    public static void addTag(String tag) {
        Log.d(TAG, "addTag " + tag + ": no push server, tag not sent");
    }

    /** This device's registration id, made on first use and kept in the app's preferences. */
    public static synchronized String getRid() {
        SharedPreferences preferences = application().getSharedPreferences("geek_push", Application.MODE_PRIVATE);
        String rid = preferences.getString("rid", null);
        if (rid == null) {
            rid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("rid", rid).apply();
        }
        return rid;
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
