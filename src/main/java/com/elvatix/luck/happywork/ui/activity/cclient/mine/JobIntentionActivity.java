/*
 * Lets the user edit a job intention: desired position, work address and company structure fields,
 * plus a save button. The presenter fills the fields at start through showCurrentExpectation and
 * opens a picker when a field is tapped. Picked values come back through the setJob* callbacks or
 * showJobInfo. Saving hands the address field's text to the presenter.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.JobIntentionPresenter;
import unnamed.JobIntentionView;

public class JobIntentionActivity extends BaseActivity implements JobIntentionView {

    @BindView(R.id.et_job_intention)
    EditText etJobIntention;
    @BindView(R.id.et_job_address)
    EditText etJobAddress;
    @BindView(R.id.et_job_structure)
    EditText etJobStructure;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_intention;
    }

    @Override
    public JobIntentionPresenter createPresenter() {
        return new JobIntentionPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.mine_job_intention));
        ((JobIntentionPresenter) presenter).showCurrentExpectation();
    }

    /**
     * All four bound views route here, and the view id picks the presenter action. llParent is
     * passed to the address picker. At save only the address is read from its field; the position
     * and structure values are not read here.
     */
    @OnClick({R.id.et_job_intention, R.id.et_job_address, R.id.et_job_structure, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_job_intention:
                ((JobIntentionPresenter) presenter).showPositionPicker();
                break;
            case R.id.et_job_address:
                ((JobIntentionPresenter) presenter).showAddressPicker(llParent);
                break;
            case R.id.et_job_structure:
                ((JobIntentionPresenter) presenter).showStructurePicker();
                break;
            case R.id.btn_save:
                ((JobIntentionPresenter) presenter).saveExpectation(etJobAddress.getText().toString());
                break;
        }
    }

    @Override
    public void setJobIntention(String value) {
        // Each setJob* setter changes only its own field.
        etJobIntention.setText(value);
    }

    @Override
    public void setJobStructure(String value) {
        etJobStructure.setText(value);
    }

    @Override
    public void setJobAddress(String value) {
        etJobAddress.setText(value);
    }

    @Override
    public void showJobInfo(String jobIntention, String jobAddress,
                            String jobStructure) {
        // Overwrites all three fields in one call.
        etJobAddress.setText(jobAddress);
        etJobIntention.setText(jobIntention);
        etJobStructure.setText(jobStructure);
    }
}
