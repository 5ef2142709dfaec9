/*
 * Bottom-sheet picker for a work address. The outer class builds a ViewHolder whose layout hosts a
 * WorkAddressHolder, then wraps the holder's root view in a BottomDialog; bindAddress presets the
 * picker before show. The inner non-static ViewHolder reads the outer dialog and listener, so
 * tapping sure dismisses the dialog and passes WorkAddressHolder's current position address to the
 * listener, while cancel only dismisses. showCancel is forwarded to WorkAddressHolder.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.viewholder.bclient.WorkAddressHolder;

import unnamed.BaseViewHolder;
import unnamed.BottomDialog;

public class AddressSelectDialog {

    private ViewHolder viewHolder;
    private BottomDialog dialog;
    private Context context;
    private OnAddressSelectListener listener;

    public AddressSelectDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        // The ViewHolder is built before the dialog exists; this works because dialog is only
        // touched from button clicks.
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public AddressSelectDialog(Context context, boolean showCancel) {
        this.context = context;
        viewHolder = new ViewHolder(context,showCancel);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public void bindAddress(PositionAddressBean positionAddressBean, boolean firstItemSelected){
        viewHolder.bindAddress(positionAddressBean,firstItemSelected );
    }

    public void show() {
        // Skips the call while already showing, so show runs at most once per visible period.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        WorkAddressHolder addressHolder;
        boolean showCancel = true;

        WorkAddressHolder.AddressChangeListener addressCallback = new WorkAddressHolder.AddressChangeListener() {
            @Override
            public void onAddressChanged(String address) {

            }
        };

        public ViewHolder(Context context) {
            super(context);
            createAddressHolder();
            addAddressView();
        }

        public ViewHolder(Context context,boolean showCancel) {
            super(context);
            // Assigned after super returns but before createAddressHolder, so the address holder
            // receives the caller's value; the one-argument constructor keeps the default true.
            this.showCancel = showCancel;
            // Order matters: addAddressView adds addressHolder's root view to llContent, so the
            // holder must exist first.
            createAddressHolder();
            addAddressView();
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
                        // The result is read only here; addressCallback does nothing with
                        // intermediate changes.
                        listener.onAddressSelected(addressHolder.getPositionAddress());
                    }
                    break;
            }
        }

        private void addAddressView() {
            llContent.addView(addressHolder.getRootView());
        }

        private void createAddressHolder() {
            addressHolder = new WorkAddressHolder(context, showCancel, addressCallback);
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_address_select;
        }

        public void bindAddress(PositionAddressBean positionAddressBean, boolean firstItemSelected){
            // firstItemSelected wins even when a bean is given; otherwise a bean sets province,
            // city and county ids plus the address text, and with neither the picker is reset.
            if (firstItemSelected){
                addressHolder.selectFirstItems();
            }else if (positionAddressBean != null){
                addressHolder.setAddress(positionAddressBean.getProvinceId(),positionAddressBean.getCityId(),positionAddressBean.getCountryId(),positionAddressBean.getAddress());
            }else {
                addressHolder.reset();
            }
        }
    }


    public interface OnAddressSelectListener {
        void onAddressSelected(PositionAddressBean positionAddressBean);
    }
}
