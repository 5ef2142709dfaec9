/*
 * Shows the empty state of the work-experience list. In read-only mode it hides the add link and
 * trims the hint text. Otherwise a tap on the add link opens WorkExperienceActivity to create an
 * entry.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceActivity;

import unnamed.BaseViewHolder;

public class WorkExperienceNoHolder extends BaseViewHolder {

    @BindView(R.id.tv_add_work_experience)
    TextView tvAddWorkExperience;
    @BindView(R.id.tv_no_work_experience)
    TextView tvNoWorkExperience;

    public WorkExperienceNoHolder(Context context, boolean read) {
        super(context);
        // The views are used right after super, so they must be bound by then.
        if (read) {
            tvAddWorkExperience.setVisibility(View.GONE);
            // 只读时去掉提示文字的最后一个字符
            String s = tvNoWorkExperience.getText().toString();
            // The hint must be at least one character long, or substring is given an end of -1 and
            // throws.
            tvNoWorkExperience.setText(s.substring(0, s.length() - 1));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_work_experience_no;
    }

    @OnClick(R.id.tv_add_work_experience)
    public void onClick(View view) {
        // No bean extra is passed, unlike the edit paths in the other holders.
        context.startActivity(new Intent(context, WorkExperienceActivity.class));
    }
}
