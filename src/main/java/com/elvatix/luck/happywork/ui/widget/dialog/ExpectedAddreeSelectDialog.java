/*
 * Lets the user confirm a province, city and optional area in a bottom sheet and reports the
 * choice to a listener. The inner ViewHolder owns the layout's views, filled in by the generated
 * binder, plus the current selections and a reference back to the enclosing object. Its click
 * handler reaches both the BottomDialog to dismiss and the registered listener through that
 * reference. Confirming passes the three selections on only when province and city are both set;
 * otherwise a toast is shown and the sheet stays open.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;

import unnamed.BaseViewHolder;
import unnamed.BottomDialog;
import unnamed.ToastUtil;

/**
 * 选择地区的对话框
 */

public class ExpectedAddreeSelectDialog {

    /**
     * The sheet both buttons close; the holder reaches it as dialog.dialog.
     */
    private BottomDialog dialog;

    //选择地区后的回调
    private OnAreaSelectedListener areaListener;

    /**
     * May be left unset or set to null; confirming then just closes the sheet.
     */
    public void setOnAreaSelectedListener(OnAreaSelectedListener areaListener) {
        this.areaListener = areaListener;
    }

    //当前dialog的viewholder
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.et_province)
        EditText etProvince;
        @BindView(R.id.ll_province)
        LinearLayout llProvince;
        @BindView(R.id.et_city)
        EditText etCity;
        @BindView(R.id.ll_city)
        LinearLayout llCity;
        @BindView(R.id.et_area)
        EditText etArea;
        @BindView(R.id.ll_area)
        LinearLayout llArea;
        @BindView(R.id.rv_province)
        RecyclerView rvProvince;
        @BindView(R.id.rv_city)
        RecyclerView rvCity;
        @BindView(R.id.rv_area)
        RecyclerView rvArea;

        //引用当前dialog
        ExpectedAddreeSelectDialog dialog;


        //已经选择的省
        private ProvinceBean province;
        //已经选择的市
        private CityBean city;
        //已经选择的区
        private AreaBean area;


        protected ViewHolder() {
            super(null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_expected_address_select;
        }

        /**
         * Both bound buttons land here and the view id picks the action; cancel closes without
         * reporting anything.
         */
        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    // The listener call and the dismiss both sit inside this check, so an
                    // incomplete selection keeps the sheet open. For example, with province and
                    // city set but area null, the listener receives (province, city, null) and the
                    // sheet closes.
                    if (isSelectionComplete()) {
                        if (dialog.areaListener != null) {
                            dialog.areaListener.onAreaSelected(province, city, area);
                        }
                        dialog.dialog.dismiss();
                    }
                    break;
            }
        }

        /**
         * 判断是否已经选择了省和市
         */
        private boolean isSelectionComplete() {
            // Area is not checked, so it may be null when the listener runs. context is inherited
            // from BaseViewHolder, since neither this class nor the outer one declares it.
            if (province == null || city == null) {
                ToastUtil.show(context, R.string.toast_select_area);
                return false;
            }
            return true;
        }
    }

    /**
     * Receives the confirmed choice; province and city are non-null, area may be null.
     */
    public interface OnAreaSelectedListener {
        void onAreaSelected(ProvinceBean province, CityBean city, AreaBean area);
    }
}
