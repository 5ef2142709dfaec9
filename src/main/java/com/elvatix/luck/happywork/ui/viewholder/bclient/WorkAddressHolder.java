/*
 * Lets the user pick a province, city and area on three linked wheels and type a street address,
 * then builds a combined address string and a PositionAddressBean from that choice. The provinces
 * list is loaded once, while cities and areas are cleared and refilled in place whenever a higher
 * level changes. The three selected beans and the three indices track what the wheels should show.
 * Picking a province refills cities and areas and returns the lower wheels to their first item,
 * and picking a city refills areas. Each text change in the address field pushes the current
 * combined string to the AddressChangeListener.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;
import unnamed.ListDataSource;
import com.contrarywind.listener.OnItemSelectedListener;

/** 填写地址 */
public class WorkAddressHolder extends BaseViewHolder {
    @BindView(R.id.wv_province)
    WheelView wvProvince;
    @BindView(R.id.wv_city)
    WheelView wvCity;
    @BindView(R.id.wv_area)
    WheelView wvArea;
    @BindView(R.id.et_address)
    EditText etAddress;

    private AddressChangeListener addressListener;
    private List<ProvinceBean> provinces;
    private List<CityBean> cities;
    private List<AreaBean> areas;
    /**
     * These are the positions the wheels move to when they are set up with locateIndex true. They
     * are written only by the default, reset, setAddress and selectFirstItems paths, never by a
     * wheel selection.
     */
    private int provinceIndex, cityIndex, areaIndex;
    /**
     * notifyAddressChanged and getPositionAddress read these beans. Any of them may be null when a
     * list was empty or a default name was not found.
     */
    private ProvinceBean selectedProvince;
    private CityBean selectedCity;
    private AreaBean selectedArea;

    /**
     * When true, a nationwide entry is inserted at index 0 of the provinces, which shifts every
     * real province's index up by one.
     */
    private boolean showNationwide = true;

    /**
     * While this is null, the touch listener leaves touch handling to the views.
     */
    ScrollView scrollView;

    public WorkAddressHolder(Context context, boolean showNationwide, AddressChangeListener addressListener) {
        super(context);
        this.showNationwide = showNationwide;
        this.addressListener = addressListener;
        // context and showNationwide must be set before init, because the default selection and
        // the wheel setup both read them.
        init();
    }

    private void init(){
        // The lists and indices are filled before the wheels are set up, because each setup builds
        // its adapter from the current list and moves to the stored index.
        selectDefaultAddress();
        setupProvinceWheel();
        setupCityWheel(true);
        setupAreaWheel(true);
    }

    private void selectDefaultAddress(){
        provinces = BaseDataUtils.loadProvinces(context);
        if(showNationwide) {
            // The nationwide entry is added before the search, so the default province is found at
            // its loaded position plus one; for example, loaded at 9, it sits at 10.
            provinces.add(0, new ProvinceBean().getCountryProvinceBean());
        }
        cities = new ArrayList<>();
        areas = new ArrayList<>();

        // Searches for the hard-coded default province, then its default city, then that city's
        // default area, copying each level's children into cities and areas. A name that is not
        // found leaves its index at 0 and its bean null, and any lower lists stay empty.
        if(provinces != null && ! provinces.isEmpty()){
            for (int i = 0; i < provinces.size(); i++) {
                ProvinceBean bean = provinces.get(i);
                if("江苏省".equals(bean.getProvinceName())) {
                    provinceIndex = i;
                    selectedProvince = bean;
                    cities.addAll(bean.getCityList());

                    for (int j = 0; j < cities.size(); j++) {
                        CityBean cityBean = cities.get(j);
                        if("无锡市".equals(cityBean.getCityName())) {
                            cityIndex = j;
                            selectedCity = cityBean;
                            areas.addAll(cityBean.getAreaList());

                            for (int k = 0; k < areas.size(); k++) {
                                AreaBean areaBean = areas.get(k);

                                if("新吴区".equals(areaBean.getAreaName())) {
                                    areaIndex = k;
                                    selectedArea = areaBean;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns to the same default selection used at construction and clears the address field.
     * Each wheel is set up again only when its level's name is found, innermost first. So when the
     * default city is missing, the city and area wheels are not rebuilt, but the province wheel
     * still is.
     */
    public void reset() {
        if(provinces != null && ! provinces.isEmpty()){
            for (int i = 0; i < provinces.size(); i++) {
                ProvinceBean bean = provinces.get(i);
                if("江苏省".equals(bean.getProvinceName())) {
                    provinceIndex = i;
                    selectedProvince = bean;
                    // The lists are cleared before refilling because they still hold an earlier
                    // selection, which is not the case on the constructor path.
                    cities.clear();
                    cities.addAll(bean.getCityList());

                    for (int j = 0; j < cities.size(); j++) {
                        CityBean cityBean = cities.get(j);
                        if("无锡市".equals(cityBean.getCityName())) {
                            cityIndex = j;
                            selectedCity = cityBean;
                            areas.clear();
                            areas.addAll(cityBean.getAreaList());

                            for (int k = 0; k < areas.size(); k++) {
                                AreaBean areaBean = areas.get(k);

                                if("新吴区".equals(areaBean.getAreaName())) {
                                    areaIndex = k;
                                    selectedArea = areaBean;
                                    setupAreaWheel(true);
                                    break;
                                }
                            }
                            setupCityWheel(true);
                            break;
                        }
                    }
                    setupProvinceWheel();
                    break;
                }
            }
        }

        etAddress.setText("");
    }

    /**
     * Moves the wheels to the province, city and area whose codes match the given ids, then fills
     * the address field. If any id is empty it returns at once and touches neither wheels nor
     * text. A province code that matches nothing leaves the selection unchanged but still sets the
     * text.
     */
    public void setAddress(String provinceId, String cityId, String countryId, String address){
        if(TextUtils.isEmpty(provinceId)||TextUtils.isEmpty(cityId)||TextUtils.isEmpty(countryId)) return;

        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean bean = provinces.get(i);
            if(provinceId.equals(bean.getProvinceCode())) {
                provinceIndex = i;
                selectedProvince = bean;
                cities.clear();
                cities.addAll(bean.getCityList());
                cityIndex = 0;
                areaIndex = 0;
                // Codes that match nothing fall back to the first city and area, as a province
                // change on the wheel does.
                selectedCity = cities.isEmpty() ? null : cities.get(0);
                areas.clear();
                if (selectedCity != null && selectedCity.getAreaList() != null) {
                    areas.addAll(selectedCity.getAreaList());
                }
                selectedArea = areas.isEmpty() ? null : areas.get(0);

                for (int j = 0; j < cities.size(); j++) {
                    CityBean cityBean = cities.get(j);
                    if(cityId.equals(cityBean.getCityCode())) {
                        cityIndex = j;
                        selectedCity = cityBean;
                        // On a city match, that city's areas replace the first city's, and the
                        // first area stays selected until an area code matches.
                        areas.clear();
                        areas.addAll(cityBean.getAreaList());
                        selectedArea = areas.isEmpty() ? null : areas.get(0);

                        for (int k = 0; k < areas.size(); k++) {
                            AreaBean areaBean = areas.get(k);

                            if(countryId.equals(areaBean.getAreaCode())) {
                                areaIndex = k;
                                selectedArea = areaBean;
                                break;
                            }
                        }
                        break;
                    }
                }
                // All three wheels are rebuilt with locateIndex true, so they show the stored
                // indices rather than going back to 0.
                setupAreaWheel(true);
                setupCityWheel(true);
                setupProvinceWheel();
                break;
            }
        }

        // An empty address keeps whatever text the field already holds.
        if(!TextUtils.isEmpty(address)){
            etAddress.setText(address);
        }
    }

    /**
     * Selects index 0 at every level. It calls provinces.get(0), cities.get(0) and areas.get(0)
     * without checks, so the first province must have cities and its first city must have areas.
     * With showNationwide true, index 0 is the inserted nationwide entry.
     */
    public void selectFirstItems(){
        provinceIndex = 0; cityIndex = 0; areaIndex = 0;
        selectedProvince = provinces.get(0);
        cities.clear();
        cities.addAll(selectedProvince.getCityList());
        selectedCity = cities.get(0);
        areas.clear();
        areas.addAll(selectedCity.getAreaList());
        selectedArea = areas.get(0);

        setupProvinceWheel();
        setupCityWheel(true);
        setupAreaWheel(true);
    }

    @OnTextChanged(R.id.et_address)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        notifyAddressChanged();
    }

    /**
     * Each call restyles the wheel, installs a new adapter over the current provinces and a new
     * selection listener, then moves to provinceIndex.
     */
    private void setupProvinceWheel(){
        wvProvince.setCyclic(false);
        wvProvince.setTextSize(16f);
        wvProvince.setTextColorCenter(context.getResources().getColor(R.color.text_black));
        wvProvince.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
        wvProvince.setDividerColor(Color.TRANSPARENT);

        wvProvince.setOnTouchListener(touchListener);
        wvProvince.setAdapter(new ListDataSource<>(provinces));
        // A province pick refills cities from the new province and areas from its first city. The
        // selections default to those first entries, or to null when a list is empty.
        wvProvince.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // An index past the end of the list is ignored, which leaves the current selection
                // in place.
                if(provinces == null || index >= provinces.size()) return;
                selectedProvince = provinces.get(index);

                selectedCity = null;
                cities.clear();
                selectedArea = null;
                areas.clear();

                if(selectedProvince.getCityList() != null && !selectedProvince.getCityList().isEmpty()) {
                    cities.addAll(selectedProvince.getCityList());
                    selectedCity = cities.get(0);
                }

                if(!cities.isEmpty() && cities.get(0).getAreaList() != null && !cities.get(0).getAreaList().isEmpty()) {
                    areas.addAll(cities.get(0).getAreaList());
                    selectedArea = areas.get(0);
                }
                // locateIndex is false because the stored cityIndex and areaIndex belong to the
                // previous province, so the lower wheels start at 0.
                setupCityWheel(false);
                setupAreaWheel(false);
            }
        });
        wvProvince.setCurrentItem(provinceIndex);
    }

    /**
     * With locateIndex true the wheel moves to cityIndex; with false it moves to 0 to match a
     * freshly refilled list.
     */
    private void setupCityWheel(boolean locateIndex){
        wvCity.setCyclic(false);
        wvCity.setTextSize(16f);
        wvCity.setTextColorCenter(context.getResources().getColor(R.color.text_black));
        wvCity.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
        wvCity.setDividerColor(Color.TRANSPARENT);

        wvCity.setOnTouchListener(touchListener);
        wvCity.setAdapter(new ListDataSource<>(cities));
        wvCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(cities == null || index >= cities.size()) return;
                // A city pick refills areas from that city and selects its first area, or null
                // when the city has none.
                selectedCity = cities.get(index);
                selectedArea = null;
                areas.clear();

                if(selectedCity.getAreaList() != null && !selectedCity.getAreaList().isEmpty()) {
                    areas.addAll(selectedCity.getAreaList());
                    selectedArea = areas.get(0);
                }
                setupAreaWheel(false);
            }
        });
        if(locateIndex) {
            wvCity.setCurrentItem(cityIndex);
        }else {
            wvCity.setCurrentItem(0);
        }
    }
    /**
     * Works like setupCityWheel but for areas; an area pick changes only selectedArea and leaves
     * the lists alone.
     */
    private void setupAreaWheel(boolean locateIndex){
        wvArea.setCyclic(false);
        wvArea.setTextSize(16f);
        wvArea.setTextColorCenter(context.getResources().getColor(R.color.text_black));
        wvArea.setTextColorOut(context.getResources().getColor(R.color.text_gray_99));
        wvArea.setDividerColor(Color.TRANSPARENT);

        wvArea.setOnTouchListener(touchListener);
        wvArea.setAdapter(new ListDataSource<>(areas));
        wvArea.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(areas == null || index >= areas.size()) return;
                selectedArea = areas.get(index);
            }
        });
        if(locateIndex) {
            wvArea.setCurrentItem(areaIndex);
        }else {
            wvArea.setCurrentItem(0);
        }
    }

    // Keeps the enclosing ScrollView from intercepting drags on the wheels
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On any action except ACTION_UP, the scroll view is asked not to intercept, and
            // ACTION_UP lets it intercept again. Returning false leaves the event for the wheel
            // itself.
            if(scrollView != null) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
            return false;
        }
    };

    /**
     * Joins province, city, area and the typed text with no separators. A name is skipped when it
     * equals the whole string built so far, so province "X" with city "X" and area "A" gives "XA"
     * rather than "XXA".
     */
    private void notifyAddressChanged() {
        if(addressListener != null) {
            String address = "";
            if (selectedProvince != null) {
                address += selectedProvince.getProvinceName();
            }
            if (selectedCity != null) {
                if (!address.equals(selectedCity.getCityName())) {
                    address += selectedCity.getCityName();
                }
            }
            if (selectedArea != null) {
                if (!address.equals(selectedArea.getAreaName())) {
                    address += selectedArea.getAreaName();
                }
            }
            address += etAddress.getText().toString();
            addressListener.onAddressChanged(address);
        }
    }

    /** 是否为全国 */
    public boolean isNationwide() {
        // Reads selectedProvince without a null check, so a province must be selected before this
        // is called. The result is true only when that province's name is "全国".
        if("全国".equals(selectedProvince.getProvinceName())) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a nationwide choice. Otherwise it copies the code of each selected level,
     * and adName joins the names with "-" under the same skip rule as notifyAddressChanged; for
     * example "P-C-A", or "X-A" when city "X" matches province "X".
     */
    public PositionAddressBean getPositionAddress() {
        if(isNationwide()) {
            return null;
        }
        PositionAddressBean addressBean = new PositionAddressBean();
        if(selectedProvince != null) {
            addressBean.setProvinceId(selectedProvince.getProvinceCode());
        }
        if(selectedCity != null) {
            addressBean.setCityId(selectedCity.getCityCode());
        }
        if(selectedArea != null) {
            addressBean.setCountryId(selectedArea.getAreaCode());
        }

        String address = "";
        if (selectedProvince != null) {
            address += selectedProvince.getProvinceName();
        }
        if (selectedCity != null) {
            if (!address.equals(selectedCity.getCityName())) {
                address += "-" + selectedCity.getCityName();
            }
        }
        if (selectedArea != null) {
            if (!address.equals(selectedArea.getAreaName())) {
                address += "-" + selectedArea.getAreaName();
            }
        }
        addressBean.setAdName(address);
        addressBean.setAddress(etAddress.getText().toString());
        addressBean.setIsThisAreaPublish("1");
        return addressBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_work_address;
    }

    /**
     * Receives the combined string built by notifyAddressChanged.
     */
    public interface AddressChangeListener {
        void onAddressChanged(String newAddress);
    }


}
