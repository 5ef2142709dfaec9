/*
 * Shows two choices, end and over, records the tapped one in state as 0 or 1, then closes the
 * popup. The inner holder writes its parent's state directly and calls the parent's dismiss, so
 * parent must be set before any click reaches onClick. dismiss does nothing while popWindow is
 * null.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class PositionOverPopWindow {
    private PopupWindow popWindow;
    /**
     * 0 after tv_end is tapped and 1 after tv_over; before any tap it holds the int default 0, the
     * same as end.
     */
    private int state;
    private OnStateCheckListener stateListener;

    class ViewHolder extends BaseViewHolder {
        PositionOverPopWindow parent;
        @BindView(R.id.tv_end)
        TextView tvEnd;
        @BindView(R.id.tv_over)
        TextView tvOver;

        protected ViewHolder() {
            super(null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.pop_position_over_state;
        }

        @OnClick({R.id.tv_end, R.id.tv_over})
        void onClick(View view) {
            // An unknown id leaves state unchanged, but the popup is still dismissed below.
            switch (view.getId()) {
                case R.id.tv_end:
                    parent.state = 0;
                    break;
                case R.id.tv_over:
                    parent.state = 1;
                    break;
            }
            parent.dismiss();
        }
    }

    public void setOnStateCheckListener(OnStateCheckListener listener) {
        this.stateListener = listener;
    }

    public interface OnStateCheckListener {

    }

    public void dismiss() {
        if (popWindow != null)
            popWindow.dismiss();
    }
}
