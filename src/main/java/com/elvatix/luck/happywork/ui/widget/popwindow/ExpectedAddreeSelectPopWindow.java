/*
 * Shows a full-screen picker with three columns (province, city and area) and hands the chosen
 * triple to an OnAreaCheckListener when the confirm button is pressed. The outer class owns the
 * PopupWindow and the listener. The inner ViewHolder owns the data lists, the current selection
 * and three RecyclerView adapters. Loading preselects one province and city before the adapters
 * are built. Picking a province or a city refills the lower lists in place and reselects their
 * first entry, which keeps the selection consistent from top to bottom.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.recycleview.AreaSelectPopWindowAdapter;
import com.elvatix.luck.happywork.ui.adapter.cclient.recycleview.CitySelectPopWindowAdapter;
import com.elvatix.luck.happywork.ui.adapter.cclient.recycleview.ProvinceSelectPopWindowAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;

public class ExpectedAddreeSelectPopWindow {

    private PopupWindow popupWindow;
    private ViewHolder viewHolder;

    public ExpectedAddreeSelectPopWindow(Context context) {
        viewHolder = new ViewHolder(context);

        // The holder must be built first because its root view becomes the window content;
        // MATCH_PARENT on both axes makes the picker cover the screen.
        popupWindow = new PopupWindow(viewHolder.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // A background drawable is set so that, together with the focusable and outside-touchable
        // flags, touches outside the content and the back key dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.area_pop_anim_style);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Acts as a toggle: a second call while the window is visible closes it instead of showing it
     * again. The view argument only supplies the window to attach to, since the popup is centered
     * with zero offsets.
     */
    public void show(View view) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Dismissing a window that is not showing has no effect, so the holder's onClick can call this
     * unconditionally.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.ll_back)
        LinearLayout llBack;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_province)
        RecyclerView rvProvince;
        @BindView(R.id.rv_city)
        RecyclerView rvCity;
        @BindView(R.id.rv_area)
        RecyclerView rvArea;
        @BindView(R.id.btn_sure)
        Button btnSure;

        /**
         * These lists are created once in loadData; the listeners clear and refill the cities and
         * areas instances in place rather than assigning new ones.
         */
        private List<ProvinceBean> provinces;
        private List<CityBean> cities;
        private List<AreaBean> areas;

        /**
         * The current triple reported on confirm; each level below a changed level is reset to the
         * first entry of its new list.
         */
        private ProvinceBean selectedProvince;
        private CityBean selectedCity;
        private AreaBean selectedArea;

        /**
         * Indexes of the preselected province and city, used only to scroll those lists when their
         * adapters are first built.
         */
        private int provincePosition;
        private int cityPosition;


        private ProvinceSelectPopWindowAdapter provinceAdapter;
        private CitySelectPopWindowAdapter cityAdapter;
        private AreaSelectPopWindowAdapter areaAdapter;

        /**
         * Choosing province P replaces cities with P's city list and areas with the first city's
         * unlimited area list, and selects index 0 at both levels. For example, if P's first city
         * has areas [A0, A1], selectedCity becomes cities[0] and selectedArea becomes A0. The
         * get(0) calls require both lists to be non-empty.
         */
        ProvinceSelectPopWindowAdapter.ProvincePopWindowSelectListener provinceListener = new ProvinceSelectPopWindowAdapter.ProvincePopWindowSelectListener() {
            @Override
            public void onProvinceSelected(ProvinceBean province) {
                selectedProvince = province;
                // Clearing before addAll matters: the same list objects persist across selections,
                // so appending without clearing would mix the old province's entries with the new
                // ones.
                selectedCity = null;
                cities.clear();
                selectedArea = null;
                areas.clear();

                cities.addAll(province.getCityList());
                selectedCity = cities.get(0);
                areas.addAll(selectedCity.getUnlimitedAreaList());
                selectedArea = areas.get(0);

                // The city list is refreshed before the area list, and both then scroll back to
                // the top because the new selection sits at index 0.
                setupCityList();
                setupAreaList();
            }
        };
        /**
         * Choosing a city leaves the province untouched and rebuilds only the area level, again
         * preselecting its first entry.
         */
        CitySelectPopWindowAdapter.CitySelectPopWindowListener cityListener = new CitySelectPopWindowAdapter.CitySelectPopWindowListener() {
            @Override
            public void onCitySelected(CityBean city) {
                selectedCity = city;
                selectedArea = null;
                areas.clear();

                areas.addAll(city.getUnlimitedAreaList());
                selectedArea = areas.get(0);

                setupAreaList();
            }
        };
        /**
         * Area is the last level, so picking one only records it; nothing below it needs
         * refreshing.
         */
        AreaSelectPopWindowAdapter.OnAreaPopSelectListener areaListener = new AreaSelectPopWindowAdapter.OnAreaPopSelectListener() {
            @Override
            public void onAreaSelected(AreaBean area) {
                selectedArea = area;
            }
        };

        /**
         * loadData must run before setupLayoutManagers, which builds the adapters from the lists
         * and selections that loadData fills. The bound view fields must already be set when super
         * returns, because the list setup uses them.
         */
        public ViewHolder(Context context) {
            super(context);

            loadData();
            setupLayoutManagers();
        }

        /**
         * Both registered ids end here. Only the confirm button reports the current triple; the
         * back icon falls through the switch and just closes the window. listener is read from the
         * outer instance, so a listener set after construction is still seen.
         */
        @OnClick({R.id.iv_back, R.id.btn_sure})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_sure:
                    if (listener != null) {
                        listener.onAreaChecked(selectedProvince, selectedCity, selectedArea);
                    }
                    break;
            }

            ExpectedAddreeSelectPopWindow.this.dismiss();
        }

        /**
         * Each RecyclerView gets its own vertical LinearLayoutManager, since a layout manager can
         * be attached to only one RecyclerView. The list setups follow because a RecyclerView with
         * no layout manager lays out nothing.
         */
        private void setupLayoutManagers() {
            LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(context);
            provinceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvProvince.setLayoutManager(provinceLayoutManager);

            LinearLayoutManager cityLayoutManager = new LinearLayoutManager(context);
            cityLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCity.setLayoutManager(cityLayoutManager);

            LinearLayoutManager areaLayoutManager = new LinearLayoutManager(context);
            areaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvArea.setLayoutManager(areaLayoutManager);


            setupProvinceList();
            setupCityList();
            setupAreaList();
        }

        // Loads all provinces and preselects Jiangsu / Wuxi as the default
        private void loadData() {
            provinces = BaseDataUtils.loadProvinces(context);
            cities = new ArrayList<>();
            areas = new ArrayList<>();

            // If loading yields nothing, the lists stay empty and no selection is made, so every
            // selected field stays null until the user picks.
            if (provinces == null || provinces.isEmpty()) {
                return;
            }
            // Each province name is compared with the literal; on a match, that province's cities
            // are copied into cities and its index is kept for the initial scroll.
            for (int i = 0; i < provinces.size(); i++) {
                ProvinceBean provinceBean = provinces.get(i);
                if("江苏省".equals(provinceBean.getProvinceName())) {
                    provincePosition = i;
                    selectedProvince = provinceBean;
                    cities.addAll(provinceBean.getCityList());
                    if (cities == null || cities.isEmpty()) {
                        continue;
                    }

                    // Within the matched province, the matching city's index and unlimited area
                    // list are recorded the same way, with the first area as the default
                    // selection.
                    for (int j = 0; j < cities.size(); j++) {
                        CityBean cityBean = cities.get(j);
                        if ("无锡市".equals(cityBean.getCityName())) {
                            cityPosition = j;
                            selectedCity = cityBean;
                            areas.addAll(cityBean.getUnlimitedAreaList());
                            selectedArea = areas.get(0);
                        }
                    }
                }
            }
        }

        /**
         * The adapter is built once: the first call creates it, marks the preselected province and
         * scrolls to it, and later calls only pass the list back to the adapter.
         */
        private void setupProvinceList() {
            if (provinceAdapter == null) {
                provinceAdapter = new ProvinceSelectPopWindowAdapter(context, provinces);
                provinceAdapter.setOnProvinceSelectListener(provinceListener);
                provinceAdapter.setSelectedProvince(selectedProvince);

                rvProvince.setAdapter(provinceAdapter);
                rvProvince.scrollToPosition(provincePosition);
            } else {
                provinceAdapter.setProvinces(provinces);
            }
        }

        /**
         * On the first call the list scrolls to the preselected city. On later calls, which come
         * from province changes, the selection is set before the data and the list returns to the
         * top, where the new default sits.
         */
        private void setupCityList() {
            if (cityAdapter == null) {
                cityAdapter = new CitySelectPopWindowAdapter(context, cities);
                cityAdapter.setOnCitySelectListener(cityListener);
                cityAdapter.setSelectedCity(selectedCity);

                rvCity.setAdapter(cityAdapter);
                rvCity.scrollToPosition(cityPosition);
            } else {
                cityAdapter.setSelectedCity(selectedCity);
                cityAdapter.setCities(cities);
                rvCity.scrollToPosition(0);
            }
        }

        /**
         * On the first build the area list does not scroll; refreshes after a city or province
         * change jump back to index 0.
         */
        private void setupAreaList() {
            if (areaAdapter == null) {
                areaAdapter = new AreaSelectPopWindowAdapter(context, areas);
                areaAdapter.setOnAreaSelectListener(areaListener);
                areaAdapter.setSelectedArea(selectedArea);

                rvArea.setAdapter(areaAdapter);
            } else {
                areaAdapter.setSelectedArea(selectedArea);
                areaAdapter.setAreas(areas);
                rvArea.scrollToPosition(0);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.pop_area_select;
        }
    }

    /**
     * Kept on the outer instance so the holder's onClick can read it; with no listener set,
     * confirming just closes the window.
     */
    private OnAreaCheckListener listener;

    public void setOnAreaCheckListener(OnAreaCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Any argument can be null when loading preselected nothing and the user confirmed without
     * picking.
     */
    public interface OnAreaCheckListener {
        void onAreaChecked(ProvinceBean province, CityBean city, AreaBean area);
    }
}
