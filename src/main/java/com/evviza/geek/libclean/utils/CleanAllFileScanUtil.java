package com.evviza.geek.libclean.utils;

import com.evviza.geek.libclean.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CleanAllFileScanUtil {

    /**
     * The images the preview screen shows and edits (checks, deletes), handed over by the list.
     */
    public static List<FileEntity> clean_image_list = new ArrayList<>();

    /**
     * A byte count in the largest fitting unit with one decimal, the unit right after the number:
     * 500 gives "500B", 1536 gives "1.5KB", then "MB" and "GB".
     */
    public static String byte2FitSizeOne(long byteNum) {
        if (byteNum < 1024) {
            return Math.max(byteNum, 0) + "B";
        } else if (byteNum < 1024L * 1024) {
            return String.format(Locale.US, "%.1fKB", byteNum / 1024.0);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", byteNum / (1024.0 * 1024));
        } else {
            return String.format(Locale.US, "%.1fGB", byteNum / (1024.0 * 1024 * 1024));
        }
    }
}
