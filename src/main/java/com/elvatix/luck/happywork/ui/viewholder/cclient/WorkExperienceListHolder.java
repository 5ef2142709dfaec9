/*
 * Shows one work experience as a numbered row with its company name, and opens
 * WorkExperienceActivity with that bean when tapped. The data is fixed at construction, with no
 * separate bind step.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WorkExperienceBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceActivity;

import unnamed.BaseViewHolder;

public class WorkExperienceListHolder extends BaseViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_work_experience)
    LinearLayout llWorkExperience;
    private WorkExperienceBean workExperience;

    public WorkExperienceListHolder(Context context, WorkExperienceBean bean, int idx) {
        // The views are used right after super, so they must be bound by then.
        super(context);
        workExperience = bean;
        // An idx of 2 displays "工作经验2". The number is shown as given, with no offset.
        tvTitle.setText("工作经验" + idx);
        // bean must be non-null here, because getWorkCompany is called on it directly.
        tvCompany.setText(bean.getWorkCompany());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_work_experience_list;
    }

    @OnClick(R.id.ll_work_experience)
    public void onClick(View view) {
        Intent intent = new Intent(context, WorkExperienceActivity.class);
        // The bean from construction is passed under the "bean" key.
        intent.putExtra("bean", workExperience);
        context.startActivity(intent);
    }
}
