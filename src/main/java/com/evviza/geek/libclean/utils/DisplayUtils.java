package com.evviza.geek.libclean.utils;

public class DisplayUtils {

    public static int dip2px(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28. ContextUtils must already hold the application.
        return (int) (dp * ContextUtils.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return ContextUtils.getApplication().getResources().getDisplayMetrics().widthPixels;
    }
}
