/*
 * Lets the user enter a salary amount and pick a pay unit from a wheel in a bottom sheet, then
 * passes both to OnSalaryUnitSelectListener. The view holder loads the unit list and configures
 * the wheel as it is built, and an item-selected callback keeps selectedUnit in step with the
 * wheel. setValues can prefill the amount and move the wheel to a unit code. Confirm checks that
 * the amount is non-empty and not zero, reports it with the selected unit and closes; cancel
 * closes without reporting.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import unnamed.ToastUtil;

public class SalaryUnitSelectDialog {

    private Context context;
    private ViewHolder viewHolder;
    private BottomDialog dialog;
    private OnSalaryUnitSelectListener sureListener;

    public SalaryUnitSelectDialog(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);
        dialog = new BottomDialog(context, viewHolder.getRootView(), true, true);
    }

    public void setValues(String money, String unitCode) {
        viewHolder.setValues(money, unitCode);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnSalaryUnitSelectListener(OnSalaryUnitSelectListener sureListener) {
        this.sureListener = sureListener;
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(Context context) {
            super(context);
            // Units must be loaded before setupWheel, which builds the adapter from them and picks
            // the middle entry.
            ensureUnits();
            setupWheel();
        }

        @BindView(R.id.et_money)
        EditText etMoney;

        @BindView(R.id.wv_base_Information)
        WheelView wvBaseInformation;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        @BindView(R.id.tv_sure)
        TextView tvSure;

        BaseInformationBean selectedUnit;
        List<BaseInformationBean> units;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_salary_unit_select;
        }

        @OnClick({R.id.tv_cancel, R.id.tv_sure})
        void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:

                    // Cancel closes without calling the listener; the holder keeps its field text
                    // and wheel position for the next show.
                    dialog.dismiss();

                    break;
                case R.id.tv_sure:
                    // Failed validation shows a toast and keeps the sheet open.
                    if (!checkSalary()) {
                        return;
                    }

                    if (sureListener != null) {
                        // The money string is passed as typed; the unit is whatever selectedUnit
                        // holds, set either by the wheel callback or by setValues.
                        sureListener.onSelected(etMoney.getText().toString(), getSelectedUnit());
                    }
                    dialog.dismiss();

                    break;
            }
        }

        private void setupWheel() {
            wvBaseInformation.setCyclic(false);
            wvBaseInformation.setTextSize(16);
            wvBaseInformation.setTextColorCenter(context.getResources().getColor(R.color.text_black));
            wvBaseInformation.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
            wvBaseInformation.setDividerColor(Color.TRANSPARENT);
            wvBaseInformation.setAdapter(new ListDataSource<>(units));
            // Starts in the middle: with 5 units, 5 / 2 = 2 shows the third; with 4 units, 4 / 2
            // is also 2.
            wvBaseInformation.setCurrentItem(units.size() / 2);
            wvBaseInformation.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Tracks the wheel as the user scrolls, so confirm reads the latest choice.
                    selectedUnit = units.get(index);
                }
            });
            // Mirrors the starting index chosen above, so a confirm without scrolling returns the
            // unit that is displayed.
            selectedUnit = units.get(units.size() / 2);
        }

        private void ensureUnits() {
            // Loads the list only when none is held yet.
            if (units == null) {
                units = BaseDataUtils.loadSalaryUnits(context);
            }
        }

        public void setValues(String curMoney, String curUnitCode) {

            // set value
            try {
                // Anything that doesn't parse as an int clears the field: "3000" is kept, while
                // "3000.5" or null gives an empty field.
                Integer.parseInt(curMoney);
                etMoney.setText(curMoney);
            } catch (Exception e) {
                etMoney.setText("");
            }

            // set position
            if (!TextUtils.isEmpty(curUnitCode)) {
                for (int i = 0; i < units.size(); i++) {

                    // The loop doesn't stop at a match, so with duplicate codes the last one wins;
                    // no match leaves the previous selection.
                    if (units.get(i).getCode().equals(curUnitCode)) {
                        selectedUnit = units.get(i);
                        wvBaseInformation.setCurrentItem(i);
                    }
                }
            }
        }

        public BaseInformationBean getSelectedUnit() {
            return selectedUnit;
        }

        private boolean checkSalary() {
            if (!TextUtils.isEmpty(etMoney.getText().toString())) {
                // Zero is rejected: "0" and "000" both parse to 0 and show the toast, while "2500"
                // passes.
                if (Integer.parseInt(etMoney.getText().toString()) != 0) {
                    return true;
                }
            }
            ToastUtil.show(context, R.string.toast_input_salary);
            return false;
        }
    }

    public interface OnSalaryUnitSelectListener {
        void onSelected(String money, BaseInformationBean salaryUnit);
    }
}
