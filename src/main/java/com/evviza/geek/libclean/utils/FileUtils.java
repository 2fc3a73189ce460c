package com.evviza.geek.libclean.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The size in bytes of a file, or of everything under a directory.
     */
    public static long getLength(String path) {
        return getLength(new File(path));
    }

    private static long getLength(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long length = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                length += getLength(child);
            }
        }
        return length;
    }

    /**
     * Deletes everything under the directory and keeps the directory. True when all went.
     */
    public static boolean deleteAllInDir(String dirPath) {
        File[] children = new File(dirPath).listFiles();
        if (children == null) {
            return false;
        }
        boolean all = true;
        for (File child : children) {
            all &= delete(child);
        }
        return all;
    }

    /**
     * Deletes the directory's entries one by one while their sizes add up to no more than maxBytes,
     * so all of them when maxBytes is the directory's size. Returns the bytes deleted.
     */
    public static long deleteInDir(String dirPath, long maxBytes) {
        File[] children = new File(dirPath).listFiles();
        long deleted = 0;
        if (children != null) {
            for (File child : children) {
                long length = getLength(child);
                if (deleted + length <= maxBytes && delete(child)) {
                    deleted += length;
                }
            }
        }
        return deleted;
    }

    /**
     * Deletes the file, or the directory with everything under it.
     */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * A byte count with two decimals in the largest fitting unit, e.g. "1.50MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }

    /**
     * True when the installed package is a system app; false when it is not or not installed.
     */
    public static boolean isSystemApK(String packageName) {
        try {
            ApplicationInfo info = ContextUtils.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
