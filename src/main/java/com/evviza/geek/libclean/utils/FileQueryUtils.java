/*
 * Each public query does its own synchronous walk on the calling thread, of storage or of the
 * activity and package managers. The results are FirstJunkInfo items built by item(). Walks report
 * progress through the optional listener: scanned() for every path visited, and found() for each
 * item or folder added. installed() is the shared lookup that separates installed packages from
 * leftovers. context and root are fixed when the object is constructed, so ContextUtils must be
 * initialized first.
 */
package com.evviza.geek.libclean.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.Environment;

import com.evviza.geek.libclean.bean.FirstJunkInfo;
import com.evviza.geek.libclean.bean.ScanningResultType;
import com.evviza.geek.libclean.bean.SecondJunkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The junk scan engine over external storage and the package manager. Every item it finds starts
 * checked. Android/data and Android/obb hold the apps' own folders: a folder of an installed app
 * gives its cache (and ad folders under files/), a folder of a package no longer installed is a
 * leftover. APK files are looked for everywhere else.
 */
public class FileQueryUtils {
    /** Folder names under an app's files/ that hold downloaded ad material. */
    private static final String[] AD_FOLDERS = {"ad", "ads", "adcache", "ad_cache", "splash_ad"};
    /**
     * findApks starts at depth 0 for the root's entries and recurses only while depth is below 8.
     * Files up to nine levels below the storage root are therefore examined, and deeper folders
     * are skipped silently.
     */
    private static final int MAX_DEPTH = 8;

    private final Context context = ContextUtils.getApplication();
    private final File root = Environment.getExternalStorageDirectory();
    private ScanFileListener listener;

    /**
     * scanFile receives every reported path. increaseSize and currentNumber are called only for
     * found items, once per item or folder.
     */
    public interface ScanFileListener {
        void scanFile(String path);

        void increaseSize(long size);

        void currentNumber();
    }

    public void setScanFileListener(ScanFileListener listener) {
        this.listener = listener;
    }

    /**
     * The running apps other than this one and system apps, sized by their processes' memory.
     */
    public ArrayList<FirstJunkInfo> getRunningProcess() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return list;
        }
        PackageManager pm = context.getPackageManager();
        Set<String> seen = new HashSet<>();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // When a process lists no packages, its process name is tried as a package name.
            String[] pkgs = process.pkgList != null ? process.pkgList : new String[]{process.processName};
            for (String pkg : pkgs) {
                // seen.add returns false for a repeat, so a package shared by several processes
                // appears once, sized by the first process it was met in.
                if (pkg == null || pkg.equals(context.getPackageName()) || !seen.add(pkg)) {
                    continue;
                }
                ApplicationInfo app = installed(pkg);
                if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
                // getTotalPss is in kilobytes, so it is multiplied by 1024 to get bytes: 20480 KB
                // gives 20971520. A missing entry gives size 0.
                long size = memory != null && memory.length > 0 && memory[0] != null ? memory[0].getTotalPss() * 1024L : 0;
                FirstJunkInfo info = item(app.loadLabel(pm).toString(), pkg, size);
                list.add(info);
                found(pkg, size);
            }
        }
        return list;
    }

    /**
     * The APK files on external storage outside the apps' own folders.
     */
    public List<FirstJunkInfo> queryAPkFile() {
        List<FirstJunkInfo> list = new ArrayList<>();
        findApks(root, 0, list);
        return list;
    }

    /**
     * Depth-first walk that collects .apk files, skipping directories beyond MAX_DEPTH and the two
     * app folders at the root.
     */
    private void findApks(File dir, int depth, List<FirstJunkInfo> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                if (depth < MAX_DEPTH && !isAppsFolder(file)) {
                    findApks(file, depth + 1, out);
                }
                continue;
            }
            // Every non-directory file is reported before the extension test, so progress covers
            // all files visited, not only APKs.
            scanned(file.getPath());
            // Lower-casing with Locale.US makes ".APK" match regardless of the device locale.
            if (!file.getName().toLowerCase(Locale.US).endsWith(".apk")) {
                continue;
            }
            String name = file.getName();
            String pkg = null;
            try {
                // Archive parsing may return null or throw. In both cases pkg stays null and the
                // item is still listed under its file name.
                PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                if (archive != null) {
                    pkg = archive.packageName;
                }
            } catch (RuntimeException ignored) {
                // not a readable package: listed by its file name
            }
            FirstJunkInfo info = item(name, pkg, file.length());
            // The item carries the file's full path, as well as the name and size.
            info.setGarbageCatalog(file.getPath());
            out.add(info);
            found(file.getPath(), file.length());
        }
    }

    private boolean isAppsFolder(File dir) {
        // File.equals compares paths, so only these exact folders directly under root are
        // excluded; same-named folders deeper down are still walked.
        return dir.equals(new File(root, "Android/data")) || dir.equals(new File(root, "Android/obb"));
    }

    /**
     * The folders in Android/data and Android/obb of packages that are not installed, one item per
     * package.
     */
    public ArrayList<FirstJunkInfo> getOmiteCache() {
        // byPackage merges a package's data and obb folders into one item. For example,
        // Android/data/x and Android/obb/x give one item with two sub-entries, and its size is
        // their sum.
        HashMap<String, FirstJunkInfo> byPackage = new HashMap<>();
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        for (String folder : new String[]{"Android/data", "Android/obb"}) {
            File[] apps = new File(root, folder).listFiles();
            if (apps == null) {
                continue;
            }
            for (File dir : apps) {
                String pkg = dir.getName();
                // Plain files, the calling app's own folder and folders of installed packages are
                // all skipped.
                if (!dir.isDirectory() || pkg.equals(context.getPackageName()) || installed(pkg) != null) {
                    continue;
                }
                FirstJunkInfo info = byPackage.get(pkg);
                if (info == null) {
                    // No label exists for an uninstalled package, so the package name doubles as
                    // the display name.
                    info = item(pkg, pkg, 0);
                    info.setSubGarbages(new ArrayList<>());
                    byPackage.put(pkg, info);
                    list.add(info);
                }
                addFolder(info, dir);
            }
        }
        return list;
    }

    /**
     * CACHE_JUNK: the cache folders of installed apps; AD_JUNK: their ad folders. Both lists are
     * there, empty when nothing was found.
     */
    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> getFileJunkResult() {
        ArrayList<FirstJunkInfo> cache = new ArrayList<>();
        ArrayList<FirstJunkInfo> ad = new ArrayList<>();
        File[] apps = new File(root, "Android/data").listFiles();
        if (apps != null) {
            PackageManager pm = context.getPackageManager();
            for (File dir : apps) {
                String pkg = dir.getName();
                // The calling app is mapped to null so that it is skipped like an uninstalled
                // package.
                ApplicationInfo app = pkg.equals(context.getPackageName()) ? null : installed(pkg);
                if (app == null) {
                    continue;
                }
                String name = app.loadLabel(pm).toString();
                File cacheDir = new File(dir, "cache");
                // A cache folder is listed only when it holds bytes. A missing one has length 0,
                // so it is skipped.
                if (FileUtils.getLength(cacheDir.getPath()) > 0) {
                    FirstJunkInfo info = item(name, pkg, 0);
                    info.setSubGarbages(new ArrayList<>());
                    addFolder(info, cacheDir);
                    cache.add(info);
                }
                // The ad item is created on the first ad folder that exists, so each app gets at
                // most one ad item holding all its ad folders.
                FirstJunkInfo adInfo = null;
                for (String folder : AD_FOLDERS) {
                    File adDir = new File(dir, "files/" + folder);
                    if (adDir.isDirectory()) {
                        if (adInfo == null) {
                            adInfo = item(name, pkg, 0);
                            adInfo.setSubGarbages(new ArrayList<>());
                            ad.add(adInfo);
                        }
                        addFolder(adInfo, adDir);
                    }
                }
            }
        }
        // Both keys are always present, even with empty lists.
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> result = new HashMap<>();
        result.put(ScanningResultType.CACHE_JUNK, cache);
        result.put(ScanningResultType.AD_JUNK, ad);
        return result;
    }

    /**
     * Adds the folder as a sub-entry with its file count, adds its byte size to the item's total,
     * and reports it as found. Size and count come from two separate walks.
     */
    private void addFolder(FirstJunkInfo info, File dir) {
        long size = FileUtils.getLength(dir.getPath());
        info.getSubGarbages().add(new SecondJunkInfo(dir.getPath(), countFiles(dir)));
        info.setTotalSize(info.getTotalSize() + size);
        found(dir.getPath(), size);
    }

    /**
     * listFiles returns null for plain files and for unreadable directories. Only files count as
     * 1, so an unreadable directory adds 0. Each such leaf is reported as scanned.
     */
    private int countFiles(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            scanned(file.getPath());
            return file.isFile() ? 1 : 0;
        }
        int count = 0;
        for (File child : children) {
            count += countFiles(child);
        }
        return count;
    }

    /**
     * Returns null when the package is not installed.
     */
    private ApplicationInfo installed(String pkg) {
        try {
            return context.getPackageManager().getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Every item starts with all its entries checked.
     */
    private static FirstJunkInfo item(String name, String pkg, long size) {
        FirstJunkInfo info = new FirstJunkInfo();
        info.setAppName(name);
        info.setAppPackageName(pkg);
        info.setTotalSize(size);
        info.setAllchecked(true);
        return info;
    }

    private void scanned(String path) {
        if (listener != null) {
            listener.scanFile(path);
        }
    }

    /**
     * Found paths also go through scanFile, so the listener sees them in its path stream as well.
     */
    private void found(String path, long size) {
        if (listener != null) {
            listener.scanFile(path);
            listener.increaseSize(size);
            listener.currentNumber();
        }
    }
}
