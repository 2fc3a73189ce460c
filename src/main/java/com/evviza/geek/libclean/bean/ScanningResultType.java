package com.evviza.geek.libclean.bean;

/**
 * The kinds of junk a scan finds, each with its group title.
 */
public enum ScanningResultType {
    MEMORY_JUNK("运行内存", 1),
    APK_JUNK("无用安装包", 2),
    UNINSTALL_JUNK("卸载残留", 3),
    CACHE_JUNK("缓存垃圾", 4),
    AD_JUNK("广告垃圾", 5);

    private final String title;
    private final int type;

    ScanningResultType(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
