/*
 * Extends BaseEntity with a nested serializable data object, created eagerly, that holds one url
 * string.
 */
package com.evviza.geek.model;

import java.io.Serializable;

public class FileUploadInfoBean extends BaseEntity {

    public ImgUrl data = new ImgUrl();

    public static class ImgUrl implements Serializable {
        public String url;
    }
}
