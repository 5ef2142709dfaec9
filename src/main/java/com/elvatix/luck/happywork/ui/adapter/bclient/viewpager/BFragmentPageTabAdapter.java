/*
 * Builds the pages of a fragment view pager by matching each tab entry's hint text against four
 * string resources and creating the fragment type for that tab. getItem hands every request to
 * createFragment, and getCount is the size of the tab list. The resume fragment is built through
 * the same path, and the latest one is kept in a field so other code can reach it with
 * getResumeFragment.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.TabItemBean;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.fragment.bclient.BMeFragment;
import com.elvatix.luck.happywork.ui.fragment.bclient.BMsgFragment;
import com.elvatix.luck.happywork.ui.fragment.bclient.PositionFragment;
import com.elvatix.luck.happywork.ui.fragment.bclient.ResumeFragment;

import java.util.List;

/**
 * 企业viewpage的adapter
 */
public class BFragmentPageTabAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<TabItemBean> tabItems;
    private ResumeFragment resumeFragment;


    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on every call, and the state pager adapter decides when to
        // call.
        return createFragment(position);
    }


    public BFragmentPageTabAdapter(FragmentManager fm, Context context,
                                   List<TabItemBean> tabItems) {
        super(fm);
        this.context = context;
        this.tabItems = tabItems;
    }

    /**
     * The branches are tested in the order resume, position, message, me, and the first equal hint
     * wins. A hint equal to none of the four strings returns null.
     */
    public BaseFragment createFragment(int position) {
        BaseFragment fragment = null;

        if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_resume))){//简历
            // The field is overwritten each time the resume page is created, so getResumeFragment
            // gives the newest instance, or null if the resume tab has not been built yet.
            resumeFragment=new ResumeFragment();
            fragment=resumeFragment;
        }else if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_position))){//职位
             fragment=new PositionFragment();
        }else if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_msg))){//会话
             fragment=new BMsgFragment();
        }else if (TextUtils.equals(tabItems.get(position).getHint(), context.getString(R.string.tab_me))){//我
            fragment=new BMeFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The tab list must be non-null here, because there is no null check as in the grid
        // adapters.
        return tabItems.size();
    }


    public ResumeFragment getResumeFragment() {
        return resumeFragment;
    }
}
