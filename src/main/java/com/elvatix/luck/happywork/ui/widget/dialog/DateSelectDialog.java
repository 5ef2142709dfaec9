/*
 * Shows a month calendar in a bottom sheet for picking dates and reports them as a comma-separated
 * string. The constructor builds the holder, which configures the calendar, then wraps its root
 * view in a BottomDialog. Callers may preselect dates with setDates and switch to single selection
 * before calling show. The arrow buttons page the calendar by month, and a past date picked by the
 * user is undone. Confirming dismisses the dialog and sends the selected dates to the listener.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.elvatix.luck.happywork.R;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.BottomDialog;
import unnamed.DateUtils;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import unnamed.ToastUtil;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;

public class DateSelectDialog {
    private Context context;
    private DateSelectListener listener;
    private ViewHolder viewHolder;
    private BottomDialog dialog;

    public DateSelectDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    /**
     * Expects comma-separated year-month-day entries with a 1-based month, the shape
     * notifyDateSelected produces, so an earlier result can be passed back in.
     */
    public void setDates(String dates) {
        viewHolder.setSelectedDates(dates);
    }

    public void enableSingleSelection() {
        viewHolder.setSingleSelectionMode();
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnDateSelectListener(DateSelectListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.v_work_time_left)
        TextView vWorkTimeLeft;
        @BindView(R.id.v_work_time_right)
        TextView vWorkTimeRight;
        @BindView(R.id.tv_date_title)
        TextView tvDateTitle;
        @BindView(R.id.mcv_work_time)
        MaterialCalendarView mcvWorkTime;

        private final String[] monthNames = {"一月", "二月", "三月", "四月", "五月",
                "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        private final String[] weekDayNames = {"一", "二", "三", "四", "五", "六", "日"};

        public ViewHolder(Context context) {
            super(context);
            initData();
            initCalendar();
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_date_select;
        }

        /**
         * The arrows only page the calendar and leave the selection as it is.
         */
        @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.v_work_time_left, R.id.v_work_time_right})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    dialog.dismiss();
                    notifyDateSelected();
                    break;
                case R.id.v_work_time_left:
                    mcvWorkTime.goToPrevious();
                    break;
                case R.id.v_work_time_right:
                    mcvWorkTime.goToNext();
                    break;
                default:
                    break;
            }
        }

        private void initData() {

        }

        /**
         * The arrow views take over paging from the hidden top bar by calling goToPrevious and
         * goToNext in onClick.
         */
        private void initCalendar() {
            vWorkTimeLeft.setText("<");
            vWorkTimeRight.setText(">");
            mcvWorkTime.setWeekDayFormatter(new ArrayWeekDayFormatter(weekDayNames));
            mcvWorkTime.setTopbarVisible(false);

            // The title is shown in tvDateTitle, the calendar's own top bar stays hidden
            mcvWorkTime.setTitleFormatter(new TitleFormatter() {
                @Override
                public CharSequence format(CalendarDay day) {
                    // getMonth() is 0..11 in this calendar version, so month 0 maps to monthNames[0], 一月.
                    String month = monthNames[day.getMonth()];
                    // DateUtils.getGanzhiYear receives the year, the 1-based month and the day as
                    // strings; its result goes in parentheses before the month name.
                    String year = day.getYear() + "(" +
                            DateUtils.getGanzhiYear("" + day.getYear(), "" + (day.getMonth() + 1), "" + day.getDay()) + "年) " + month;
                    // The label is set from inside the formatter rather than through the returned
                    // value.
                    tvDateTitle.setText(year);

                    return null;
                }
            });

            mcvWorkTime.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    // A selected day before CalendarDay.today() is deselected at once and a toast
                    // is shown; today itself stays selectable.
                    if (selected && date.isBefore(CalendarDay.today())) {
                        mcvWorkTime.setDateSelected(date, false);
                        ToastUtil.show(context, R.string.toast_please_select_after_date);
                    }
                }
            });
        }

        /**
         * Null or empty input does nothing, empty entries from doubled commas are skipped, and
         * entries without exactly three dash-separated parts are ignored. A non-numeric part
         * throws, and the shared catch ends the loop: earlier entries stay selected and later ones
         * are not applied.
         */
        public void setSelectedDates(String datesStr) {
            if (!TextUtils.isEmpty(datesStr)) {
                try {
                    String[] dates = datesStr.split(",");
                    for (String date : dates) {
                        if (!TextUtils.isEmpty(date)) {
                            String[] dateStr = date.split("-");
                            if (dateStr.length == 3) {
                                int year = Integer.parseInt(dateStr[0]);
                                int month = Integer.parseInt(dateStr[1]);
                                int day = Integer.parseInt(dateStr[2]);
                                // The parsed month is 1..12 and the calendar counts from 0, matching
                                // the +1 written out by notifyDateSelected.
                                mcvWorkTime.setDateSelected(CalendarDay.from(year, month - 1, day), true);
                            }
                        }
                    }
                } catch (Exception ex) {}
            }
        }

        public void setSingleSelectionMode() {
            mcvWorkTime.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        }

        public void notifyDateSelected() {
            if (listener != null) {
                String dates = "";
                // Dates are joined in the order getSelectedDates returns them, with commas only
                // between entries and no zero padding, giving for example 2024-3-5,2024-3-12.
                List<CalendarDay> calendarDays = mcvWorkTime.getSelectedDates();
                if (calendarDays != null) {
                    for (CalendarDay day : calendarDays) {
                        String date = day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay();
                        dates = dates + ((TextUtils.isEmpty(dates) ? "" : ",") + date);
                    }
                }
                // With nothing selected the listener is still called, with an empty string.
                listener.onDateSelected(dates);
            }
        }
    }

    public interface DateSelectListener {
        void onDateSelected(String dates);
    }
}
