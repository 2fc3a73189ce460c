// Stand-in for the maker's display helper (com.ralrobex.common.utils.DisplayUtils): sizes from the
// screen's display metrics.
package com.ralrobex.common.utils;

import android.content.res.Resources;

public class DisplayUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
