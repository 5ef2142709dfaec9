/*
 * Hosts the employer-side main screen: four bottom tabs drive a pager that cannot be swiped, and a
 * release card opens a popup menu above itself. MainPresenter loads data, rebuilds the pages
 * through setupPages and toggles publishing through setPublishStatus. Event bus messages can
 * refresh user info or jump to a tab. Every tab change, whether tapped, sent by an event or made
 * by setupPages, goes through performClick and onClick, so highlighting and pager position stay in
 * step. Back presses go to the presenter, and a touch outside the focused text field hides the
 * keyboard.
 */
package com.elvatix.luck.happywork.ui.activity.bclient;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.TouchViewPager;
import com.elvatix.luck.happywork.bean.TabItemBean;
import com.elvatix.luck.happywork.ui.adapter.bclient.viewpager.BFragmentPageTabAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.popwindow.PositionReleaseMenuPopWindow;

import java.util.List;

import unnamed.StringWrapper;
import unnamed.KeyValuePair;
import unnamed.ListView2;
import unnamed.MainPresenter;
import unnamed.Presenter;
import org.greenrobot.eventbus.Subscribe;

public class BMainActivity extends BaseActivity implements ListView2 {


    @BindView(R.id.rl_resume)
    RelativeLayout rlResume;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.vp_content)
    TouchViewPager vpContent;
    @BindView(R.id.cv_release)
    CardView cvRelease;
    @BindView(R.id.v_release)
    View vRelease;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_main;
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The casts below rely on presenter holding the MainPresenter built by createPresenter.
        // Saved data is resumed with onResumeData before initData runs.
        super.onCreate(savedInstanceState);
        ((MainPresenter) presenter).onResumeData();
        ((MainPresenter) presenter).initData();
    }

    public MainPresenter buildPresenter() {
        return new MainPresenter(this);
    }

    @OnClick({R.id.rl_resume, R.id.rl_position, R.id.rl_msg, R.id.rl_me, R.id.cv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_resume:
                // highlightTab runs before the pager moves so the tab state changes with the page,
                // and the pager indices 0 to 3 match the tab order resume, position, message, me.
                highlightTab(view);
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_position:
                highlightTab(view);
                vpContent.setCurrentItem(1);
                break;
            case R.id.rl_msg:
                highlightTab(view);
                vpContent.setCurrentItem(2);
                break;
            case R.id.rl_me:
                highlightTab(view);
                vpContent.setCurrentItem(3);
                break;
            case R.id.cv_release:
                // The menu is created once on first tap and reused after that, which keeps its
                // measured size available for the offsets.
                if (releaseMenu == null) {
                    releaseMenu = new PositionReleaseMenuPopWindow(context);
                }
                // The x offset is half the card width minus half the menu width, and the y offset
                // is minus the card and menu heights together. A 120 by 60 card with a 200 by 300
                // menu gives -40 and -360, which centres the menu above the card when offsets are
                // measured from its lower-left corner.
                releaseMenu.showDropDown(cvRelease, Gravity.CENTER, cvRelease.getWidth() / 2 - releaseMenu.getMenuWidth() / 2, -(cvRelease.getHeight() + releaseMenu.getMenuHeight()));
                break;
        }
    }

    PositionReleaseMenuPopWindow releaseMenu;

    @Subscribe
    public void onEvent(StringWrapper message) {
        String value = message.getValue();
        // Only an exact match of this status string triggers the refresh. Other strings are
        // ignored.
        if (value.equals("company_authentication_status_change")) {
            ((MainPresenter) presenter).refreshUserInfo();
        }
    }

    @Subscribe
    public void onEvent(KeyValuePair message) {
        if ("main_page_change".equals(message.getKey())) {
            // The value must unbox to an int. Indices outside 0 to 3 are dropped by
            // selectTabByIndex.
            int pageIndex = (int) message.getValue();
            selectTabByIndex(pageIndex);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private BFragmentPageTabAdapter pageAdapter;

    public void setupPages(List<TabItemBean> tabs) {

        // Only the first call builds the adapter. Later calls keep the original pages, even if the
        // tabs passed in differ.
        if (pageAdapter == null) {
            pageAdapter = new BFragmentPageTabAdapter(getSupportFragmentManager(), context, tabs);
            vpContent.setAdapter(pageAdapter);
            vpContent.setNoScroll(true);
            // With four pages, a limit of 4 keeps every page alive, so switching tabs never
            // recreates a fragment.
            vpContent.setOffscreenPageLimit(4);
            // Clicking the resume tab both highlights it and shows page 0, so the screen opens on
            // the first tab.
            rlResume.performClick();
        }

    }

    public void setPublishStatus(String b_publishtag) {
        // A tag of "0" disables the card and its overlay, so taps no longer reach onClick and the
        // menu cannot open. Any other value, null included, enables them.
        if ("0".equals(b_publishtag)) {
            cvRelease.setEnabled(false);
            vRelease.setEnabled(false);
        } else {
            cvRelease.setEnabled(true);
            vRelease.setEnabled(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the activity closes only if the presenter decides it
        // should.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((MainPresenter) presenter).onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked. The keyboard is hidden and the resume page's search
        // loses focus when that press lands outside the focused EditText, and the event is still
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    if (pageAdapter != null && pageAdapter.getResumeFragment() != null) {
                        pageAdapter.getResumeFragment().clearSearchFocus();
                    }

                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Indices map to tabs in the same order onClick gives the pager; any other value does nothing.
     */
    public void selectTabByIndex(int i) {

        if (i == 0) {
            rlResume.performClick();
        } else if (i == 1) {
            rlPosition.performClick();
        } else if (i == 2) {
            rlMsg.performClick();
        } else if (i == 3) {
            rlMe.performClick();
        }
    }

    /**
     * The bounds use strict comparisons, so a touch exactly on an edge counts as outside. For a
     * field at (100, 200) sized 300 by 50, a tap at (50, 220) returns true. Anything other than a
     * focused EditText, null included, returns false.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom));
        }
        return false;
    }

    /**
     * All four tabs are cleared first, so exactly one remains selected when one of them is passed
     * in.
     */
    private void highlightTab(View tab) {

        rlResume.setSelected(false);
        rlPosition.setSelected(false);
        rlMe.setSelected(false);
        rlMsg.setSelected(false);
        tab.setSelected(true);
    }
}
