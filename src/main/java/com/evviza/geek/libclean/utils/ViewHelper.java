/*
 * Applies one font from the app's assets to text views and keeps the loaded Typeface in a static
 * field.
 */
package com.evviza.geek.libclean.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public class ViewHelper {
    private static Typeface ddin;

    /**
     * Sets the DIN-style number font (assets/fonts/D-DIN.ttf).
     */
    public static void setTextViewToDDINOTF(TextView textView) {
        // Only the first call loads the file. Later views share the same Typeface object.
        if (ddin == null) {
            ddin = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/D-DIN.ttf");
        }
        textView.setTypeface(ddin);
    }
}
