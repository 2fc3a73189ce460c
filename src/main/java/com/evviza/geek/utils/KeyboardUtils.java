/*
 * Static helpers that show, hide, toggle and query the soft keyboard through InputMethodManager.
 * Most methods get it from the CyApp application context, and openKeyboard(Activity) gets it from
 * the focused view's context; no state is kept between calls.
 */
package com.evviza.geek.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evviza.geek.CyApp;

public class KeyboardUtils {
    /**
     * 显示软件盘
     *
     * @param editText
     */
    public static void openKeyboard(View editText) {
        // The View overload first asks to show input for editText, then calls toggleSoftInput with
        // SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the final state depends on what the show request
        // left behind.
        InputMethodManager inputMethodManager = (InputMethodManager) CyApp.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static boolean openKeyboard(Activity activity) {
        boolean shown = false;
        // With no focused view the method returns false without touching the input method;
        // otherwise it returns showSoftInput's own result.
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) focusedView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            shown = imm.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED);
        }
        return shown;
    }

    /**
     * 隐藏软件盘
     *
     * @param view
     */
    public static void closeKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) CyApp.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses view's window token, so any view attached to the target window will do; flag
        // 0 adds no conditions.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftInput() {
        InputMethodManager imm = ((InputMethodManager) CyApp.getApp().getSystemService(Context.INPUT_METHOD_SERVICE));
        // Shows the keyboard if hidden, otherwise hides it with HIDE_NOT_ALWAYS.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static boolean isActive() {
        InputMethodManager inputMethodManager = (InputMethodManager) CyApp.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns the input method manager's isActive() result for the application context.
        return inputMethodManager.isActive();
    }
}
