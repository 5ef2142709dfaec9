/*
 * A role picker with two options: the job-seeker option sends role 0 to
 * RoleSelectPresenter.selectRole, and the recruiter option sends role 1, each together with the
 * tapped view. The screen turns off the title bar and back navigation through BaseActivity hooks.
 * What happens after a choice is left to the presenter.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;
import unnamed.RoleSelectPresenter;

public class RoleSelectActivity extends BaseActivity {

    @BindView(R.id.ll_job_seeker)
    LinearLayout llJobSeeker;

    @BindView(R.id.ll_recruiter)
    LinearLayout llRecruiter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_select;
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public RoleSelectPresenter buildPresenter(){
        return new RoleSelectPresenter(this);
    }

    @OnClick({R.id.ll_job_seeker,R.id.ll_recruiter})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_job_seeker:
                ((RoleSelectPresenter) presenter).selectRole(0,v);
                break;
            case R.id.ll_recruiter:
                ((RoleSelectPresenter) presenter).selectRole(1,v);
                break;
            default:
        }
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        // Returning false turns off back navigation for this screen in BaseActivity.
        return false;
    }
}
