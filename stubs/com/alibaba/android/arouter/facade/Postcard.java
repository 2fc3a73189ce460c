// Part of the stand-in for ARouter's runtime (com.alibaba:arouter-api, which finds routes only in an
// installed APK's dex files): a route request, its extras and intent flags, sent by navigation().
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {

    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Postcard withString(@Nullable String key, @Nullable String value) {
        extras.putString(key, value);
        return this;
    }

    /** Replaces the intent flags. */
    public Postcard withFlags(int flag) {
        flags = flag;
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    /** Opens the route's page from the application. */
    public void navigation() {
        navigation(null);
    }

    /** Opens the route's page from context (the application when null). */
    public void navigation(@Nullable Context context) {
        ARouter.getInstance().navigation(context, this);
    }
}
