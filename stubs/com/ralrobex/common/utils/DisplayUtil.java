// Stand-in for the maker's display helper (com.ralrobex.common.utils.DisplayUtil): the screen width
// as the given context sees it.
package com.ralrobex.common.utils;

import android.content.Context;

public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
