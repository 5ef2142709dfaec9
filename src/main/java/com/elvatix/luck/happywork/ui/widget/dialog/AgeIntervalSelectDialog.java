/*
 * Bottom-sheet picker for an age range from 16 to 65. The ViewHolder builds the age list, fills
 * two wheels from it and tracks each wheel's position in startIndex and endIndex through selection
 * listeners. setInterval can preset both wheels from text of the form this dialog produces.
 * Tapping sure dismisses the dialog and hands the listener that text, built from the two indices;
 * cancel only dismisses.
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
import unnamed.BottomDialog;
import unnamed.ListDataSource;
import com.contrarywind.listener.OnItemSelectedListener;

public class AgeIntervalSelectDialog {
 
    private ViewHolder viewHolder;
    private BottomDialog dialog;
    private Context context;
    private OnAgeIntervalSelectListener listener;

    public AgeIntervalSelectDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public void setInterval(String interval){
        viewHolder.applyInterval(interval);
    }
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnAgeIntervalSelectListener(OnAgeIntervalSelectListener listener) {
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

        List<String> ageItems;

        int minAge = 16; //最小年龄
        int maxAge = 65; //最大年龄

        /**
         * Indices into ageItems, not ages: index 4 is age 20 and index 14 is age 30, the range
         * shown before any change.
         */
        int startIndex = 4;
        int endIndex = 14;

        public ViewHolder(Context context) {
            super(context);
            // Must run before setupWheels, which gives ageItems to both wheel adapters.
            loadAges();
            setupWheels();

        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel: // 取消
                    dialog.dismiss();
                    break;
                case R.id.tv_sure: //确定
                    dialog.dismiss();
                    if (listener != null) {
                        String interval ;
                        // With the default indices this gives "20 至 30周岁".
                        interval = ageItems.get(startIndex) + " 至 " + ageItems.get(endIndex) +"周岁";
                        listener.onIntervalSelected(interval);
                    }
                    break;
            }
        }

        private void setupWheels() {
            wvStart.setTextSize(16);
            wvStart.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvStart.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            // Alpha zero, so the wheel dividers are invisible.
            wvStart.setDividerColor(0x00000000);
            wvStart.setAdapter(new ListDataSource<>(ageItems));
            wvStart.setCurrentItem(startIndex);
            wvStart.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Remembered for the sure button; the wheel itself is not read back at click
                    // time.
                    startIndex = index;
                }
            });

            wvEnd.setTextSize(16);
            wvEnd.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvEnd.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvEnd.setDividerColor(0x00000000);
            wvEnd.setAdapter(new ListDataSource<>(ageItems));
            wvEnd.setCurrentItem(endIndex);
            wvEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    endIndex = index;
                }
            });
        }

        private List<String> buildAges() {
            // Built only once, so a later call returns the existing list; 16 through 65 inclusive
            // gives 50 entries, each the age as a string.
            if (ageItems == null) {
                ageItems = new ArrayList<>();
                for (int year = minAge; year <= maxAge; year++) {
                    ageItems.add(year + "");
                }
            }
            return ageItems;
        }

        private void loadAges() {
            ageItems = buildAges();
        }
        @Override
        public int getLayoutId() {
            return R.layout.dialog_age_interval_select;
        }

        /**
         * Empty or null input is ignored.
         */
        public void applyInterval(String interval){
            if (TextUtils.isEmpty(interval)){
                return;
            }
            // Strips the suffix characters and spaces, so "20 至 30周岁" becomes "20至30" and then
            // splits into "20" and "30".
            interval = interval.replace("岁", "")
                    .replace("周","")
                    .replace(" ","");
            String[] intervals = interval.split("至");
            // Only two parts of exactly two characters each are accepted; any other shape leaves
            // the indices and wheels unchanged.
            if (intervals.length == 2 && intervals[0].length() == 2 && intervals[1].length() == 2){
                int starAge = Integer.parseInt(intervals[0]);
                int endAge = Integer.parseInt(intervals[1]);

                // Age minus 16 gives the index, so 20 maps to 4 and 30 maps to 14.
                startIndex = starAge - minAge;
                endIndex = endAge - minAge;
                // 让滚轮显示与所选区间一致
                wvStart.setCurrentItem(startIndex);
                wvEnd.setCurrentItem(endIndex);
            }
        }
    }


    public interface OnAgeIntervalSelectListener {
        void onIntervalSelected(String intervalStr);
    }
}
