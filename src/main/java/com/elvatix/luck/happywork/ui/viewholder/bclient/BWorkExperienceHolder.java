/*
 * Shows one work-experience entry in a list: the company, the position and the time span, plus
 * connector views above and below the entry. bindData needs the views bound first. It takes the
 * entry's index and the list size so it can hide the top connector on the first item and the
 * bottom connector on the last.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WorkExperienceBean;

import unnamed.BaseViewHolder;

public class BWorkExperienceHolder extends BaseViewHolder {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_job_position)
    TextView tvJobPosition;
    @BindView(R.id.tv_job_time)
    TextView tvJobTime;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public BWorkExperienceHolder(Context context) {
        super(context);
    }

    public void bindData(WorkExperienceBean contentBean, int position, int size) {
        // A null bean leaves every view as it was.
        if (contentBean != null) {
            if (!TextUtils.isEmpty(contentBean.getWorkCompany())) {
                tvCompanyName.setText(contentBean.getWorkCompany());
            } else {
                tvCompanyName.setText("");
            }
            if (!TextUtils.isEmpty(contentBean.getWorkPosition())) {
                tvJobPosition.setText(contentBean.getWorkPosition());
            } else {
                tvJobPosition.setText("");
            }
            // The span shows only when both dates are non-empty. An end value of 至今 gives "start
            // 至今", and any other end gives "start - end"; for example, 2018.01 and 2019.06 give
            // "2018.01 - 2019.06".
            if (!TextUtils.isEmpty(contentBean.getWorkStartDate()) && !TextUtils.isEmpty(contentBean.getWorkEndDate())) {
                tvJobTime.setText(contentBean.getWorkStartDate() + (contentBean.getWorkEndDate().equals("至今") ? " 至今" : " - " + contentBean.getWorkEndDate()));
            } else {
                tvJobTime.setText("");
            }
            // For size 3, index 0 hides vTop and index 2 hides vBottom. With size 1, both are
            // hidden.
            if (position == 0) {
                vTop.setVisibility(View.INVISIBLE);
            }
            if (position + 1 >= size) {
                vBottom.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_b_work_experience;
    }
}
