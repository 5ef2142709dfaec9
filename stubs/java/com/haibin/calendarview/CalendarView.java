// Stand-in for huanghaibin's CalendarView 3.x (com.haibin.calendarview.CalendarView), which no registry serves.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month at a time through a MonthView, whose class the layout names in the month_view
 * attribute. Keeps the selected day, the marked (scheme) days and the allowed range, moves between
 * months within that range, and reports month changes and day taps to its listeners.
 */
public class CalendarView extends FrameLayout {

    private final MonthView monthView;
    private final Map<Calendar, Calendar> schemes = new HashMap<>();
    private int year;
    private int month;
    private Calendar minDate;
    private Calendar maxDate;
    Calendar selected;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = createMonthView(context, attrs);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        showMonth(selected.getYear(), selected.getMonth(), false);
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            className = a.getString(0);
            a.recycle();
        }
        if (className == null) {
            return new PlainMonthView(context);
        }
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create month view " + className, e);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Limits the months that can be shown and the days that can be picked (months 1-based). */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = day(minYear, minMonth, minDay);
        maxDate = day(maxYear, maxMonth, maxDay);
        if (year * 100 + month < minYear * 100 + minMonth) {
            showMonth(minYear, minMonth, false);
        } else if (year * 100 + month > maxYear * 100 + maxMonth) {
            showMonth(maxYear, maxMonth, false);
        }
    }

    /** Shows the month of that day and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        if (!isInRange(calendar)) {
            return;
        }
        selected = calendar;
        showMonth(year, month, true);
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    /**
     * The smoothScroll argument is ignored here, so the month changes at once. In the library,
     * true pages to the next month with an animation.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    public void addSchemeDate(Calendar calendar) {
        if (calendar != null) {
            schemes.put(calendar, calendar);
            monthView.invalidate();
        }
    }

    public void clearSchemeDate() {
        schemes.clear();
        monthView.invalidate();
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day);
    }

    private boolean isInRange(Calendar day) {
        return (minDate == null || day.key() >= minDate.key()) && (maxDate == null || day.key() <= maxDate.key());
    }

    private void moveMonth(int delta) {
        int index = year * 12 + (month - 1) + delta;
        int newYear = index / 12;
        int newMonth = index % 12 + 1;
        int key = newYear * 100 + newMonth;
        if ((minDate != null && key < minDate.getYear() * 100 + minDate.getMonth())
                || (maxDate != null && key > maxDate.getYear() * 100 + maxDate.getMonth())) {
            return;
        }
        showMonth(newYear, newMonth, true);
    }

    private void showMonth(int newYear, int newMonth, boolean notify) {
        boolean changed = newYear != year || newMonth != month;
        year = newYear;
        month = newMonth;
        monthView.setMonth(year, month);
        if (changed && notify && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClicked(Calendar day) {
        if (!isInRange(day)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        if (day.getYear() != year || day.getMonth() != month) {
            showMonth(day.getYear(), day.getMonth(), true);
        } else {
            monthView.invalidate();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True makes the day unselectable. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Used when the layout names no month view: a filled circle for the selection, a dot for a scheme. */
    private static final class PlainMonthView extends MonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            int color = mSelectedPaint.getColor();
            mSelectedPaint.setColor(calendar.getSchemeColor());
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mItemHeight / 16f, mSelectedPaint);
            mSelectedPaint.setColor(color);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
