package com.evviza.geek.libclean.utils;

import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.bean.JunkGroup;
import com.evviza.geek.libclean.bean.ScanningResultType;

import java.util.LinkedHashMap;

/**
 * The result of the last junk scan, shared by the cleaning screens. Scan state 0: none or
 * stopped, 1: finished.
 */
public class ScanDataHolder {
    private static final ScanDataHolder INSTANCE = new ScanDataHolder();

    private int scanState;
    private long totalSize;
    private CountEntity mCountEntity;
    private LinkedHashMap<ScanningResultType, JunkGroup> mJunkGroups = new LinkedHashMap<>();

    public static ScanDataHolder getInstance() {
        return INSTANCE;
    }

    public int getScanState() {
        return scanState;
    }

    public void setScanState(int scanState) {
        this.scanState = scanState;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public CountEntity getmCountEntity() {
        return mCountEntity;
    }

    public void setmCountEntity(CountEntity countEntity) {
        mCountEntity = countEntity;
    }

    public LinkedHashMap<ScanningResultType, JunkGroup> getmJunkGroups() {
        return mJunkGroups;
    }

    /** Keeps a copy: a new scan refills the scanner's own map, not the finished result. */
    public void setmJunkGroups(LinkedHashMap<ScanningResultType, JunkGroup> junkGroups) {
        mJunkGroups = new LinkedHashMap<>(junkGroups);
    }
}
