package com.evviza.geek.libclean.bean;

/**
 * A byte count split for display: totalSize is the number ("12.5"), unit its unit ("MB"),
 * resultSize both together ("12.5MB"), number the byte count itself.
 */
public class CountEntity {
    private String totalSize;
    private String unit;
    private long number;
    private String resultSize;

    public CountEntity(String totalSize, String unit, long number) {
        this.totalSize = totalSize;
        this.unit = unit;
        this.number = number;
        this.resultSize = totalSize + unit;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public long getNumber() {
        return number;
    }

    public String getResultSize() {
        return resultSize;
    }
}
