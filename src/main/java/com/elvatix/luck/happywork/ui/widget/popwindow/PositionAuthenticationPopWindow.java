/*
 * Models a popup with three authentication-state choices: the inner ViewHolder maps a tap on one
 * of three text views to a state code, then closes the outer window.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class PositionAuthenticationPopWindow {

    private PopupWindow popupWindow;
    /**
     * Holds 0, 1 or 2, depending on which option was tapped last; the holder writes it directly.
     */
    private int selectedState;

    public void setOnStateCheckListener(OnStateCheckListener listener) {
        this.stateCheckListener = listener;
    }

    /**
     * Does nothing while popupWindow is null.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }



    public interface OnStateCheckListener {

    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tb_all)
        TextView tbAll;
        @BindView(R.id.tb_in)
        TextView tbIn;
        @BindView(R.id.tb_no)
        TextView tbNo;
        PositionAuthenticationPopWindow popWindow;

        /**
         * Mapping: tb_all gives 0, tb_in gives 1 and tb_no gives 2. Any of the three then
         * dismisses the window through popWindow, which must point at the owning popup.
         */
        @OnClick({R.id.tb_all, R.id.tb_in, R.id.tb_no})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tb_all:
                    popWindow.selectedState = 0;
                    break;
                case R.id.tb_in:
                    popWindow.selectedState = 1;
                    break;
                case R.id.tb_no:
                    popWindow.selectedState = 2;
                    break;
            }

            popWindow.dismiss();
        }


        @Override
        public int getLayoutId() {
            return R.layout.pop_position_authentication_state;
        }

        protected ViewHolder() {
            super(null);
        }
    }

    private OnStateCheckListener stateCheckListener;
}
