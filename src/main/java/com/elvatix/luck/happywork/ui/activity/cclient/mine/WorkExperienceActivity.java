/*
 * Edits one work experience entry through a WorkExperiencePresenter, and onCreate hands control to
 * that presenter. showWorkExperience and the two date setters are the public methods that fill the
 * form. Taps on the date fields ask the presenter to pick a date. Save passes the four field texts
 * to the presenter.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WorkExperienceBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ApiMarkerInterfaceH;
import unnamed.Presenter;
import unnamed.WorkExperiencePresenter;

/**
 * <p>描述：工作经历</p>
 */
public class WorkExperienceActivity extends BaseActivity implements ApiMarkerInterfaceH {
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_job_position)
    EditText etJobPosition;
    @BindView(R.id.et_job_time_start)
    EditText etJobTimeStart;
    @BindView(R.id.et_job_time_end)
    EditText etJobTimeEnd;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @Override
    public Presenter createPresenter() {
        return createWorkExperiencePresenter();
    }

    public WorkExperiencePresenter createWorkExperiencePresenter() {
        return new WorkExperiencePresenter(this); //工作经验
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_work_experience);
        ((WorkExperiencePresenter) presenter).onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_experience;
    }

    @OnClick({R.id.et_job_time_start, R.id.et_job_time_end, R.id.btn_save})
    protected void onClick(View view) {
        switch (view.getId()) {
            // A tap on a date field asks the presenter to pick a date; setJobTimeStart and
            // setJobTimeEnd write a date into these fields.
            case R.id.et_job_time_start:
                ((WorkExperiencePresenter) presenter).pickStartDate();
                break;
            case R.id.et_job_time_end:
                ((WorkExperiencePresenter) presenter).pickEndDate();
                break;
            // Save sends the raw texts, possibly empty, in the order company, position, start,
            // end; no checking happens here.
            case R.id.btn_save:
                ((WorkExperiencePresenter) presenter).saveWorkExperience(etCompanyName.getText().toString(),
                        etJobPosition.getText().toString(), etJobTimeStart.getText().toString(), etJobTimeEnd.getText()
                                .toString());
                break;
            default:
                break;
        }
    }

    public void setJobTimeStart(String jobTimeStart) {
        etJobTimeStart.setText(jobTimeStart);
    }

    public void setJobTimeEnd(String jobTimeEnd) {
        etJobTimeEnd.setText(jobTimeEnd);
    }

    public void showWorkExperience(WorkExperienceBean workExperience) {
        // A null entry leaves every field unchanged.
        if (workExperience != null) {
            etCompanyName.setText(workExperience.getWorkCompany());
            etJobPosition.setText(workExperience.getWorkPosition());
            etJobTimeStart.setText(workExperience.getWorkStartDate());
            etJobTimeEnd.setText(workExperience.getWorkEndDate());
        }
    }
}
