/*
 * Supplies a ViewPager's pages from a list of tab items. It picks the fragment class for each
 * position by comparing the tab's hint text with localized tab-name strings. The page count
 * follows the list size, and any hint that matches nothing gets an error page.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.TabItemBean;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.fragment.cclient.AssembleFragment;
import com.elvatix.luck.happywork.ui.fragment.cclient.ClockFragment;
import com.elvatix.luck.happywork.ui.fragment.cclient.ErrorFragment;
import com.elvatix.luck.happywork.ui.fragment.cclient.HomeFragment;
import com.elvatix.luck.happywork.ui.fragment.cclient.IntegralFragment;
import com.elvatix.luck.happywork.ui.fragment.cclient.MeFragment;

import java.util.List;

public class FragmentPageTabAdapter extends FragmentPagerAdapter{

    private Context context;
    private List<TabItemBean> tabItems;

    public FragmentPageTabAdapter(FragmentManager fm, Context context, List<TabItemBean> tabItems) {
        super(fm);
        this.context = context;
        this.tabItems = tabItems;

    }

    /**
     * Only replaces the list reference; nothing here tells the pager that the page count or pages
     * changed.
     */
    public void setTabItems(List<TabItemBean> tabItems) {
        this.tabItems = tabItems;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is already attached for the
        // position, and each call creates a new instance.
        return createFragment(position);
    }

    /**
     * Tests the hint against each string in turn and the first equal one wins. For example, a hint
     * equal to the text of R.string.tab_clock_in yields ClockFragment, while a null hint or any
     * other text falls through to ErrorFragment.
     */
    public BaseFragment createFragment(int position) {
        BaseFragment fragment;
        if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_home))) {
            fragment = new HomeFragment();
        } else if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_assemble))) {
            fragment = new AssembleFragment();
        } else if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_clock_in))) {
            fragment = new ClockFragment();
        } else if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_msg))) {
            fragment = new IntegralFragment();
        } else if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_me))) {
            fragment = new MeFragment();
        } else {
            fragment = new ErrorFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabItems.size();
    }

}
