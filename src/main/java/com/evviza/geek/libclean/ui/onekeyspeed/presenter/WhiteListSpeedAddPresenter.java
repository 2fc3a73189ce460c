/*
 * Builds a list of installed non-system apps that are not yet on one of two white lists, and adds
 * chosen apps to those lists. Both lists are stored as string sets under two keys of one
 * SharedPreferences file. scanData clears the shared apps list and refills it through
 * getApplicationInfo, and getData hands out that same list. addWhiteList then takes the chosen
 * beans out of it and merges their package names into the stored set. A listType of "white_list"
 * selects the first key and any other value selects the soft key; removeCache only edits the first
 * set.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.presenter;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.evviza.geek.libclean.bean.AppInfoBean;
import com.evviza.geek.libclean.utils.ContextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WhiteListSpeedAddPresenter {

    /**
     * Mutable state shared by scanData, getApplicationInfo and addWhiteList; getData returns this
     * instance itself, so callers see later changes.
     */
    private List<AppInfoBean> apps = new ArrayList<>();

    public void updateCache(List<AppInfoBean> data) {
        Set<String> datapkginfo = new HashSet<>();
        for (AppInfoBean appInfoBean : data) {
            datapkginfo.add(appInfoBean.packageName);
        }
        SharedPreferences packinfo = ContextUtils.getApplication().getSharedPreferences(
                "caches_name_white_list_install_packe", 0);
        Set<String> pkginfoCache = packinfo.getStringSet("white_list_install_packe_name", new HashSet<String>());
        SharedPreferences.Editor edit = packinfo.edit();
        // Merges the stored names into the fresh set, so earlier entries are kept: stored {a, b}
        // plus data [b, c] is written as {a, b, c}. The set returned by getStringSet is only read
        // here.
        datapkginfo.addAll(pkginfoCache);
        edit.putStringSet("white_list_install_packe_name", datapkginfo);
        // commit writes synchronously; its boolean result is ignored.
        edit.commit();
    }

    public void updateSoftCache(List<AppInfoBean> data) {
        Set<String> datapkginfo = new HashSet<>();
        for (AppInfoBean appInfoBean : data) {
            datapkginfo.add(appInfoBean.packageName);
        }
        SharedPreferences packinfo = ContextUtils.getApplication().getSharedPreferences(
                "caches_name_white_list_install_packe", 0);
        Set<String> pkginfoCache = packinfo.getStringSet("white_list_soft_install_packe_name",
                new HashSet<String>());
        SharedPreferences.Editor edit = packinfo.edit();
        // Same merge as updateCache, but under the soft key.
        datapkginfo.addAll(pkginfoCache);
        edit.putStringSet("white_list_soft_install_packe_name", datapkginfo);
        edit.commit();
    }

    public void addWhiteList(List<AppInfoBean> data, String listType) {
        // Uses AppInfoBean equality, so only beans equal to those in data leave the displayed
        // list.
        apps.removeAll(data);
        if ("white_list".equals(listType)) {
            updateCache(data);
        } else {
            updateSoftCache(data);
        }
    }

    /**
     * Takes one package off the white list.
     */
    public void removeCache(String packageName) {
        SharedPreferences packinfo = ContextUtils.getApplication().getSharedPreferences(
                "caches_name_white_list_install_packe", 0);
        // Copies into a new HashSet so the set returned by getStringSet is not modified in place.
        Set<String> pkginfoCache = new HashSet<>(getCacheWhite());
        pkginfoCache.remove(packageName);
        packinfo.edit().putStringSet("white_list_install_packe_name", pkginfoCache).commit();
    }

    public Set<String> getCacheWhite() {
        SharedPreferences packinfo = ContextUtils.getApplication().getSharedPreferences(
                "caches_name_white_list_install_packe", 0);
        return packinfo.getStringSet("white_list_install_packe_name",
                new HashSet<String>());
    }

    public Set<String> getSoftCacheWhite() {
        SharedPreferences packinfo = ContextUtils.getApplication().getSharedPreferences(
                "caches_name_white_list_install_packe", 0);
        return packinfo.getStringSet("white_list_soft_install_packe_name",
                new HashSet<String>());
    }

    public void scanData(String listType){

        // Any exception is swallowed, so apps may be left empty or only partly refilled.
        try {
            //首先清空数据保证每一次数据的最新
            apps.clear();
            //获取第三方app信息
            getApplicationInfo(listType);

        }catch (Exception e){

        }
    }

    public List<AppInfoBean> getData(){
        return apps;
    }

    public void getApplicationInfo(String listType) {
        List<PackageInfo> packages = ContextUtils.getApplication().getPackageManager().getInstalledPackages(0);
        // Any listType other than "white_list" falls back to the soft set.
        Set<String> cacheWhite = "white_list".equals(listType)?getCacheWhite():getSoftCacheWhite();

        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            //去除系统应用
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {

                boolean iscache = false;
                // Marks the package as already white-listed if any stored name matches it exactly.
                for (String pkg : cacheWhite) {
                    if (pkg.equals(packageInfo.packageName)) {
                        iscache = true;
                    }
                }
                if (!iscache) {
                    // This package is always left out of the list.
                    if("com.hellogeek.fycleanking".equals(packageInfo.packageName)){
                        continue;
                    }
                    AppInfoBean appInfo = new AppInfoBean();
                    // Label and icon are loaded for each listed package through the package
                    // manager.
                    appInfo.name = packageInfo.applicationInfo.loadLabel(ContextUtils.getApplication().getPackageManager()).toString();
                    appInfo.icon = packageInfo.applicationInfo.loadIcon(ContextUtils.getApplication().getPackageManager());
                    appInfo.installTime = packageInfo.firstInstallTime;
                    appInfo.packageName = packageInfo.packageName;
                    apps.add(appInfo);
                }
            }
        }
    }

}
