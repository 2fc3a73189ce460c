/*
 * Checks that both the read and write external-storage permissions are held.
 */
package com.evviza.geek.libclean.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AppUtils {

    /**
     * True when both storage permissions are granted.
     */
    public static boolean checkStoragePermission(Context context) {
        // Both checks must pass, so one missing grant gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
