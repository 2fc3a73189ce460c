/*
 * Holds one scan result's size, names and check flags, and either a list of sub-folders or, when
 * there are none, the single file path to delete. Every member is a plain getter or setter. No
 * method here ties the sizes to each other or the check flags to each other, so whoever fills or
 * ticks an item keeps them consistent.
 */
package com.evviza.geek.libclean.bean;

import java.util.List;

/**
 * One scan result item (an app's cache, an APK file, a process...), with its sub-items.
 */
public class FirstJunkInfo {
    /**
     * Set directly through its setter. Nothing here sums the sub-items or the two part sizes into
     * it.
     */
    private long totalSize;
    /**
     * Null until setSubGarbages is called, because no empty list is created by default.
     */
    private List<SecondJunkInfo> subGarbages;
    private String appName;
    private String appPackageName;
    /**
     * The whole-item tick. It is stored apart from carefulIsChecked and uncarefulIsChecked, and
     * neither setter updates the other flags.
     */
    private boolean isAllchecked;
    /** An item split into a careful and an uncareful part, each checked on its own. */
    private boolean isthreeLevel;
    /**
     * The sizes of the two parts of a split item. They are read through getters only.
     */
    private long careFulSize;
    private long uncarefulSize;
    private boolean carefulIsChecked;
    private boolean uncarefulIsChecked;
    /** The file to delete when the item has no sub-items (an APK file). */
    private String garbageCatalog;

    public long getTotalSize() {
        return totalSize;
    }

    public List<SecondJunkInfo> getSubGarbages() {
        return subGarbages;
    }

    public void setSubGarbages(List<SecondJunkInfo> subGarbages) {
        this.subGarbages = subGarbages;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public boolean isAllchecked() {
        return isAllchecked;
    }

    public void setAllchecked(boolean allchecked) {
        isAllchecked = allchecked;
    }

    public boolean isIsthreeLevel() {
        return isthreeLevel;
    }

    public long getCareFulSize() {
        return careFulSize;
    }

    public long getUncarefulSize() {
        return uncarefulSize;
    }

    public boolean isCarefulIsChecked() {
        return carefulIsChecked;
    }

    public void setCarefulIsChecked(boolean carefulIsChecked) {
        this.carefulIsChecked = carefulIsChecked;
    }

    public boolean isUncarefulIsChecked() {
        return uncarefulIsChecked;
    }

    public void setUncarefulIsChecked(boolean uncarefulIsChecked) {
        this.uncarefulIsChecked = uncarefulIsChecked;
    }
}
