package com.evviza.geek.libclean.bean;

/**
 * A file handed to the image preview: its size (as text), its path and whether it is checked.
 */
public class FileEntity {
    public String size;
    public String path;
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }
}
