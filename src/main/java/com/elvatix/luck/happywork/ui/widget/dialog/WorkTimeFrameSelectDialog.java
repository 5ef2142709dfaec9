/*
 * Shows a bottom dialog with two wheels for picking a work start time and end time from half-hour
 * slots across one day, and reports the pair to a listener as one text. The outer class builds the
 * ViewHolder, hands its root view to a BottomDialog, and forwards preset times to it. The
 * ViewHolder builds the slot list, configures both wheels, and tracks the chosen indices as the
 * wheels move. On confirm it dismisses the dialog before calling the listener.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.ListDataSource;
import unnamed.BottomDialog;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * 选择工作时段
 */

public class WorkTimeFrameSelectDialog {
    private Context context;
    private OnTimeFrameSelectListener listener;

    private ViewHolder viewHolder;
    private BottomDialog dialog;

    public WorkTimeFrameSelectDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public void setSelectedTimes(String startTime, String endTime) {
        viewHolder.setSelectedTimes(startTime, endTime);
    }

    public void show() {
        // Skips the call when the dialog is already visible, so repeated show calls have no
        // effect.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnTimeFrameSelectListener(OnTimeFrameSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTimeFrameSelectListener {
        void onTimeFrameSelected(String timeFrame);
    }

    class ViewHolder extends BaseViewHolder {

        // 开始
        @BindView(R.id.wv_start)
        WheelView wvStart;
        /**
         * Index into timeItems. 16 is the slot at 16 × 30 min = 8:00, which is labelled 08:00 with
         * the morning prefix.
         */
        int startIndex = 16;


        // 结束
        @BindView(R.id.wv_end)
        WheelView wvEnd;
        List<String> timeItems;
        /**
         * 34 × 30 min = 17:00, which buildTimeList labels 05:00 with the afternoon prefix.
         */
        int endIndex = 34;



        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;


        public ViewHolder(Context context) {
            super(context);
            // The list must exist before setupWheels hands it to both wheel adapters. The wheels
            // themselves must already be bound when the super constructor returns, or setupWheels
            // would fail on them.
            initTimeList();

            setupWheels();
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    WorkTimeFrameSelectDialog.this.dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    WorkTimeFrameSelectDialog.this.dialog.dismiss();
                    if (listener != null) {
                        // Joins the labels at the indices last reported by the wheels or set
                        // through setSelectedTimes. For example, the defaults give the 08:00
                        // morning label and the 05:00 afternoon label around the separator.
                        listener.onTimeFrameSelected(timeItems.get(startIndex) + " 至 " + timeItems.get(endIndex));
                    }
                    break;
            }
        }


        @Override
        public int getLayoutId() {
            return R.layout.dialog_age_interval_select;
        }

        private void setupWheels() {
            // 开始
            wvStart.setTextSize(16);
            wvStart.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvStart.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvStart.setDividerColor(0);
            wvStart.setAdapter(new ListDataSource<>(timeItems));
            wvStart.setCurrentItem(startIndex);
            wvStart.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Keeps the index in step with the wheel, so that confirm reads the slot
                    // currently shown.
                    startIndex = index;
                }
            });


            // 结束
            wvEnd.setTextSize(16);
            wvEnd.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvEnd.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvEnd.setDividerColor(0);
            wvEnd.setAdapter(new ListDataSource<>(timeItems));
            wvEnd.setCurrentItem(endIndex);
            wvEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    endIndex = index;
                }
            });

        }

        private List<String> buildTimeList() {
            // The list is built once; later calls return the same cached list.
            if (timeItems == null) {
                timeItems = new ArrayList<>();
                Integer time = 0;
                int step = 30 * 60;
                for (int i = 0; i < 48; i++) {
                    // Hours past noon drop by 12 and noon is not turned into 12. For example, time
                    // 48600 s gives hour 13 → 1 and minute 30, which becomes the afternoon prefix
                    // with 01:30, while 43200 s shows 00:00.
                    String hoursInt = String.valueOf(time / 3600 >= 12 ? time / 3600 - 12 : time / 3600);
                    String minuteInt = String.valueOf((time % 3600) / 60);
                    String hoursString = hoursInt.length() == 1 ? "0" + hoursInt : hoursInt;
                    String muniteString = minuteInt.length() == 1 ? "0" + minuteInt : minuteInt;
                    String ampString = time >= 12 * 3600 ? "下午" : "上午";
                    timeItems.add(ampString + " " + hoursString + ":" + muniteString);
                    time += step;
                }
            }

            return timeItems;
        }

        private void initTimeList() {
            buildTimeList();
        }


        public void setSelectedTimes(String start, String end) {
            // The scan runs when either value is non-empty. A value that matches no label leaves
            // that wheel's index unchanged. Matching is exact, so the text must carry the same
            // prefix, space and zero padding that buildTimeList produces.
            if (!TextUtils.isEmpty(start) || !TextUtils.isEmpty(end)) {
                for (int i = 0; i < timeItems.size(); i++) {
                    if (timeItems.get(i).equals(start)) {
                        startIndex = i;
                        wvStart.setCurrentItem(startIndex);
                    }

                    if (timeItems.get(i).equals(end)) {
                        endIndex = i;
                        wvEnd.setCurrentItem(endIndex);
                    }
                }
            }
        }
    }
}
