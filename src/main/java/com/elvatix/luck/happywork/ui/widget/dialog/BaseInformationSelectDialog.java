/*
 * Shows a bottom sheet with a wheel of choices for one kind of basic profile data, picked by the
 * type given to the constructor. The ViewHolder loads the list for that type and sets up the
 * wheel. The wheel's scroll callback, selectIndex and selectByCode all update the holder's
 * selected item. Confirm dismisses the sheet and passes type and the selection to
 * OnBaseInformationSelectListener, while cancel only dismisses.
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
import com.elvatix.luck.happywork.bean.BaseInformationBean;

import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;
import unnamed.BottomDialog;
import unnamed.ListDataSource;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * 基础信息选择
 */
public class BaseInformationSelectDialog {
    //0薪资要求 1 学历 2 工作经验 3性别 4结算方式
    private int type;
    private Context context;
    private ViewHolder viewHolder;
    private BottomDialog dialog;

    private BaseInformationSelectDialog.OnBaseInformationSelectListener listener;

    /**
     * type and context must be assigned before the ViewHolder is built, because its constructor
     * reads both through the outer instance while loading items.
     */
    public BaseInformationSelectDialog(Context context, int type) {
        this.context = context;
        this.type = type;
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    @SuppressWarnings("unused")
    public void selectIndex(int index) {
        viewHolder.selectIndex(index);
    }

    public void selectByCode(String code) {
        viewHolder.selectByCode(code);
    }

    @SuppressWarnings("unused")
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * If no listener is set, confirming only closes the sheet.
     */
    public void setOnBaseInformationSelectListener(OnBaseInformationSelectListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.wv_base_Information)
        WheelView wvBaseInformation;

        List<BaseInformationBean> items;
        BaseInformationBean selected;

        public ViewHolder(Context context) {
            super(context);
            // Items must be loaded before initWheelView, which gives them to the adapter and reads
            // their size.
            loadItems();
            initWheelView();
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_base_information_select;
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_sure:
                    // The sheet closes first, and then the listener receives the item that was
                    // selected at the moment of the tap.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelected(type, getSelected());
                    }
                    break;
            }
        }

        private void initWheelView() {
            wvBaseInformation.setCyclic(false);
            wvBaseInformation.setTextSize(16);
            wvBaseInformation.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvBaseInformation.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            //隐藏上下余线
            wvBaseInformation.setDividerColor(Color.TRANSPARENT);
            wvBaseInformation.setAdapter(new ListDataSource<>(items));
            // The wheel and selected both start at index items.size() / 2. With 5 items that is
            // index 2, the third item, and with 4 items it is also index 2. The list must not be
            // empty.
            wvBaseInformation.setCurrentItem(items.size() / 2);
            wvBaseInformation.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // The wheel's index maps straight into items because the adapter was built
                    // from this same list.
                    selected = items.get(index);
                }
            });
            selected = items.get(items.size() / 2);
        }

        private void loadItems() {
            if (items == null) {
                if (BaseInformationSelectDialog.this.type == 0) {
                    items = BaseDataUtils.loadSalaries(context);
                    // For salaries the first loaded entry is dropped, so wheel index 0 shows the
                    // loader's second entry.
                    items.remove(0);
                } else if (BaseInformationSelectDialog.this.type == 1) {
                    items = BaseDataUtils.loadEducationBackgrounds(context);
                } else if (BaseInformationSelectDialog.this.type == 2) {
                    items = BaseDataUtils.loadWorkExperiences(context);
                } else if (BaseInformationSelectDialog.this.type == 3) {
                    items = BaseDataUtils.loadGenders(context);
                } else if (BaseInformationSelectDialog.this.type == 4) {
                    items = BaseDataUtils.loadSettlementMethods(context);
                }
            }
        }

        public void selectIndex(int index) {
            // selected is set here as well as on the wheel, so getSelected reflects the new index
            // before the user scrolls. index must lie within items.
            selected = items.get(index);
            wvBaseInformation.setCurrentItem(index);
        }

        public void selectByCode(String code) {
            // A null or empty code leaves the selection unchanged. The loop does not stop at the
            // first match, so if several items share a code the last one is selected. No match
            // changes nothing.
            if (!TextUtils.isEmpty(code)) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getCode().equals(code)) {
                        selected = items.get(i);
                        wvBaseInformation.setCurrentItem(i);
                    }
                }
            }
        }

        public BaseInformationBean getSelected() {
            return selected;
        }
    }

    public interface OnBaseInformationSelectListener {
        void onSelected(int type, BaseInformationBean selected);
    }
}
