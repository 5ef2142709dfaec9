/*
 * Bottom-sheet picker that shows a fixed array of strings on a non-cyclic wheel and reports the
 * chosen string when confirmed. The outer constructor stores the array before building ViewHolder,
 * because the holder's constructor copies it into its own list and sets up the wheel at index 0.
 * The current choice is kept in the holder's selected field, which the wheel listener, selectIndex
 * and selectValue all update. Cancel only dismisses. Confirm dismisses and passes selected to the
 * listener, if one is set.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomDialog;
import unnamed.BaseViewHolder;
import unnamed.ListDataSource;
import com.contrarywind.listener.OnItemSelectedListener;

public class NormalSelectDialog {

    private ViewHolder viewHolder;
    private Context context;
    private BottomDialog dialog;
    private OnNormalSelectListener listener;
    private String[] items;

    /**
     * items must be stored before new ViewHolder, because initItems reads
     * NormalSelectDialog.this.items during construction. A null array fails in that loop, and an
     * empty one fails at items.get(0).
     */
    public NormalSelectDialog(Context context, String[] items) {
        this.context = context;
        this.items = items;
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    /**
     * Delegates to the holder, which handles only the value "1" specially. See selectValue.
     */
    public void setSelectedValue(String value) {
        viewHolder.selectValue(value);
    }

    public void setSelectedIndex(int index) {
        viewHolder.selectIndex(index);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnNormalSelectListener(OnNormalSelectListener listener) {
        this.listener = listener;
    }

    public interface OnNormalSelectListener {
        void onSelected(String selected);
    }

    /**
     * Inner class. It reads the outer items array and uses the outer dialog and listener in
     * onClick.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.wv_base_Information)
        WheelView wvBaseInformation;
        /**
         * The holder's own copy of the choices, indexed the same way as the wheel positions.
         */
        List<String> items;
        String selected;

        /**
         * initItems must run before setupWheelView, since the wheel adapter and the first selected
         * value both read the copied list.
         */
        public ViewHolder(Context context) {
            super(context);
            initItems();
            setupWheelView();
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                // The listener is called after dismissal and gets the last selected string, which
                // defaults to the first item.
                case R.id.tv_sure:
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelected(getSelected());
                    }
                    break;
            }
        }

        private void setupWheelView() {
            wvBaseInformation.setCyclic(false);
            wvBaseInformation.setTextSize(16);

            wvBaseInformation.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvBaseInformation.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvBaseInformation.setDividerColor(Color.TRANSPARENT);
            // The wheel shows the holder's copied list, so the wheel position and the
            // items.get(index) calls use the same indices.
            wvBaseInformation.setAdapter(new ListDataSource<>(items));
            wvBaseInformation.setCurrentItem(0);
            wvBaseInformation.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Keeps selected in step with scrolling, so confirm returns what the wheel
                    // shows.
                    selected = items.get(index);
                }
            });
            // Starts at the first item to match setCurrentItem(0). Confirming without scrolling
            // returns items[0].
            selected = items.get(0);
        }

        /**
         * index must lie within items, or items.get throws before the wheel is moved.
         */
        public void selectIndex(int index) {
            selected = items.get(index);
            wvBaseInformation.setCurrentItem(index);
        }

        private void initItems() {
            // Copies the outer array only once. The null check leaves an already filled list
            // alone.
            if (items == null) {
                items = new ArrayList<>();
                for (String temp : NormalSelectDialog.this.items) {
                    items.add(temp);
                }
            }
        }

        /**
         * "1" selects index 1 and any other non-empty value selects index 0, e.g. "0" or "x" gives
         * items[0]. Null or empty leaves the selection unchanged. Passing "1" needs at least two
         * items.
         */
        public void selectValue(String value) {
            if (!TextUtils.isEmpty(value)) {
                if ("1".equals(value)) {
                    selected = items.get(1);
                    wvBaseInformation.setCurrentItem(1);
                } else {
                    selected = items.get(0);
                    wvBaseInformation.setCurrentItem(0);
                }
            }
        }

        public String getSelected(){
            return selected;
        }
        @Override
        public int getLayoutId() {
            return R.layout.dialog_base_information_select;
        }
    }
}
