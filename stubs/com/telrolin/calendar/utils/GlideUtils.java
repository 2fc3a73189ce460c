// Stand-in for the calendar SDK's image helper (com.telrolin.calendar.utils.GlideUtils), over the served Glide.
package com.telrolin.calendar.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context != null) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
