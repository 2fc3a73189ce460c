// Stand-in for NCalendar's calendar base (com.necer.calendar.BaseCalendar): a pager of months from
// 1901-01 to 2099-12, one page a month, that keeps the selected date. Paging selects a day of the
// new month, a tap selects the tapped day (a day of a neighbouring month pages there), jumpDate and
// toToday page to a date and select it; every change is told to the OnCalendarChangedListener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarClickListener;

import org.joda.time.LocalDate;
import org.joda.time.Months;

public abstract class BaseCalendar extends ViewPager {

    private static final LocalDate FIRST_MONTH = new LocalDate(1901, 1, 1);
    private static final int MONTH_COUNT = (2099 - 1901 + 1) * 12;

    /** True while a page change comes from a tap or a jump rather than a swipe; the page's listener clears it. */
    public boolean isClickJump;

    private final SparseArray<View> pages = new SparseArray<>();
    private LocalDate selectedDate = new LocalDate();
    /** The date a tap or jump asked for, selected when its month's page is shown. */
    private LocalDate pendingDate;
    private boolean defaultSelectFirst;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarClickListener onCalendarClickListener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTH_COUNT;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = createMonthPage(monthAt(position));
                container.addView(page);
                pages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(monthAt(position));
            }
        });
        setCurrentItem(positionOf(selectedDate), false);
    }

    /** A page showing the month that begins on monthStart. */
    protected abstract View createMonthPage(LocalDate monthStart);

    /** Draws a page again (the selection or the holiday lists changed). */
    protected abstract void updateMonthPage(View page);

    /** When true, paging to another month selects its first day (today in today's month). */
    public void setDefaultSelectFitst(boolean defaultSelectFirst) {
        this.defaultSelectFirst = defaultSelectFirst;
    }

    /** Set at once, the listener is first told the current selection once the view is attached. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
        post(this::notifyCalendarChanged);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.onCalendarClickListener = listener;
    }

    protected LocalDate getSelectedDate() {
        return selectedDate;
    }

    public void toToday() {
        jumpTo(new LocalDate());
    }

    /** Jumps to a date given as "yyyy-M-d" (no zero padding needed). */
    public void jumpDate(String date) {
        String[] ymd = date.trim().split("-");
        jumpTo(new LocalDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])));
    }

    public void updateCalendarPainter() {
        for (int i = 0; i < pages.size(); i++) {
            updateMonthPage(pages.valueAt(i));
        }
    }

    /** A tap on a day cell. */
    protected void onDayClick(LocalDate date) {
        jumpTo(date);
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onCalendarClick(date);
        }
    }

    private void jumpTo(LocalDate date) {
        int position = positionOf(date);
        if (position == getCurrentItem()) {
            selectedDate = date;
            updateCalendarPainter();
            notifyCalendarChanged();
        } else {
            isClickJump = true;
            pendingDate = date;
            setCurrentItem(position, false);
        }
    }

    private void onMonthShown(LocalDate monthStart) {
        if (pendingDate != null && sameMonth(pendingDate, monthStart)) {
            selectedDate = pendingDate;
        } else if (!sameMonth(selectedDate, monthStart)) {
            LocalDate today = new LocalDate();
            if (!defaultSelectFirst) {
                selectedDate = monthStart.withDayOfMonth(
                        Math.min(selectedDate.getDayOfMonth(), monthStart.dayOfMonth().getMaximumValue()));
            } else {
                selectedDate = sameMonth(today, monthStart) ? today : monthStart;
            }
        }
        pendingDate = null;
        updateCalendarPainter();
        notifyCalendarChanged();
    }

    private void notifyCalendarChanged() {
        if (onCalendarChangedListener != null) {
            LocalDate shown = monthAt(getCurrentItem());
            onCalendarChangedListener.onCalendarChange(this, shown.getYear(), shown.getMonthOfYear(), selectedDate);
        }
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        return a.getYear() == b.getYear() && a.getMonthOfYear() == b.getMonthOfYear();
    }

    private static LocalDate monthAt(int position) {
        return FIRST_MONTH.plusMonths(position);
    }

    private static int positionOf(LocalDate date) {
        int position = Months.monthsBetween(FIRST_MONTH, date.withDayOfMonth(1)).getMonths();
        return Math.max(0, Math.min(MONTH_COUNT - 1, position));
    }
}
