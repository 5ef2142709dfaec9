/*
 * Three-page introduction shown in a ViewPager, with three dot views marking the current page.
 * Next advances one page until the last page and then leaves; Skip leaves at once. Leaving starts
 * BMainActivity for a logged-in user whose client-type flag (keyed by user id) is set, and CMainActivity
 * otherwise, then finishes the guide.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.bclient.BMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.adapter.cclient.viewpager.GuidePageAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.HappyJobPrefs;
import unnamed.Presenter;
import unnamed.UserManager;

/**
 * 引导页Activity
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.v_3)
    View v3;

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used on this screen.
        return null;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewPager();
    }


    private void initViewPager() {
        vpGuide.setAdapter(new GuidePageAdapter(context));
        // Sets the dots for the starting page, because attaching the adapter reports no page
        // selection.
        updateIndicators();
    }

    @OnClick({R.id.tv_jump, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                goToMain();
                break;
            case R.id.tv_next:
                // Page indexes run from 0 to 2. On page 0 or 1, Next moves forward one page; for
                // example, 1 becomes 2. On page 2, Next opens the main screen.
                if (vpGuide.getCurrentItem() < 2) {
                    vpGuide.setCurrentItem(vpGuide.getCurrentItem() + 1);
                } else {
                    goToMain();
                }
                break;
        }
    }

    @OnPageChange(R.id.vp_guide)
    public void onPageSelected(int position) {
        updateIndicators();
    }

    private void updateIndicators() {
        int index = vpGuide.getCurrentItem();
        v1.setSelected(false);
        v2.setSelected(false);
        v3.setSelected(false);
        // All dots are cleared first so that exactly one is selected; any index of 2 or more marks
        // the third dot.
        if (index == 0) {
            v1.setSelected(true);
        } else if (index == 1) {
            v2.setSelected(true);
        } else {
            v3.setSelected(true);
        }
    }

    private void goToMain() {
        if (UserManager.getInstance().isLogin() && HappyJobPrefs.getBooleanValue(context, UserManager.getInstance()
            .getUserId())) {
            startActivity(new Intent(context, BMainActivity.class));
        } else {
            startActivity(new Intent(context, CMainActivity.class));
        }
        // Finishing removes the guide from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }
}
