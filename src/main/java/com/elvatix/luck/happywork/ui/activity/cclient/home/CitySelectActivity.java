/*
 * Shows a city picker with three parts: a sticky-header list of all cities with a location header
 * on top, a side letter index that scrolls that list, and a search box whose results appear in a
 * separate RecyclerView. The activity only renders data and forwards events. CitySelectPresenter
 * loads the lists, runs searches, locates the user and handles every city selection, calling back
 * into showCities, showSearchResults and showLocation. showLocation writes to the header that only
 * showCities creates, so the list must be shown before a location arrives. The presenter is
 * released in onDestroy.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.SortIndexView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.CitySelectAdapter;
import com.elvatix.luck.happywork.ui.adapter.cclient.recycleview.CitySelectSearchAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.CitySelectPresenter;
import unnamed.CitySelectView;
import unnamed.IndexedCallback;
import unnamed.Presenter;

/**
 * 城市选择界面
 */
public class CitySelectActivity extends BaseActivity implements CitySelectView {
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_city)
    StickyListHeadersListView lvCity;
    @BindView(R.id.siv_list)
    SortIndexView sivList;
    @BindView(R.id.ll_siv)
    LinearLayout llSiv;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    /**
     * 城市列表适配器
     */
    CitySelectAdapter cityAdapter;
    /**
     * 城市搜索适配器
     */
    CitySelectSearchAdapter searchAdapter;

    /**
     * 搜索点击事件
     */
    IndexedCallback searchItemListener = new IndexedCallback() {

        // The search adapter passes the clicked city as an Object, so it is cast back to CityBean
        // before selection.
        @Override
        public void onDataChanged(int position, Object cityBean) {
            ((CitySelectPresenter) presenter).selectCity((CityBean) cityBean);
        }
    };
    /**
     * 热门城市点击事件
     */
    AdapterView.OnItemClickListener cityItemListener = new AdapterView.OnItemClickListener() {
        // Taps inside the adapter's hot-city area are resolved through getHotCityAt with the raw
        // position and no header offset.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ((CitySelectPresenter) presenter).selectCity(cityAdapter.getHotCityAt(position));
        }
    };
    /**
     * Created in showCities, so it is null until the city list has been shown.
     */
    ViewHeaderHolder header;
    /**
     * 列表点击事件，位置需减去头部
     */
    AdapterView.OnItemClickListener headerItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only positions above 1 select a city; position p maps to getCityAt(p - 1), so
            // tapping position 5 selects adapter entry 4.
            if (position > 1) {
                ((CitySelectPresenter) presenter).selectCity(cityAdapter.getCityAt(position - 1));
            }
        }
    };

    @Override
    public Presenter createPresenter() {
        // Delegates to buildPresenter, which returns the concrete type; every other method casts
        // the presenter field back to CitySelectPresenter.
        return buildPresenter();
    }

    public CitySelectPresenter buildPresenter() {
        return new CitySelectPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CitySelectPresenter) presenter).showCityList();
        ((CitySelectPresenter) presenter).locateCity();
        // The index is set up after the list is requested; onAssort returns early while
        // cityAdapter is still null.
        initSortIndex();
    }

    public void showCities(List<CityBean> data, List<CityBean> hotData) {
        // The list is built only once. A null data list, or an adapter that already exists, leaves
        // the screen unchanged, so a second call with new data is ignored.
        if (data == null || cityAdapter != null) return;
        cityAdapter = new CitySelectAdapter(context, data, hotData);
        // Two listeners are used: the adapter's own listener for hot cities, and the list view's
        // listener for regular rows, which accounts for the header offset.
        cityAdapter.setOnItemClickListener(cityItemListener);
        lvCity.setOnItemClickListener(headerItemListener);
        lvCity.setAdapter(cityAdapter);
        //带定位
        header = new ViewHeaderHolder(context);
        // The header takes list position 0, which is why the row listener and the letter index
        // both shift positions by one.
        lvCity.addHeaderView(header.getRootView());

    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    public void showSearchResults(List<CityBean> results) {
        // The layout manager and adapter are set up on the first result set; later results only
        // replace the adapter's data.
        if (searchAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSearch.setLayoutManager(layoutManager);
            searchAdapter = new CitySelectSearchAdapter(context, results);
            searchAdapter.setOnRecyclerItemClickListener(searchItemListener);
            rvSearch.setAdapter(searchAdapter);
        } else {
            searchAdapter.setCities(results);
        }
    }

    public void showLocation(String location) {
        // header exists only after showCities has run, so this call needs the city list to be
        // shown first.
        header.setLocation(location);

    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((CitySelectPresenter) presenter).release();
    }

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the box hides the results without searching; any non-empty text, even one
        // character, starts a new search on each change.
        if (TextUtils.isEmpty(s)) {
            rvSearch.setVisibility(View.GONE);
        } else {
            rvSearch.setVisibility(View.VISIBLE);
            ((CitySelectPresenter) presenter).searchCity(s.toString());
        }
    }

    private void initSortIndex() {
        sivList.bindActivity(this); // 将当前页面注册到 SortIndexView
        sivList.setOnTouchAssortListener(new SortIndexView.OnTouchAssortListener() {
            /**
             * 滚动到相应的字母
             * @param indexAssort 滑动的字母
             */
            @Override
            public void onAssort(final String indexAssort) {
                if (cityAdapter == null) return;
                // 滑动lv_city到选定字母的第一个条目
                if (cityAdapter.getLetterPositions().containsKey(indexAssort)) {
                    int positionToSelect = (Integer) cityAdapter.getLetterPositions().get(indexAssort);
                    // One is added for the header view, so a letter whose first city is at adapter
                    // position 10 moves the list to position 11.
                    int positiontop = positionToSelect + 1;
                    lvCity.setSelection(positiontop);//滑动，设置选择哪个条目，把他顶到最上面
                }
            }
        });
    }

    /**
     * 头部视图，内嵌
     */
    class ViewHeaderHolder extends BaseViewHolder {
        @BindView(R.id.tv_now_location)
        TextView tvNowLocation;
        @BindView(R.id.tv_relocation)
        TextView tvRelocation;


        public ViewHeaderHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_location_header;
        }

        /**
         * Both header views share this handler, which uses the enclosing activity's presenter.
         */
        @OnClick({R.id.tv_now_location, R.id.tv_relocation})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_now_location://当前定位
                    ((CitySelectPresenter) presenter).confirmLocation();
                    break;
                case R.id.tv_relocation://重新定位
                    // Relocation runs only while the label shows something other than
                    // R.string.location_now. Setting the label to that string first makes further
                    // taps do nothing until showLocation replaces it.
                    if (!tvNowLocation.getText().equals(getString(R.string.location_now))) {

                        tvNowLocation.setText(R.string.location_now);
                        ((CitySelectPresenter) presenter).locateCity();
                    }
                    break;
            }
        }

        public void setLocation(String location) {
            tvNowLocation.setText(location);

        }
    }
}
