// Stand-in for the calendar SDK's month picker (com.telrolin.calendar.widget.CalendarMonthDialog):
// an XPopup popup with a year and a month wheel, opened on the given date; "确定" answers
// onAffirm with the chosen year and month (the day kept, cut to the month's length).
package com.telrolin.calendar.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BasePopupView;
import com.telrolin.library.R;

import java.util.Calendar;

public class CalendarMonthDialog extends BasePopupView {

    public interface DialogGLCOnclickListener {
        void onAffirm(Calendar calendar);
    }

    private final Calendar calendar;
    private DialogGLCOnclickListener listener;

    public CalendarMonthDialog(Context context, Calendar calendar) {
        super(context);
        this.calendar = (Calendar) calendar.clone();
    }

    public void setDialogGLCOnclickListener(DialogGLCOnclickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.jrl_dialog_calendar_month;
    }

    @Override
    protected void onCreate() {
        NumberPicker year = findViewById(R.id.jrl_np_year);
        NumberPicker month = findViewById(R.id.jrl_np_month);
        year.setMinValue(1901);
        year.setMaxValue(2099);
        year.setValue(calendar.get(Calendar.YEAR));
        year.setWrapSelectorWheel(false);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        findViewById(R.id.jrl_tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.jrl_tv_affirm).setOnClickListener(v -> {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year.getValue(), month.getValue() - 1, 1);
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
            dismiss();
            if (listener != null) {
                listener.onAffirm(chosen);
            }
        });
    }
}
