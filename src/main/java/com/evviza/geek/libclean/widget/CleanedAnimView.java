package com.evviza.geek.libclean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The animation area of the cleaned-result page (activity_wxcleaned_result); nothing drives it yet.
 */
public class CleanedAnimView extends FrameLayout {

    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
