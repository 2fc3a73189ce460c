/*
 * A mutable pair of an int file type and a path string, read through getType and getFilePath and
 * changed through setType and setPath.
 */
package com.evviza.geek.libclean.bean;

public class WxAndQqScanPathInfo {
    private int fileType;
    private String currentPath;
    public WxAndQqScanPathInfo(int fileType, String currentPath) {
        this.fileType = fileType;
        this.currentPath = currentPath;
    }

    /**
     * The accessor names differ from the field names: getType reads fileType and getFilePath reads
     * currentPath.
     */
    public int getType() {
        return fileType;
    }
    public String getFilePath() {
        return currentPath;
    }
    public void setType(int type) {
        this.fileType = type;
    }
    public void setPath(String path) {
        this.currentPath = path;
    }
}
