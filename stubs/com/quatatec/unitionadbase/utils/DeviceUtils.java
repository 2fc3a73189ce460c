// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.utils.DeviceUtils): sizes from the
// screen's display metrics, and fitting a template ad view into its container.
package com.quatatec.unitionadbase.utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

public class DeviceUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Shrinks view (laid out at widthDp x heightDp) from its top-left corner so that it fits the
     * container's content width (the screen width before the container is laid out). A view that
     * already fits is left at its size.
     */
    public static void scaleView(FrameLayout container, View view, float widthDp, float heightDp) {
        int available = container.getWidth() > 0 ? container.getWidth() : getScreenWidth();
        available -= container.getPaddingLeft() + container.getPaddingRight();
        float scale = Math.min(1f, available / (float) dp2px(widthDp));
        if (scale > 0) {
            view.setPivotX(0);
            view.setPivotY(0);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
