package com.evviza.geek.libclean.ui.wechat.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One date bucket of a WeChat file list: its title, the bucket index (type), the summed size of
 * its files, whether its group is expanded and whether all of its files are checked.
 */
public class FileTitleEntity {
    public String id;
    public String title;
    public int type;
    public long size;
    public boolean isExpand;
    public boolean isSelect;
    public List<FileChildEntity> lists = new ArrayList<>();

    /**
     * A bucket with the same header fields and no files yet.
     */
    public static FileTitleEntity copyObject(String id, String title, int type, long size, boolean isExpand, boolean isSelect) {
        FileTitleEntity entity = new FileTitleEntity();
        entity.id = id;
        entity.title = title;
        entity.type = type;
        entity.size = size;
        entity.isExpand = isExpand;
        entity.isSelect = isSelect;
        return entity;
    }
}
