/*
 * Mutable, public-field record of an app's package, name, version, install time, icon, selection
 * flag, sizes, install flag and path.
 */
package com.evviza.geek.libclean.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppInfoBean implements Serializable {
    /**
     * Only packageName defaults to an empty string; the other string fields start as null.
     */
    public String packageName = "";
    public String name;
    public String versionName;
    public long installTime;
    public Drawable icon;
    public boolean isSelect;
    public long packageSize;
    public long storageSize;
    public boolean isInstall;
    public String path;

    @Override
    public String toString() {
        return "AppInfoBean{" +
                ", name='" + name + '\'' +
                ", installTime=" + installTime +
                ", packageSize='" + packageSize + '\'' +
                ", storageSize='" + storageSize + '\'' +
                '}';
    }
}
