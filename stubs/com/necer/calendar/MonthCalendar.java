// Stand-in for NCalendar's month calendar (com.necer.calendar.MonthCalendar): each page is a grid of
// one month (a week-day header and six weeks from Sunday). A day cell shows the solar day, its lunar
// text (lunar festival, solar term, solar festival, else the lunar day, the month's name on its
// first day) and a "休"/"班" mark for the dates in HolidayUtil's lists; the selected day is circled.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.necer.utils.HolidayUtil;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.List;

public class MonthCalendar extends BaseCalendar {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = Color.parseColor("#E5484D");

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createMonthPage(LocalDate monthStart) {
        MonthView page = new MonthView(getContext(), monthStart);
        updateMonthPage(page);
        return page;
    }

    @Override
    protected void updateMonthPage(View page) {
        MonthView monthView = (MonthView) page;
        LocalDate today = new LocalDate();
        for (DayView cell : monthView.cells) {
            cell.bind(!cell.date.withDayOfMonth(1).equals(monthView.monthStart),
                    cell.date.equals(getSelectedDate()), cell.date.equals(today));
        }
    }

    /** The lunar text of a day cell. */
    private static String lunarText(LocalDate date) {
        Solar solar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        List<String> lunarFestivals = lunar.getFestivals();
        if (!lunarFestivals.isEmpty()) {
            return lunarFestivals.get(0);
        }
        if (!TextUtils.isEmpty(lunar.getJieQi())) {
            return lunar.getJieQi();
        }
        List<String> solarFestivals = solar.getFestivals();
        if (!solarFestivals.isEmpty()) {
            return solarFestivals.get(0);
        }
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
    }

    private static String key(LocalDate date) {
        return date.toString("yyyy-MM-dd");
    }

    /** One month's page: 7 header cells, then 42 day cells in rows of seven. */
    private final class MonthView extends ViewGroup {
        final LocalDate monthStart;
        final DayView[] cells = new DayView[42];
        private final TextView[] header = new TextView[7];

        MonthView(Context context, LocalDate monthStart) {
            super(context);
            this.monthStart = monthStart;
            for (int i = 0; i < 7; i++) {
                header[i] = new TextView(context);
                header[i].setGravity(Gravity.CENTER);
                header[i].setText(WEEK_DAYS[i]);
                header[i].setTextColor(i == 0 || i == 6 ? ACCENT : Color.DKGRAY);
                addView(header[i]);
            }
            // getDayOfWeek: Monday 1 .. Sunday 7; the grid starts on Sunday.
            LocalDate first = monthStart.minusDays(monthStart.getDayOfWeek() % 7);
            for (int i = 0; i < 42; i++) {
                cells[i] = new DayView(context, first.plusDays(i));
                addView(cells[i]);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int headerHeight = Math.min(height / 7, dp(28));
            int cellWidth = width / 7;
            int cellHeight = (height - headerHeight) / 6;
            for (TextView view : header) {
                view.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            }
            for (DayView cell : cells) {
                cell.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int cellWidth = (r - l) / 7;
            int headerHeight = header[0].getMeasuredHeight();
            int cellHeight = cells[0].getMeasuredHeight();
            for (int i = 0; i < 7; i++) {
                header[i].layout(i * cellWidth, 0, (i + 1) * cellWidth, headerHeight);
            }
            for (int i = 0; i < 42; i++) {
                int x = (i % 7) * cellWidth;
                int y = headerHeight + (i / 7) * cellHeight;
                cells[i].layout(x, y, x + cellWidth, y + cellHeight);
            }
        }
    }

    /** A day cell; its content description reads "yyyy-MM-dd lunar text [休|班]". */
    private final class DayView extends TextView {
        final LocalDate date;
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String mark = "";

        DayView(Context context, LocalDate date) {
            super(context);
            this.date = date;
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            markPaint.setTextSize(dp(9));
            setOnClickListener(v -> onDayClick(this.date));
        }

        void bind(boolean otherMonth, boolean selected, boolean today) {
            String day = String.valueOf(date.getDayOfMonth());
            String lunar = lunarText(date);
            SpannableString text = new SpannableString(day + "\n" + lunar);
            text.setSpan(new RelativeSizeSpan(0.65f), day.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(text);
            String key = key(date);
            mark = HolidayUtil.holidayList.contains(key) ? "休" : HolidayUtil.workdayList.contains(key) ? "班" : "";
            setContentDescription(TextUtils.isEmpty(mark) ? key + " " + lunar : key + " " + lunar + " " + mark);
            setSelected(selected);
            setTextColor(selected ? Color.WHITE : today ? ACCENT : Color.BLACK);
            setAlpha(otherMonth ? 0.35f : 1f);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(ACCENT);
                setBackground(circle);
            } else {
                setBackground(null);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!mark.isEmpty()) {
                markPaint.setColor(isSelected() ? Color.WHITE : "休".equals(mark) ? ACCENT : Color.GRAY);
                canvas.drawText(mark, getWidth() - markPaint.measureText(mark) - dp(4), dp(11), markPaint);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
