/*
 * Supplies the layout id of a single-wheel picker and the wheel field that its binder fills. The
 * holder is created with a null context.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class BaseSalaryHolder extends BaseViewHolder {
    @BindView(R.id.wv_salary_interval)
    WheelView wvSalaryInterval;

    @Override
    public int getLayoutId() {
        return R.layout.view_salary_interval_piker;
    }

    protected BaseSalaryHolder() {
        super(null);
    }
}
