/*
 * Shows a bottom sheet with an hour wheel and a ten-minute wheel and reports the chosen time as
 * one text label. The ViewHolder constructor first builds the hour and minute label lists, then
 * configures both wheels from them; the adapters and starting positions need those lists to exist.
 * Each wheel's selection listener writes its index into hourIndex or minuteIndex. The confirm
 * button dismisses the dialog and passes the two labels at those indexes, joined by two spaces, to
 * the listener.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.BottomDialog;
import com.contrarywind.listener.OnItemSelectedListener;
import unnamed.ListDataSource;

/**
 * @desc 时间选择弹框
 */

public class TimeSelectDialog {
    private TimeSelectDialog.ViewHolder viewHolder;

    private BottomDialog dialog;

    /**
     * Null until setOnTimeSelectListener; confirming without it only dismisses.
     */
    private OnTimeSelectListener listener;

    private Context context;

    public interface OnTimeSelectListener {
        void onTimeSelected(String date);
    }

    public TimeSelectDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.wv_start)
        WheelView wvStart;
        @BindView(R.id.wv_end)
        WheelView wvEnd;


        List<String> hours;
        List<String> minutes;
        /**
         * The starting indexes point at the labels "上午 08点" (i=8) and "00分".
         */
        int hourIndex = 8;
        int minuteIndex = 0;

        public ViewHolder(Context context) {
            super(context);
            // init must run before setupWheels, because it builds the hours and minutes lists that
            // the adapters and setCurrentItem read.
            init();
            setupWheels();
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    dialog.dismiss();
                    if (listener != null) {
                        // For example, hourIndex 13 and minuteIndex 3 send "下午 01点  30分" to the
                        // listener.
                        listener.onTimeSelected(hours.get(hourIndex) + "  " + minutes.get(minuteIndex));
                    }
                    break;
            }
        }

        private void setupWheels() {
            wvStart.setTextSize(16f);
            wvStart.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvStart.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvStart.setDividerColor(Color.TRANSPARENT);
            wvStart.setAdapter(new ListDataSource<>(hours));
            // Index 8 is in range because hours always holds 24 labels.
            wvStart.setCurrentItem(hourIndex);
            wvStart.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i) {
                    // Only the stored index changes here; the label is looked up when confirm is
                    // pressed.
                    hourIndex = i;
                }
            });

            wvEnd.setTextSize(16f);
            wvEnd.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvEnd.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvEnd.setDividerColor(Color.TRANSPARENT);
            wvEnd.setAdapter(new ListDataSource<>(minutes));
            wvEnd.setCurrentItem(minuteIndex);
            wvEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int i) {
                    minuteIndex = i;
                }
            });

        }


        private void populateData() {
            // Each list is built only while still null, so a repeat call keeps the existing lists.
            if (this.hours == null) {
                hours = new ArrayList<>();
                // Builds 24 labels on a 12-hour clock. For example, i=13 gives "下午 01点", and i=12
                // gives "下午 12点".
                for (int i = 0; i < 24; i++) {
                    String h = String.valueOf(i > 12 ? i - 12 : i);
                    if (h.length() == 1) {
                        h = "0" + h;
                    }
                    // Hours below 12 take the morning prefix, so i=0 yields "上午 00点" after
                    // zero-padding.
                    hours.add((i >= 12 ? "下午 " : "上午 ") + h + "点");
                }
            }
            if (this.minutes == null) {
                minutes = new ArrayList<>();
                // Six labels in steps of ten, "00分" through "50分", so minuteIndex ranges from 0 to
                // 5.
                for (int i = 0; i < 6; i++) {
                    minutes.add(i + "0分");
                }
            }
        }

        private void init() {
            populateData();
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_time_select;
        }
    }
}
