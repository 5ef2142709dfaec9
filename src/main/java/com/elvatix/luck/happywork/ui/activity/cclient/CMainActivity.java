/*
 * Hosts the four-tab main screen: a pager of fragments that cannot be swiped, switched by four tab
 * containers. The presenter initializes data and lays out the tabs. setTabItems builds the pager
 * adapter on its first call. Every tab change goes through onClick, whether from a user tap or
 * from performClick in setTabItems and selectTab. This keeps the selected flag, the pager page and
 * the status-bar mode in step, and applies the login check. EventBus messages re-run the tab
 * layout after login and switch tabs by index.
 */
package com.elvatix.luck.happywork.ui.activity.cclient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.TouchViewPager;
import com.elvatix.luck.happywork.bean.TabItemBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.adapter.cclient.viewpager.FragmentPageTabAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.ClockFragment;

import java.util.List;

import unnamed.KeyValuePair;
import unnamed.MainPresenter3;
import unnamed.MainView;
import unnamed.Presenter;
import unnamed.StatusBarHelper;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;

public class CMainActivity extends BaseActivity implements MainView {

    @BindView(R.id.vp_content)
    TouchViewPager vpContent;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.rl_clock_in)
    RelativeLayout rlClockIn;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;

    private FragmentPageTabAdapter tabAdapter;

    /**
     * Goes through buildPresenter, and every later use casts the presenter to MainPresenter3. An
     * override must therefore still return that type.
     */
    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter loads its data before showTabs is handed the four tab containers.
        super.onCreate(savedInstanceState);
        ((MainPresenter3) presenter).initData();
        ((MainPresenter3) presenter).showTabs(rlHome, rlClockIn, rlIntegral, rlMe);
    }

    public MainPresenter3 buildPresenter() {
        return new MainPresenter3(this);
    }

    /**
     * Each case ignores a tap on a tab that is already selected, so a second tap does not reset
     * the page or the status bar. Tabs 1 to 3 need a logged-in user. Without one, the login screen
     * opens and the current tab stays as it is.
     */
    @OnClick({R.id.rl_home, R.id.rl_clock_in, R.id.rl_integral, R.id.rl_me})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_home:
                if (!rlHome.isSelected()){
                    vpContent.setCurrentItem(0);
                    setTabSelected(v);
                    // Home sets the status-bar light mode to false, while the other three tabs set
                    // it to true.
                    StatusBarHelper.setLightMode(this,false);
                }
                break;
            case R.id.rl_clock_in:
                if (!rlClockIn.isSelected()) {
                    if (UserManager.getInstance().isLogin()) {
                        vpContent.setCurrentItem(1);
                        setTabSelected(v);
                        StatusBarHelper.setLightMode(this,true);

                        // Calls onResume directly on the first ClockFragment the fragment manager
                        // holds, so that its resume work runs again each time the clock tab is
                        // opened. The loop stops at the first match.
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof ClockFragment) {
                                ((ClockFragment) fragment).onResume();
                                break;
                            }
                        }
                    } else {
                        startActivity(new Intent(context,LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_integral:
                if (!rlIntegral.isSelected()) {
                    if (UserManager.getInstance().isLogin()) {
                        vpContent.setCurrentItem(2);
                        setTabSelected(v);
                        StatusBarHelper.setLightMode(this,true);
                    } else {
                        startActivity(new Intent(context,LoginActivity.class));
                    }
                }
                break;
            case R.id.rl_me:
                if (!rlMe.isSelected()) {
                    if (UserManager.getInstance().isLogin()) {
                        vpContent.setCurrentItem(3);
                        setTabSelected(v);
                        StatusBarHelper.setLightMode(this,true);
                    } else {
                        startActivity(new Intent(context,LoginActivity.class));
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(StringWrapper mMessage) {
        // Only the "login" value re-runs showTabs. Other string messages are ignored.
        if ("login".equals(mMessage.getValue())) {
            ((MainPresenter3) presenter).showTabs(rlHome, rlClockIn, rlIntegral, rlMe);
        }
    }

    @Subscribe
    public void onEvent(KeyValuePair mKeyValuePair) {
        // The value is cast to Integer, so any other type throws, and a null fails when it is
        // unboxed. An index outside 0 to 3 is ignored by selectTab.
        if ("main_page_change".equals(mKeyValuePair.getKey())) {
            selectTab((Integer) mKeyValuePair.getValue());
        }
    }

    /**
     * The first call creates the adapter, turns off swiping, keeps up to four offscreen pages
     * alive, and clicks home so that page 0 and its tab start selected. Later calls only swap the
     * items and tell the adapter to refresh.
     */
    public void setTabItems(List<TabItemBean> tabItems) {
        if (tabAdapter == null) {
            tabAdapter = new FragmentPageTabAdapter(getSupportFragmentManager(), context, tabItems);
            vpContent.setAdapter(tabAdapter);
            vpContent.setNoScroll(true);
            vpContent.setOffscreenPageLimit(4);
            rlHome.performClick();
        } else {
            tabAdapter.setTabItems(tabItems);
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Goes through performClick rather than setting the page directly, so onClick's checks apply.
     * For example, selectTab(2) while logged out opens the login screen instead of page 2.
     */
    public void selectTab(int index) {
        if (index == 0) {
            rlHome.performClick();
        } else if (index == 1) {
            rlClockIn.performClick();
        } else if (index == 2) {
            rlIntegral.performClick();
        } else if (index == 3) {
            rlMe.performClick();
        }
    }

    /**
     * 设置选中
     *
     * @param view View
     */
    private void setTabSelected(View view) {
        // Clears all four flags before marking the given view, so at most one of the four tabs is
        // selected afterwards.
        rlHome.setSelected(false);
        rlClockIn.setSelected(false);
        rlMe.setSelected(false);
        rlIntegral.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the presenter and is always consumed by returning true. Any other
        // key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((MainPresenter3) presenter).handleBackPress();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The pager index matches the tab order used in onClick: 0 home, 1 clock-in, 2 integral, 3 me.
     */
    public int getCurrentTab() {
        return vpContent.getCurrentItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }


}
