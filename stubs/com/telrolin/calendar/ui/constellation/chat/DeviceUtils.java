// Stand-in for the calendar SDK's device helper (com.telrolin.calendar.ui.constellation.chat.DeviceUtils).
package com.telrolin.calendar.ui.constellation.chat;

import android.content.Context;

public class DeviceUtils {

    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
