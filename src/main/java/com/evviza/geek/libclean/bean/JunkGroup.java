package com.evviza.geek.libclean.bean;

import java.util.ArrayList;

/**
 * One group of scan results (one ScanningResultType): its items and their total size.
 */
public class JunkGroup {
    public String mName;
    public int mType;
    public ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
    public long mSize;
    public boolean isScanningOver;

    public JunkGroup(String name, int type) {
        mName = name;
        mType = type;
    }
}
