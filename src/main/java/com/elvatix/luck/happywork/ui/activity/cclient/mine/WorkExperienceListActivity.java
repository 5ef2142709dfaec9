/*
 * Shows work experience entries as a numbered vertical list, and its save button opens
 * WorkExperienceActivity to add an entry. The presenter built in createPresenter loads the list
 * when the screen is created, and loads it again whenever a "resume_change" event arrives. Each
 * result comes back through showWorkExperiences, which rebuilds the container from scratch.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WorkExperienceBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.WorkExperienceListHolder;

import java.util.List;

import unnamed.ApiMarkerInterfaceJ;
import unnamed.Presenter;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WorkExperienceListPresenter;

public class WorkExperienceListActivity extends BaseActivity implements ApiMarkerInterfaceJ {


    @BindView(R.id.ll_work_experience)
    LinearLayout llWorkExperience;
    @BindView(R.id.btn_save)
    Button btnSave;

    @OnClick(R.id.btn_save)
    protected void onClick(View view) {
        // This only opens the editor and does not touch the list, so the list refreshes only when
        // a "resume_change" event triggers a reload.
        startActivity(new Intent(context, WorkExperienceActivity.class));
    }

    @Override
    public Presenter createPresenter() {
        // Delegates to buildPresenter for a fresh WorkExperienceListModel bound to this
        // activity; the casts in onCreate and onEvent rely on presenter holding that type.
        return buildPresenter();
    }

    public WorkExperienceListPresenter buildPresenter() {
        return new WorkExperienceListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_experience_list;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_work_experience);
        ((WorkExperienceListPresenter) presenter).loadWorkExperienceList();
    }

    @Subscribe         public void onEvent(StringWrapper stringWrapper) {
        // Only the exact value "resume_change" triggers a reload; any other string is ignored.
        if (stringWrapper.getValue().equals("resume_change")) {
            ((WorkExperienceListPresenter) presenter).loadWorkExperienceList();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    public void showWorkExperiences(List<WorkExperienceBean> list) {
        // Clearing first means each load replaces the rows instead of appending, and a null or
        // empty list leaves the container blank.
        llWorkExperience.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Positions are 1-based, so the first entry is numbered 1 and the second 2.
            WorkExperienceListHolder holder = new WorkExperienceListHolder(context, list.get(i), i + 1);
            llWorkExperience.addView(holder.getRootView());
        }
    }
}
