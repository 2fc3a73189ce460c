/*
 * Callback for item clicks, carrying the view, data and position.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.widget;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, T data, int position);
}
