// Stand-in for OnTimeSelectListener of Android-PickerView (com.bigkoo.pickerview, not served by any registry):
// told the picked date when TimePickerView.returnData() runs.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
