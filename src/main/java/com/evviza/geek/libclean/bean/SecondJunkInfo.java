package com.evviza.geek.libclean.bean;

/**
 * A sub-item of a scan result (one folder), with the number of files in it.
 */
public class SecondJunkInfo {
    private String garbageCatalog;
    private int filesCount;

    public SecondJunkInfo(String garbageCatalog, int filesCount) {
        this.garbageCatalog = garbageCatalog;
        this.filesCount = filesCount;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public int getFilesCount() {
        return filesCount;
    }
}
