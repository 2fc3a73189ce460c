package com.evviza.geek.libclean.bean;

/**
 * One row of a scan result list: its view type, its group and its item.
 */
public class JunkResultWrapper {
    public int itemTye;
    public ScanningResultType scanningResultType;
    public FirstJunkInfo firstJunkInfo;

    public JunkResultWrapper(int itemTye, ScanningResultType scanningResultType, FirstJunkInfo firstJunkInfo) {
        this.itemTye = itemTye;
        this.scanningResultType = scanningResultType;
        this.firstJunkInfo = firstJunkInfo;
    }
}
