// Stand-in for TimePickerView of Android-PickerView (com.bigkoo.pickerview, not served by any registry): a
// bottom dialog holding the layout given to setLayoutRes, whose WheelViews year, month, day, hour, min,
// second (the ones setType asks for shown) pick a time inside the range; solar or lunar dates (lunar
// arithmetic by cn.6tail:lunar). returnData() hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The picker always lives in a Dialog pinned to the bottom of the window, whereas the library's
 * TimePickerView by default adds itself to the activity's decor view and uses a Dialog only when
 * asked to.
 */
public class TimePickerView {

    /** What TimePickerBuilder collects. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener selectListener;
        public CustomListener customListener;
        public int layoutRes;
        public Calendar date;
        public Calendar start;
        public Calendar end;
        public boolean[] type = {true, true, true, false, false, false};
        public float lineSpacingMultiplier = 1.6f;
        public int dividerColor = Color.LTGRAY;
        public boolean centerLabel = true;
        public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    }

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELD_MAX = {0, 12, 0, 23, 59, 59};
    private static final int[] FIELD_MIN = {0, 1, 1, 0, 0, 0};

    private final Options options;
    private final Dialog dialog;
    private final View root;
    private final WheelView[] wheels = new WheelView[6];
    /** Solar year, month (1-12), day, hour, minute, second. */
    private final int[] solar = new int[6];
    private final int[] startFields;
    private final int[] endFields;
    /** Lunar year, month (negative: leap month), day while in lunar mode. */
    private final int[] lunar = new int[3];
    private final int[] wheelMin = new int[6];
    private final List<LunarMonth> lunarMonths = new ArrayList<>();
    private boolean lunarCalendar;
    private boolean refreshing;

    public TimePickerView(Options options) {
        this.options = options;
        Context context = options.context;
        // Unlike the library, this stub throws when no layout is set. The library falls back to
        // its own built-in layout with cancel and confirm buttons, and uses that built-in layout
        // whenever no CustomListener is given; here layoutRes is inflated either way.
        if (options.layoutRes == 0) {
            throw new IllegalStateException("TimePickerView needs a layout: call setLayoutRes");
        }
        root = LayoutInflater.from(context).inflate(options.layoutRes, null);
        startFields = fields(options.start != null ? options.start : calendar(1900, 1, 1, 0, 0, 0));
        endFields = fields(options.end != null ? options.end : calendar(2100, 12, 31, 23, 59, 59));
        int[] initial = fields(options.date != null ? options.date : Calendar.getInstance());
        System.arraycopy(initial, 0, solar, 0, 6);
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            WheelView wheel = root.findViewById(id);
            if (wheel == null) {
                continue;
            }
            final int field = i;
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLabel(options.labels[i], options.centerLabel);
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> onWheelMoved(field, index));
            wheels[i] = wheel;
        }
        refresh();
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    /** Switches the date wheels between solar and lunar dates, keeping the picked day. */
    public void setLunarCalendar(boolean lunarCalendar) {
        if (this.lunarCalendar == lunarCalendar) {
            return;
        }
        if (lunarCalendar) {
            Lunar l = Solar.fromYmd(solar[0], solar[1], solar[2]).getLunar();
            lunar[0] = l.getYear();
            lunar[1] = l.getMonth();
            lunar[2] = l.getDay();
        } else {
            copyLunarToSolar();
        }
        this.lunarCalendar = lunarCalendar;
        refresh();
    }

    /** Hands the picked date (solar) to the listener. */
    public void returnData() {
        if (lunarCalendar) {
            copyLunarToSolar();
        }
        Calendar picked = calendar(solar[0], solar[1], solar[2], solar[3], solar[4], solar[5]);
        // The listener gets the whole inflated layout as its view, whereas the library passes the
        // view it recorded as clicked.
        options.selectListener.onTimeSelect(picked.getTime(), root);
    }

    private void copyLunarToSolar() {
        Solar s = Lunar.fromYmd(lunar[0], lunar[1], lunar[2]).getSolar();
        solar[0] = s.getYear();
        solar[1] = s.getMonth();
        solar[2] = s.getDay();
    }

    private void onWheelMoved(int field, int index) {
        // This flag is needed because this stub's WheelView.setCurrentItem calls the selection
        // listener, which the library's does not. Without it, each setWheel call inside refresh
        // would re-enter refresh through onWheelMoved.
        if (refreshing) {
            return;
        }
        if (lunarCalendar && field < 3) {
            lunar[field] = field == 1 ? lunarMonths.get(index).getMonth() : wheelMin[field] + index;
        } else {
            solar[field] = wheelMin[field] + index;
        }
        refresh();
    }

    /** Recomputes each wheel's items from the fields above it and the range, clamping the picked values. */
    private void refresh() {
        refreshing = true;
        int first = 0;
        if (lunarCalendar) {
            refreshLunar();
            copyLunarToSolar();
            first = 3;
        }
        for (int i = first; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= solar[j] == startFields[j];
                atEnd &= solar[j] == endFields[j];
            }
            int min = atStart ? startFields[i] : FIELD_MIN[i];
            int max = i == 2 ? daysInMonth(solar[0], solar[1]) : FIELD_MAX[i];
            if (i == 0 || atEnd) {
                max = i == 0 ? endFields[0] : Math.min(max, endFields[i]);
            }
            if (i == 0) {
                min = startFields[0];
            }
            solar[i] = Math.max(min, Math.min(max, solar[i]));
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                items.add(i == 0 || i == 1 || i == 2 ? String.valueOf(v) : String.format(Locale.ROOT, "%02d", v));
            }
            setWheel(i, min, items, solar[i] - min);
        }
        refreshing = false;
    }

    private void refreshLunar() {
        lunar[0] = Math.max(startFields[0], Math.min(endFields[0], lunar[0]));
        List<String> years = new ArrayList<>();
        for (int y = startFields[0]; y <= endFields[0]; y++) {
            years.add(String.valueOf(y));
        }
        setWheel(0, startFields[0], years, lunar[0] - startFields[0]);

        lunarMonths.clear();
        List<String> months = new ArrayList<>();
        int monthIndex = 0;
        for (LunarMonth month : LunarYear.fromYear(lunar[0]).getMonths()) {
            if (month.getYear() != lunar[0]) {
                continue;
            }
            lunarMonths.add(month);
            months.add(Lunar.fromYmd(lunar[0], month.getMonth(), 1).getMonthInChinese() + "月");
        }
        boolean found = false;
        for (int i = 0; i < lunarMonths.size(); i++) {
            if (lunarMonths.get(i).getMonth() == lunar[1]) {
                monthIndex = i;
                found = true;
            }
        }
        if (!found) {
            // A leap month that this year has not: its plain month instead.
            for (int i = 0; i < lunarMonths.size(); i++) {
                if (lunarMonths.get(i).getMonth() == Math.abs(lunar[1])) {
                    monthIndex = i;
                }
            }
        }
        LunarMonth month = lunarMonths.get(monthIndex);
        lunar[1] = month.getMonth();
        setWheel(1, 0, months, monthIndex);

        lunar[2] = Math.max(1, Math.min(month.getDayCount(), lunar[2]));
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= month.getDayCount(); d++) {
            days.add(Lunar.fromYmd(lunar[0], lunar[1], d).getDayInChinese());
        }
        setWheel(2, 1, days, lunar[2] - 1);
    }

    private void setWheel(int field, int min, List<String> items, int index) {
        wheelMin[field] = min;
        WheelView wheel = wheels[field];
        if (wheel != null) {
            wheel.setItems(items);
            wheel.setCurrentItem(index);
            wheel.setLabel(lunarCalendar && field < 3 && field > 0 ? "" : options.labels[field], options.centerLabel);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = calendar(year, month, 1, 0, 0, 0);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static Calendar calendar(int y, int m, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, mi, s);
        return c;
    }
}
