/*
 * Shows one work-experience entry as a step in a vertical timeline. bindWorkExperience fills in
 * the company, position and date range, then uses the item's position and the list length to hide
 * or adjust the top and bottom connector views, and it shows the edit link only when the holder is
 * not read-only. Tapping edit opens WorkExperienceActivity with the bound bean.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WorkExperienceBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceActivity;

import unnamed.BaseViewHolder;
import unnamed.ScreenUtils;

/**
 * 工作经历选项卡
 */

public class WorkExperienceHolder extends BaseViewHolder {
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
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Set only when bindWorkExperience receives non-null data. Until then onClick passes null.
     */
    WorkExperienceBean workExperience;

    public WorkExperienceHolder(Context context) {
        super(context);
    }

    /**
     * @param data     要装载的工作经历数据
     * @param position 在列表中的位置
     * @param count    列表的长度
     * @param read     只读状态
     */
    public void bindWorkExperience(WorkExperienceBean data, int position, int count, boolean read) {
        // Null data leaves every view and the stored bean unchanged.
        if (data != null) {
            this.workExperience = data;
            tvCompanyName.setText(data.getWorkCompany());
            tvJobPosition.setText(data.getWorkPosition());
            // A start S and end E give "S 至 E". An end equal to "至今" gives "S 至今", so "至" is not
            // repeated.
            String time = data.getWorkStartDate() + " "
                    + ("至今".equals(data.getWorkEndDate()) ? data.getWorkEndDate() : "至 " + data.getWorkEndDate());
            tvJobTime.setText(time);
            if (position == 0) {
                // Only position 0 hides its top connector, so the line does not stick out above
                // the first item.
                vTop.setVisibility(View.INVISIBLE);
            }
            if (count == 1) {
                // The cast needs vBottom's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vBottom.getLayoutParams();
                // When there is a single item, the bottom connector stays visible and gets a 29dp
                // bottom margin.
                params.setMargins(0, 0, 0, ScreenUtils.dp2px(29.0F));
                vBottom.setLayoutParams(params);
            } else if (position + 1 >= count) {
                // With count 3, only position 2 gets here and hides its bottom connector.
                vBottom.setVisibility(View.INVISIBLE);
            }


            if (read) {
                tvEdit.setVisibility(View.GONE);
            } else {
                tvEdit.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.view_work_experience;
    }

    @OnClick(R.id.tv_edit)
    public void onClick(View view) {
        Intent intent = new Intent(context, WorkExperienceActivity.class);
        // For this putExtra overload, WorkExperienceBean must be Serializable or Parcelable.
        intent.putExtra("bean", workExperience);
        context.startActivity(intent);
    }
}
