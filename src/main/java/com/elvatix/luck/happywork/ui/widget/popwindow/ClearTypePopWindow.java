/*
 * Shows a drop-down popup that lists six settlement-cycle choices and reports the picked one as a
 * code and a label. The outer class owns the PopupWindow, toggles it below a given view, and
 * animates an optional anchor view on opening and on every dismissal. The ViewHolder keeps at most
 * one label selected, notifies the listener and closes the popup. The holder is created before the
 * PopupWindow, so its initial selection of the first choice runs while both the listener and
 * popupWindow are still null.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;
import unnamed.ViewAnimUtils;

/**
 * 结算周期筛选列表
 */

public class ClearTypePopWindow {

    private PopupWindow popupWindow;
    private OnClearTypeSelectListener listener;

    private ViewHolder viewHolder;
    private Context context;
    private View anchorView;


    /**
     * This runs on every dismissal path, including outside taps. It plays the anchor animation
     * with the flag true, the counterpart of the false that toggle uses when it opens the popup.
     */
    PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (anchorView != null) {
                ViewAnimUtils.animate(anchorView, 200L, true, null);
            }
        }
    };

    public ClearTypePopWindow(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);

        popupWindow = new PopupWindow(viewHolder.getRootView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with the focusable and outside-touchable settings lets a
        // tap outside the window close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(dismissListener);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ClearTypePopWindow setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    /**
     * Opens the popup below parent when it is hidden and closes it when it is shown. Closing goes
     * through dismissListener, which reverses the anchor animation.
     */
    public void toggle(View parent) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(parent);
                if (anchorView != null) {
                    ViewAnimUtils.animate(anchorView, 200L, false, null);
                }
            }
        }
    }

    public void dismiss() {
        // The null check matters because selectType calls dismiss from the holder's constructor,
        // before popupWindow is assigned.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnClearTypeChangeListener(OnClearTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnClearTypeSelectListener {
        void onClearTypeSelected(String clearDay, String clearTypeString);
    }


    class ViewHolder extends BaseViewHolder {
        // 不限
        @BindView(R.id.tv_type_none)
        TextView tvTypeNone;

        // 日结
        @BindView(R.id.tv_type_day)
        TextView tvTypeDay;

        // 周结
        @BindView(R.id.tv_type_week)
        TextView tvTypeWeek;

        // 月结
        @BindView(R.id.tv_type_month)
        TextView tvTypeMonth;

        // 完工结
        @BindView(R.id.tv_type_finish)
        TextView tvTypeFinish;

        // 其他
        @BindView(R.id.tv_type_other)
        TextView tvTypeOther;

        public ViewHolder(Context context) {
            super(context);
            // Marks the first choice at startup. No listener is set yet, so no callback fires.
            selectType(tvTypeNone);
        }

        @OnClick({R.id.tv_type_none, R.id.tv_type_day, R.id.tv_type_week, R.id.tv_type_month, R.id.tv_type_finish, R.id.tv_type_other})
        void onClick(View view) {
            // Tapping the current choice only closes the popup and does not notify the listener
            // again.
            if (view.isSelected()) {
                ClearTypePopWindow.this.dismiss();
                return;
            }
            selectType(view);
        }


        public void selectType(View view) {
            String type = "";
            String typeString = "";
            // All six labels are cleared first, which keeps at most one selected. An id outside
            // the six cases would leave none selected and still notify with the initial values.
            tvTypeNone.setSelected(false);
            tvTypeDay.setSelected(false);
            tvTypeWeek.setSelected(false);
            tvTypeMonth.setSelected(false);
            tvTypeFinish.setSelected(false);
            tvTypeOther.setSelected(false);
            switch (view.getId()) {
                case R.id.tv_type_none:
                    tvTypeNone.setSelected(true);
                    typeString = "不限";
                    break;
                case R.id.tv_type_day:
                    tvTypeDay.setSelected(true);
                    type = "2";
                    typeString = "日结";
                    break;
                case R.id.tv_type_week:
                    tvTypeWeek.setSelected(true);
                    type = "1";
                    typeString = "周结";
                    break;
                case R.id.tv_type_month:
                    tvTypeMonth.setSelected(true);
                    type = "0";
                    typeString = "月结";
                    break;
                case R.id.tv_type_finish:
                    tvTypeFinish.setSelected(true);
                    type = "3";
                    typeString = "完工结";
                    break;
                case R.id.tv_type_other:
                    tvTypeOther.setSelected(true);
                    type = "4";
                    typeString = "其他";
                    break;
            }

            // This fires after the selection state is updated. The popup then closes whether or
            // not a listener is set.
            if (listener != null) {
                listener.onClearTypeSelected(type, typeString);
            }

            ClearTypePopWindow.this.dismiss();
        }

        @Override
        public int getLayoutId() {
            return R.layout.pop_clear_type;
        }
    }
}
