/*
 * Builds the home screen: a location label, city and search entries, a customer service link, and
 * a pull-to-refresh list of positions. The list's header holds a banner carousel, marquee text and
 * job type shortcuts. HomePresenter does the loading, and showPositions, showBanners, setLocation
 * and showRefreshError are the entry points for its results. onCreateView registers with EventBus,
 * and initViews creates the header and footer holders before asking the presenter to refresh, so
 * the holders exist when results arrive. The first showPositions builds the adapter and attaches
 * the header and footer, and later calls only swap the data. onDestroyView stops locating,
 * unregisters and drops the adapter so that a recreated view starts over.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollListView;
import com.elvatix.luck.happywork.baselibrary.widget.banner.ViewPagerBanner;
import com.elvatix.luck.happywork.baselibrary.widget.banner.ViewPagerIndicator;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.BannerBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.WebViewActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.home.CitySelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.FullJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PeopleAgentActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.SearchJobActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.WelfareJobDetailActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;
import com.elvatix.luck.happywork.ui.widget.MarqueeTextView;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.HomeView;
import unnamed.HomePresenter;
import unnamed.ImageLoader2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PositionAdapter2;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BaseViewHolder;

public class HomeFragment extends BaseFragment implements HomeView
{


    @BindView(R.id.tv_loc)
    TextView tvLoc;
    @BindView(R.id.v_loc)
    View vLoc;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_content)
    ScrollListView ivContent;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.v_service)
    View vService;

    /**
     * Null until the first showPositions and again after onDestroyView; whether it is null decides
     * if the list is built or only refreshed.
     */
    PositionAdapter2 adapter;

    HomeHeaderHolder headerHolder;
    FooterViewHolder footerHolder;


    /**
     * Loads the next page when the user stops scrolling near the end of the list.
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        // Updated on every onScroll and read when scrolling settles.
        private boolean atBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Waiting for the idle state means one fling past the bottom asks for one load instead
            // of one per scroll callback; the call passes false for all three load flags.
            if (scrollState == SCROLL_STATE_IDLE && atBottom) {
                ((HomePresenter) presenter).load(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // True when the last visible row reaches the next-to-last row, counting header and
            // footer. Example: first 6 and visible 4 give 10; with total 11 the test is 10 >= 10,
            // so true, and with total 12 it is false. An empty list stays false.
            atBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
    };


    @Override
    public Presenter createPresenter() {
        // Returns a HomePresenter, which every cast of presenter in this class depends on.
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews runs after the super call because it uses prlRefresh and presenter.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setStatusBarColor(R.color.blue_01);
        // Registered with each new view and unregistered in onDestroyView to keep the pair
        // balanced, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    public HomePresenter newPresenter() {
        return new HomePresenter(this);
    }

    @OnClick({R.id.ll_city, R.id.ll_search, R.id.v_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_city:
                startActivity(new Intent(context, CitySelectActivity.class));
                break;
            case R.id.ll_search:
                startActivity(new Intent(context, SearchJobActivity.class));
                break;
            case R.id.v_service:
                // Opens the customer service page in the in-app web view, passing its address
                // under url and a fixed title under content.
                Intent intent = new Intent(context,WebViewActivity.class);
                intent.putExtra("url","http://s.zhimakf.com/s/SERVICE_ID");
                intent.putExtra("content","客服");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // After the base teardown, the presenter stops locating and the fragment leaves EventBus.
        super.onDestroyView();
        ((HomePresenter) presenter).stopLocate();
        EventBus.getDefault().unregister(this);
        // Cleared so that the next showPositions after the view is recreated builds a new adapter
        // and attaches the header and footer to the new list.
        adapter = null;
    }

    public void showPositions(List<PositionListBean> positions, boolean noMoreData) {

        // Any loading or error overlay is hidden once data arrives.
        showLoading(false);
        showErrorView(false);
        // On the first result the adapter is built, and the header, footer and listeners are added
        // once; adding them again on later results would duplicate the header and footer.
        if (adapter == null) {
            adapter = new PositionAdapter2(context, positions);
            adapter.setShowCompany(true);
            adapter.setOffset(1);
            ivContent.setAdapter(adapter);

            ivContent.addHeaderView(headerHolder.getRootView());
            ivContent.addFooterView(footerHolder.getRootView());

            // The scroll listener drives load-more, and the adapter itself handles row clicks.
            ivContent.setExternalOnScrollListener(scrollListener);
            ivContent.setOnItemClickListener(adapter);

        } else {
            // Later results replace the adapter's list and redraw it, while the header and footer
            // stay attached.
            adapter.setPositions(positions);
            adapter.notifyDataSetChanged();
        }

        // The footer shows its end text when there is no more data, and otherwise a loading
        // indicator for the next page.
        if (noMoreData) {
            footerHolder.showText();
        } else {
            footerHolder.showLoading();
        }
        // Ends the pull-to-refresh animation for every result, whichever path asked for the load.
        prlRefresh.finishRefresh();
    }

    public void showBanners(List<BannerBean> banners, List<String> marqueeTexts) {
        headerHolder.setBanners(banners);
        headerHolder.setMarqueeText(marqueeTexts);
    }

    public void setLocation(String location) {
        // A null or empty location leaves the current label unchanged.
        if (!TextUtils.isEmpty(location)) {
            tvLoc.setText(location);
        }

    }

    public void showRefreshError() {
        // The error view's refresh action reruns the full refresh with the loading overlay shown.
        showErrorView(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(StringWrapper string) {
        // Only the location_city_change message acts: the presenter first shows the new city, then
        // reloads with the first two load flags true.
        if ("location_city_change".equals(string.getValue())) {
            ((HomePresenter) presenter).showCity();
            ((HomePresenter) presenter).load(true, true, false);
        }

    }

    /**
     * Pull-to-refresh reloads the positions and also fetches the banners again.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((HomePresenter) presenter).load(true, false, false);
            ((HomePresenter) presenter).loadBanners();
        }
    };


    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the loading overlay before asking the presenter to refresh.
            showLoading(true);
            ((HomePresenter) presenter).refresh();
        }
    };


    private void initViews() {
        // The refresh listener and both holders are set up before refresh so that results have
        // somewhere to go; the footer is created with false.
        showLoading(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        headerHolder = new HomeHeaderHolder(context);
        footerHolder = new FooterViewHolder(context, false);
        ((HomePresenter) presenter).refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    public boolean isLazyLoad() {
        return true;
    }


    /**
     * Header row of the list, built from item_recycler_home_header; as an inner class it starts
     * activities through the enclosing fragment.
     */
    class HomeHeaderHolder extends BaseViewHolder {


        @BindView(R.id.tv_marquee)
        MarqueeTextView tvMarquee;


        @BindView(R.id.vpb_home)
        ViewPagerBanner vpbHome;
        @BindView(R.id.iv_job_type1)
        ImageView ivJobType1;
        @BindView(R.id.tv_job_type1)
        TextView tvJobType1;
        @BindView(R.id.iv_job_type2)
        ImageView ivJobType2;
        @BindView(R.id.tv_job_type2)
        TextView tvJobType2;
        @BindView(R.id.iv_job_type3)
        ImageView ivJobType3;
        @BindView(R.id.tv_job_type3)
        TextView tvJobType3;
        @BindView(R.id.iv_job_type4)
        ImageView ivJobType4;
        @BindView(R.id.tv_job_type4)
        TextView tvJobType4;
        @BindView(R.id.iv_job_type5)
        ImageView ivJobType5;
        @BindView(R.id.vpi_home)
        ViewPagerIndicator vpiHome;
        @BindView(R.id.iv_job_type6)
        ImageView ivJobType6;

        public HomeHeaderHolder(Context context) {
            super(context);
        }

        @OnClick({R.id.iv_job_type1, R.id.iv_job_type2, R.id.iv_job_type3, R.id.iv_job_type4, R.id.iv_job_type5,R.id.iv_job_type6})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_job_type1: {
                    Intent intent = new Intent(context, JobListActivity.class);
                    intent.putExtra("job_type", 0);
                    HomeFragment.this.startActivity(intent);
                    break;
                }
                case R.id.iv_job_type2: {
                    Intent intent = new Intent(context, JobListActivity.class);
                    intent.putExtra("job_type", 1);
                    HomeFragment.this.startActivity(intent);
                    break;
                }
                case R.id.iv_job_type3: {
                    Intent intent = new Intent(context, JobListActivity.class);
                    intent.putExtra("job_type", 2);
                    HomeFragment.this.startActivity(intent);
                    break;
                }
                case R.id.iv_job_type4: {
                    Intent intent = new Intent(context, JobListActivity.class);
                    intent.putExtra("job_type", 3);
                    HomeFragment.this.startActivity(intent);
                    break;
                }
                case R.id.iv_job_type5: {
                    Intent intent = new Intent(context, JobListActivity.class);
                    intent.putExtra("job_type", 5);
                    HomeFragment.this.startActivity(intent);
                    break;
                }
                case R.id.iv_job_type6: {
                    Intent intent = new Intent(context, PeopleAgentActivity.class);
                    HomeFragment.this.startActivity(intent);
                    break;
                }
            }
        }

        /**
         * Joins the non-empty messages, each followed by a run of spaces, so ["A", "", "B"] yields
         * A, spaces, B, spaces; a null or empty list gives empty text. The text is set before
         * prepareText, and context must be a BaseActivity for the window manager cast.
         */
        public void setMarqueeText(List<String> msgs) {
            String msg = "";
            if (msgs != null && !msgs.isEmpty()) {
                for (String s : msgs) {
                    if (!TextUtils.isEmpty(s))
                        msg += s + "       ";
                }
            }
            tvMarquee.setText(msg);

            tvMarquee.prepareText(((BaseActivity) context).getWindowManager());
            tvMarquee.setScrollDirection(1);
            tvMarquee.setScrollMode(2);
        }

        /**
         * Resets and configures the banner for the given list, then starts it; banners must not be
         * null, because its size is read further down.
         */
        public void setBanners(final List<BannerBean> banners) {
            this.vpbHome.setCurrentItem(0);
            // Each page's image comes from the BannerBean passed in as its path, loaded by that
            // bean's picture URL.
            this.vpbHome.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, View imageView) {
                    showBannerImage(context, path, (ImageView) imageView);
                }

                public void showBannerImage(final Context mContext, Object bean, final ImageView iv) {

                    /**
                     * 使用的是自己封装的imageloader
                     */
                    ImageLoader2.getInstance().displayImage(((BannerBean) bean).getPicUrl(), iv);
                }

            });
            this.vpbHome.setImages(banners);
            this.vpbHome.setBannerAnimation(Transformer.Default);
            // Pages advance every 3000 ms, and up to six pages on each side of the current one
            // stay in memory.
            this.vpbHome.setDelayTime(3000);
            this.vpbHome.setAutoPlay(true);
            this.vpbHome.setOffscreenPageLimit(6);
            this.vpbHome.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The clicked position is checked against the list before use.
                    if ((banners != null) && (position < banners.size())) {
                        BannerBean bean = banners.get(position);
                        if (!TextUtils.isEmpty(bean.getPositionDetail())) {
                            // position detail has the form "category,id"
                            String[] ss = bean.getPositionDetail().split(",");
                            // Only a value with exactly two parts is used. Example: "3,12" gives
                            // category "3" and id "12", which opens FullJobDetailActivity with
                            // both as extras. A category outside 0, 1, 2, 3, 4, 5, 8 and 9 leaves
                            // intent null, and nothing opens.
                            if (ss.length == 2) {
                                String category = ss[0];
                                String id = ss[1];
                                if ((!TextUtils.isEmpty(category)) && (!TextUtils.isEmpty(id))) {
                                    Intent intent = null;
                                    if ((category.equals("0")) || (category.equals("8")) || (category.equals("3")) || (category.equals("2"))) {
                                        intent = new Intent(context, FullJobDetailActivity.class);
                                    } else if ((category.equals("1")) || (category.equals("9"))) {
                                        intent = new Intent(context, PartJobDetailActivity.class);
                                    } else if (category.equals("5")) {
                                        intent = new Intent(context, WelfareJobDetailActivity.class);
                                    } else if (category.equals("4")) {
                                        intent = new Intent(context, AssembleJobDetailActivity.class);
                                    }
                                    if (intent != null) {
                                        intent.putExtra("id", id);
                                        intent.putExtra("category", "" + category);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        } else if ((!TextUtils.isEmpty(bean.getPicDetail())) && ((bean.getPicDetail().startsWith("http://")) || (bean.getPicDetail().startsWith("https://")))) {
                            if (bean.isLinkFlag()) {
                                Uri uri = Uri.parse(bean.getPicDetail());
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                HomeFragment.this.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context,WebViewActivity.class);
                                intent.putExtra("content",bean.getTitle());
                                intent.putExtra("url",bean.getPicDetail());
                                HomeFragment.this.startActivity(intent);
                            }
                        }
                    }
                }
            });
            // The indicator is given the page count so it draws one mark per banner.
            this.vpiHome.setViewPager(vpbHome,banners.size());
            this.vpbHome.start();

            // INVISIBLE hides an empty banner and its indicator while keeping their space in the
            // header.
            if (banners.isEmpty()) {
                this.vpbHome.setVisibility(View.INVISIBLE);
                this.vpiHome.setVisibility(View.INVISIBLE);

            } else {
                this.vpbHome.setVisibility(View.VISIBLE);
                this.vpiHome.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recycler_home_header;
        }

    }
}
