package com.evviza.geek.libclean.utils;

import com.evviza.geek.libclean.bean.CountEntity;

import java.util.Locale;

public class CleanUtil {

    /**
     * Splits a byte count into number and unit (B, KB, MB, GB): one decimal below 100, none from
     * 100 up, e.g. 1536 gives "1.5" "KB", 300 MB gives "300" "MB".
     */
    public static CountEntity formatShortFileSize(long number) {
        double value = Math.max(number, 0);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String size = unit == 0 || value >= 100
                ? String.format(Locale.US, "%.0f", value) : String.format(Locale.US, "%.1f", value);
        return new CountEntity(size, units[unit], number);
    }
}
