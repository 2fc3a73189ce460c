package com.evviza.geek.libclean.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts of the cleaning screens, shown through the application context.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(ContextUtils.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(@StringRes int resId) {
        showShort(ContextUtils.getApplication().getString(resId));
    }
}
