// Stand-in for ARouter's runtime (com.alibaba:arouter-api finds routes only in an installed APK's dex files):
// a path resolves to the manifest activity whose class carries @Route(path = ...) of the served
// arouter-annotation; inject fills @Autowired fields from the activity's intent extras.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final String AUTOWIRED = "Lcom/alibaba/android/arouter/facade/annotation/Autowired;";
    private static final ARouter INSTANCE = new ARouter();

    /** Path -> activity class name, read once from the manifest. */
    private static Map<String, String> routes;

    private ARouter() {
    }

    /** Reads the route table of the application's manifest. */
    public static void init(Application application) {
        routes(application);
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Sets each @Autowired field of an activity (its class and superclasses) whose name, or the
     * annotation's name, is a key of the intent's extras; a value of another type is left out.
     */
    public void inject(Object thiz) {
        if (!(thiz instanceof Activity)) {
            return;
        }
        Bundle extras = ((Activity) thiz).getIntent().getExtras();
        if (extras == null) {
            return;
        }
        for (Class<?> c = thiz.getClass(); c != null && !isFramework(c.getName()); c = c.getSuperclass()) {
            ClassAnnotations annotations = read(c.getName());
            if (annotations == null) {
                continue;
            }
            for (Map.Entry<String, Map<String, Map<String, Object>>> field : annotations.onFields.entrySet()) {
                Map<String, Object> autowired = field.getValue().get(AUTOWIRED);
                if (autowired == null) {
                    continue;
                }
                Object name = autowired.get("name");
                String key = name == null || "".equals(name) ? field.getKey() : (String) name;
                if (!extras.containsKey(key)) {
                    continue;
                }
                try {
                    Field target = c.getDeclaredField(field.getKey());
                    target.setAccessible(true);
                    target.set(thiz, extras.get(key));
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    Log.w(TAG, "Cannot set " + c.getName() + "." + field.getKey() + " from extra " + key, e);
                }
            }
        }
    }

    /**
     * Starts the activity of the postcard's path with its extras and flags, from context or else the
     * application (then in a new task). An unknown path only logs.
     */
    public void navigation(@Nullable Context context, Postcard postcard) {
        Context from = context != null ? context : currentApplication();
        String activity = routes(from).get(postcard.getPath());
        if (activity == null) {
            Log.w(TAG, "No route for path " + postcard.getPath());
            return;
        }
        Intent intent = new Intent()
                .setClassName(from, activity)
                .putExtras(postcard.getExtras())
                .setFlags(postcard.getFlags());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    private static synchronized Map<String, String> routes(Context context) {
        if (routes != null) {
            return routes;
        }
        Map<String, String> table = new HashMap<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    ClassAnnotations annotations = read(activity.name);
                    Map<String, Object> route = annotations == null ? null : annotations.onClass.get(ROUTE);
                    if (route != null && route.get("path") != null) {
                        table.put((String) route.get("path"), activity.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        routes = table;
        return routes;
    }

    @Nullable
    private static ClassAnnotations read(String className) {
        try {
            return ClassAnnotations.read(ARouter.class.getClassLoader(), className);
        } catch (IOException e) {
            Log.w(TAG, "Cannot read " + className, e);
            return null;
        }
    }

    private static boolean isFramework(String className) {
        return className.startsWith("android.") || className.startsWith("androidx.") || className.startsWith("java.");
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
