/*
 * Shows a bottom sheet with year, month and day wheels and reports the chosen date as a string.
 * The outer class builds the holder, which configures the wheels in its constructor, then wraps
 * the holder's root view in a BottomDialog. show only opens the dialog when it is not already
 * showing. Moving the year or month wheel rebuilds the day wheel for that month's length.
 * Confirming dismisses the dialog and passes the formatted date to the listener; cancel only
 * dismisses.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.BottomDialog;
import unnamed.NumberRangeData;
import com.contrarywind.listener.OnItemSelectedListener;

public class DatePickDialog {

    private Context context;
    private ViewHolder viewHolder;
    private BottomDialog dialog;
    private DateChangeListener dateChangeListener;

    public DatePickDialog(Context context) {
        this.context = context;
        // The holder must exist before the dialog, since the dialog is built around the holder's
        // root view; the holder's click handler then uses this object's dialog and listener
        // fields.
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Replaces any earlier listener; with none set, confirming only dismisses the dialog.
     */
    public void setOnDateChangeListener(DateChangeListener listener) {
        dateChangeListener = listener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.wv_year)
        WheelView wvYear;
        @BindView(R.id.wv_month)
        WheelView wvMonth;
        @BindView(R.id.wv_day)
        WheelView wvDay;

        private final int minYear = 1900;
        private final int maxYear = 2100;
        private final int minMonth = 1;
        private final int maxMonth = 12;
        private final int minDay = 1;
        private final int maxDay = 31;

        /**
         * Wheel positions are offsets from these starts: item i of the year wheel is read as
         * startYear + i, and month and day items as i + 1.
         */
        private int startYear = 1900;
        private int endYear = 2100;

        /**
         * Kept in step with the year wheel by its listener, so the month listener can size the day
         * wheel without reading the year wheel.
         */
        private int selectedYear;

        private int startMonth = 1;
        private int endMonth = 12;

        private int startDay = 1;
        private int endDay = 31;

        public ViewHolder(Context context) {
            super(context);
            setupWheelViews();
            initWheels();
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_date_pick;
        }

        /**
         * Both buttons dismiss first; only confirm reads the wheels, so the date delivered is the
         * one shown when it was pressed.
         */
        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    dialog.dismiss();
                    if (dateChangeListener != null) {
                        dateChangeListener.onDateChanged(getSelectedDate());
                    }
                    break;
                default:
                    break;
            }
        }

        private void setupWheelViews() {
            wvYear.setCyclic(false);
            wvYear.setTextSize(16f);
            wvYear.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvYear.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvYear.setDividerColor(Color.TRANSPARENT);

            wvMonth.setCyclic(false);
            wvMonth.setTextSize(16f);
            wvMonth.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvMonth.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvMonth.setDividerColor(Color.TRANSPARENT);

            wvDay.setCyclic(false);
            wvDay.setTextSize(16f);
            wvDay.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvDay.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvDay.setDividerColor(Color.TRANSPARENT);
        }

        private void setupWheelListeners() {
            String[] months31 = {"1", "3", "5", "7", "8", "10", "12"};
            String[] months30 = {"4", "6", "9", "11"};
            List<String> list31 = Arrays.asList(months31);
            List<String> list30 = Arrays.asList(months30);

            // The year wheel starts at offset 2019 - startYear, which is 119 with startYear 1900,
            // so selectedYear starts as 2019; month and day start at their first item.
            wvYear.setAdapter(new NumberRangeData(startYear, endYear, "年"));
            wvYear.setCurrentItem(2019 - startYear);
            selectedYear = wvYear.getCurrentItem() + startYear;

            wvMonth.setAdapter(new NumberRangeData(startMonth, endMonth, "月"));
            wvMonth.setCurrentItem(0);

            // The day wheel starts with the full 1..31 range for the initial January without going
            // through updateDayWheel.
            wvDay.setAdapter(new NumberRangeData(startDay, endDay, "日"));
            wvDay.setCurrentItem(0);

            wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    int year = index + startYear;
                    selectedYear = year;
                    int month = wvMonth.getCurrentItem() + 1;
                    // Uses the current month so that a year change alone can switch February
                    // between 28 and 29 days.
                    updateDayWheel(selectedYear, month, 1, 31, list31, list30);
                }
            });

            wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    int month = index + 1;
                    updateDayWheel(selectedYear, month, 1, 31, list31, list30);
                }
            });

            wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                }
            });
        }

        // Rebuilds the day wheel for the month's length and keeps the selected day in range
        private void updateDayWheel(int year, int month, int startDay, int endDay, List<String> months31, List<String> months30) {
            // The old day index is read before the adapter is replaced so it can be clamped
            // afterwards.
            int index = wvDay.getCurrentItem();
            // Months are matched as strings against the lists built in setupWheelListeners; a
            // month in neither list is treated as February.
            if (months31.contains(String.valueOf(month))) {
                endDay = endDay <= 31 ? endDay : 31;
                wvDay.setAdapter(new NumberRangeData(startDay, endDay, "日"));
            } else if (months30.contains(String.valueOf(month))) {
                endDay = endDay <= 30 ? endDay : 30;
                wvDay.setAdapter(new NumberRangeData(startDay, endDay, "日"));
            } else {
                // Gregorian leap rule: 2024 and 2000 give 29 days, while 1900 and 2100 give 28.
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    endDay = endDay <= 29 ? endDay : 29;
                    wvDay.setAdapter(new NumberRangeData(startDay, endDay, "日"));
                } else {
                    endDay = endDay <= 28 ? endDay : 28;
                    wvDay.setAdapter(new NumberRangeData(startDay, endDay, "日"));
                }
            }

            // Clamps only when the old index is past the new end: day 31 (index 30) moved to a
            // 30-item April adapter becomes index 29, day 30.
            if (index > wvDay.getAdapter().getItemsCount() - 1) {
                index = wvDay.getAdapter().getItemsCount() - 1;
                wvDay.setCurrentItem(index);
            }
        }

        private void initWheels() {
            setupWheelListeners();
        }

        /**
         * Joins the year, zero-padded month and zero-padded day with the year, month and day
         * characters; year index 119, month index 2 and day index 8 give 2019年03月09日.
         */
        private String getSelectedDate() {
            String date;
            int month = wvMonth.getCurrentItem() + 1;
            int day = wvDay.getCurrentItem() + 1;
            date = (wvYear.getCurrentItem() + startYear) + "年"
                    + ((month > 9) ? month : ("0" + month)) + "月"
                    + ((day > 9) ? day : ("0" + day)) + "日";
            return date;
        }
    }

    public interface DateChangeListener {
        void onDateChanged(String date);
    }
}
