package com.evviza.geek.libclean.bean;

import java.util.List;

/**
 * One scan result item (an app's cache, an APK file, a process...), with its sub-items.
 */
public class FirstJunkInfo {
    private long totalSize;
    private List<SecondJunkInfo> subGarbages;

    public long getTotalSize() {
        return totalSize;
    }

    public List<SecondJunkInfo> getSubGarbages() {
        return subGarbages;
    }
}
