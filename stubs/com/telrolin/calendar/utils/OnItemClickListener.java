// Stand-in for the calendar SDK's list listener (com.telrolin.calendar.utils.OnItemClickListener).
package com.telrolin.calendar.utils;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, T data, int position);
}
