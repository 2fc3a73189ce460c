package com.evviza.geek.libclean.bean;

/**
 * A sub-item of a scan result (one folder), with the number of files in it.
 */
public class SecondJunkInfo {
    private int filesCount;

    public int getFilesCount() {
        return filesCount;
    }
}
