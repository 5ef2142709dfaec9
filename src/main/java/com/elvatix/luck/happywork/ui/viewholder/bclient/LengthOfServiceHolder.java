/*
 * Reuses the salary-interval layout and wheel id that BaseSalaryHolder uses, and exposes one wheel
 * field for its binder. The holder is built with a null context.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class LengthOfServiceHolder extends BaseViewHolder {
    @BindView(R.id.wv_salary_interval)
    WheelView wvSalaryInterval;

    @Override
    public int getLayoutId() {
        return R.layout.view_salary_interval_piker;
    }

    protected LengthOfServiceHolder() {
        super(null);
    }
}
