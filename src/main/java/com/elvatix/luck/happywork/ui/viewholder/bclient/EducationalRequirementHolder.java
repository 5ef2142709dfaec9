/*
 * Gives the layout id of a single-wheel picker and the wheel field that its binder fills. The
 * constructor passes a null context to the base class.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class EducationalRequirementHolder extends BaseViewHolder {
    @BindView(R.id.wv_education)
    WheelView wvEducation;

    @Override
    public int getLayoutId() {
        return R.layout.view_education_requirement_piker;
    }

    protected EducationalRequirementHolder() {
        super(null);
    }
}
