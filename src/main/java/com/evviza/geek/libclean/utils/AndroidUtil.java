/*
 * Static helpers over the package manager and text spans: an install check, partial text scaling,
 * and a bounded list of user apps sized by their APK files.
 */
package com.evviza.geek.libclean.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.evviza.geek.libclean.bean.FirstJunkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AndroidUtil {

    /**
     * True when WeChat (com.tencent.mm) is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // The return value is not used; presence is decided only by whether this call throws
            // NameNotFoundException.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The text with the characters from start to end (exclusive) drawn at proportion times the
     * normal size.
     */
    public static SpannableString zoomText(String text, float proportion, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // With EXCLUSIVE_EXCLUSIVE, text inserted right at start or end is not scaled. For
        // example, zoomText("50%", 0.5f, 2, 3) halves only the "%".
        spannable.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Up to count installed non-system apps other than this one, as items sized by their APK.
     */
    public static List<FirstJunkInfo> getUserInstalledApps(Context context, int count) {
        List<FirstJunkInfo> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            // The size check comes before each package is examined, so at most count items are
            // added, and a count of 0 or less gives an empty list.
            if (apps.size() >= count) {
                break;
            }
            ApplicationInfo app = info.applicationInfo;
            // Packages without applicationInfo are skipped, along with system apps and the calling
            // app.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            FirstJunkInfo junk = new FirstJunkInfo();
            junk.setAppPackageName(info.packageName);
            junk.setAppName(app.loadLabel(pm).toString());
            // Only the base APK's length counts, and a missing source path gives 0.
            junk.setTotalSize(app.sourceDir == null ? 0 : new File(app.sourceDir).length());
            apps.add(junk);
        }
        return apps;
    }
}
