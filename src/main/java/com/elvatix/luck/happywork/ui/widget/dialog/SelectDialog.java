/*
 * Shows a bottom sheet with up to two linked wheel pickers and reports the chosen pair to an
 * OnSelectListener. The constructor builds the ViewHolder, which inflates the layout and fills the
 * wheels from firstData and secondData, then wraps the holder's root view in a BottomDialog.
 * Picking an entry on the first wheel replaces the second wheel's adapter with the secondData list
 * at that index, so secondData runs parallel to firstData. Callers set the title, starting
 * positions and listener before show. The confirm button dismisses the dialog and then passes the
 * items and positions read from the wheels to the listener.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.BottomDialog;
import com.contrarywind.listener.OnItemSelectedListener;
import unnamed.ListDataSource;

/**
 * @desc 字符串选择弹框
 */

public class SelectDialog<T> {
    /**
     * Stays null until setOnSelectListener; without it, confirming only dismisses.
     */
    private OnSelectListener<T> selectListener;

    private SelectDialog.ViewHolder viewHolder;

    private BottomDialog dialog;

    private Context context;

    public interface OnSelectListener<T> {
        void onSelect(T itemOne, T itemTwo, int itemOnePos, int itemTwoPos);
    }

    public SelectDialog(Context context, List<T> firstData, List<List<T>> secondData) {
        this.context = context;
        // The holder must exist before the dialog, because the dialog is given the holder's root
        // view.
        viewHolder = new ViewHolder(context, firstData, secondData);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public void show() {
        // A call while the dialog is already visible does nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * @param firstPos  第一个滚轮选中位置
     * @param secondPos 第二个滚轮选中位置
     */
    public void setSelectedPositions(int firstPos, int secondPos) {
        viewHolder.setSelectedPositions(firstPos, secondPos);
    }

    public void setTitle(int resId) {
        // resId goes through context.getString, so it must be a string resource id.
        viewHolder.tvTitle.setText(context.getString(resId));
    }

    public void setOnSelectListener(OnSelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.wv_one)
        WheelView wvOne;
        @BindView(R.id.wv_two)
        WheelView wvTwo;

        /**
         * items fills the first wheel; subItems.get(i) holds the second-wheel entries for
         * items.get(i).
         */
        List<T> items;
        List<List<T>> subItems;

        public ViewHolder(Context context, List<T> items, List<List<T>> subItems) {
            super(context);
            this.items = items;
            this.subItems = subItems;
            init();
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    dialog.dismiss();
                    submitSelection();
                    break;
            }
        }

        private void init() {
            setupWheels();
        }

        private void setupWheels() {
            // With both lists null, the wheels keep the state the layout gives them.
            if (items == null && subItems == null) {
                return;
            }
            // The second wheel is configured only inside this branch, so subItems has no effect
            // when items is null or empty.
            if (items != null && !items.isEmpty()) {
                wvOne.setVisibility(View.VISIBLE);
                wvOne.setCyclic(false);
                wvOne.setLineSpacingMultiplier(2f);
                wvOne.setTextSize(16f);
                wvOne.setAdapter(new ListDataSource<>(items));
                wvOne.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i) {
                        if (subItems != null && !subItems.isEmpty()) {
                            // Keeps the second wheel in step with the first. For example, choosing
                            // index 2 on wvOne loads subItems.get(2), so subItems needs at least
                            // as many entries as items.
                            wvTwo.setAdapter(new ListDataSource<>(subItems.get(i)));
                        }
                    }
                });

                if (subItems != null && !subItems.isEmpty()) {
                    wvTwo.setVisibility(View.VISIBLE);
                    wvTwo.setCyclic(false);
                    wvTwo.setTextSize(16f);
                    wvTwo.setLineSpacingMultiplier(2f);
                    // The second wheel starts with the children of the first entry.
                    wvTwo.setAdapter(new ListDataSource<>(subItems.get(0)));
                    wvTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int i) {
                        }
                    });
                }
            }
        }

        public void setSelectedPositions(int firstPos, int secondPos) {
            // Position 0, an index past the item count, or a hidden wheel leaves the first wheel
            // unchanged. For example, firstPos 3 with 5 items moves wvOne to 3 and loads
            // subItems.get(3) into wvTwo.
            if (firstPos > 0 && wvOne.getVisibility() == View.VISIBLE && wvOne.getItemsCount() > firstPos) {
                wvOne.setCurrentItem(firstPos);
                if (subItems != null && !subItems.isEmpty()) {
                    // The second wheel's list is replaced before secondPos is applied, so the
                    // following count check measures against subItems.get(firstPos).
                    wvTwo.setAdapter(new ListDataSource<>(subItems.get(firstPos)));
                }
            }

            // The same rules apply to the second wheel: secondPos must be above 0 and below the
            // count of the list loaded just above.
            if (secondPos > 0 && wvTwo.getVisibility() == View.VISIBLE && wvTwo.getItemsCount() > secondPos) {
                wvTwo.setCurrentItem(secondPos);
            }
        }

        private void submitSelection() {
            if (selectListener != null) {
                // Each item is null, and each position is 0, when its wheel is hidden or the index
                // falls outside the list. For example, wvOne at 1 and wvTwo at 2 yield
                // items.get(1), subItems.get(1).get(2), 1 and 2.
                selectListener.onSelect(
                        wvOne.getVisibility() == View.VISIBLE && items.size() > wvOne.getCurrentItem()
                                ? items.get(wvOne.getCurrentItem()) : null,
                        wvTwo.getVisibility() == View.VISIBLE && items.size() > wvOne.getCurrentItem()
                                && subItems.get(wvOne.getCurrentItem()).size() > wvTwo.getCurrentItem()
                                ? subItems.get(wvOne.getCurrentItem()).get(wvTwo.getCurrentItem()) : null,
                        wvOne.getVisibility() == View.VISIBLE ? wvOne.getCurrentItem() : 0,
                        wvTwo.getVisibility() == View.VISIBLE ? wvTwo.getCurrentItem() : 0
                );
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_string_select;
        }
    }
}
