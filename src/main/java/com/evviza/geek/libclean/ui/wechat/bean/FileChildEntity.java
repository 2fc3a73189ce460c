package com.evviza.geek.libclean.ui.wechat.bean;

/**
 * One file of a bucket. fileType 0 is an image, 1 a video; parentId is the bucket index.
 */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public int parentId;
    public int fileType;
    public boolean isSelect;
}
