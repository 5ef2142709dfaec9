/*
 * Shows one saved work address as a row with a city line, a street line and a count, and lets the
 * user delete the row or edit it in an AddressSelectDialog. The dialog's result is stored as
 * positionAddress and redrawn through showAddress, which looks the ids up in the province tree to
 * build the city line. Whether the row is nationwide is read back from the displayed city text.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;
import com.elvatix.luck.happywork.ui.widget.dialog.AddressSelectDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;

/** 地址展示 */
public class WorkAddressHolderView extends BaseViewHolder {
    @BindView(R.id.v_del)
    View vDel;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private List<ProvinceBean> provinces;
    private List<CityBean> cities;
    private List<AreaBean> areas;
    /**
     * Created on the first edit click and reused afterwards with the same listener.
     */
    AddressSelectDialog addressDialog;

    PositionAddressBean positionAddress;

    private int addressCount;

    ViewChangeListener changeListener;

    public WorkAddressHolderView(Context context) {
        super(context);

        provinces = BaseDataUtils.loadProvinces(context);
        cities = new ArrayList<>();
        areas = new ArrayList<>();
    }

    /**
     * Shows the count in parentheses, so 3 becomes "(3)". The delete view is shown only when
     * allCount is above 1, so a sole remaining row offers no delete.
     */
    public void updateCount(int count, int allCount) {
        addressCount = count;
        tvNum.setText("(" + addressCount + ")");
        if(allCount > 1) {
            vDel.setVisibility(View.VISIBLE);
        }else {
            vDel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.v_del, R.id.tv_edit})
    public void onClick(View view){
        // Without a listener both clicks are ignored, including edit. A delete click passes this
        // row to the listener, while an edit click binds the current address and nationwide flag
        // into the dialog before showing it.
        if(changeListener != null) {
            if(view.getId() == R.id.v_del) {
                changeListener.onAddressChange(this);
            }else {
                if(addressDialog == null){
                    addressDialog = new AddressSelectDialog(context);
                    addressDialog.setOnAddressSelectListener(dialogListener);
                }
                addressDialog.bindAddress(positionAddress, isNationwide());
                addressDialog.show();
            }
        }
    }

    AddressSelectDialog.OnAddressSelectListener dialogListener = new AddressSelectDialog.OnAddressSelectListener() {
        @Override
        public void onAddressSelected(PositionAddressBean positionAddress) {
            WorkAddressHolderView.this.positionAddress = positionAddress;
            showAddress(WorkAddressHolderView.this.positionAddress);
        }
    };

    /**
     * Stores the address even when it is null or has empty ids. A null address is the dialog's
     * 全国 choice and shows the row as nationwide; with empty ids the displayed text is left
     * unchanged.
     */
    public void showAddress(PositionAddressBean positionAddress) {
        this.positionAddress = positionAddress;
        if(this.positionAddress == null) {
            showNationwide();
            return;
        }

        String address = this.positionAddress.getAddress();
        String provinceId = this.positionAddress.getProvinceId();
        String cityId = this.positionAddress.getCityId();
        String countryId = this.positionAddress.getCountryId();
        if(TextUtils.isEmpty(provinceId)||TextUtils.isEmpty(cityId)||TextUtils.isEmpty(countryId)) return;

        // Names are joined with single spaces, so province "P", city "C" and area "A" give "P C
        // A". A city or area name equal to the whole text so far is skipped. If the province code
        // matches nothing, the city line is cleared.
        String cityAddress = "";

        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean bean = provinces.get(i);
            if(provinceId.equals(bean.getProvinceCode())) {
                cityAddress = bean.getProvinceName();
                // The lists are cleared first, so a repeated call matches only this province's
                // cities and areas.
                cities.clear();
                cities.addAll(bean.getCityList());

                for (int j = 0; j < cities.size(); j++) {
                    CityBean cityBean = cities.get(j);
                    if(cityId.equals(cityBean.getCityCode())) {
                        if(!cityAddress.equals(cityBean.getCityName())) {
                            cityAddress += " " + cityBean.getCityName();
                        }
                        areas.clear();
                        areas.addAll(cityBean.getAreaList());

                        for (int k = 0; k < areas.size(); k++) {
                            AreaBean areaBean = areas.get(k);
                            if(countryId.equals(areaBean.getAreaCode())) {
                                if(!cityAddress.equals(areaBean.getAreaName())) {
                                    cityAddress += " " + areaBean.getAreaName();
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        if(!TextUtils.isEmpty(cityAddress)) {
            tvCity.setText(cityAddress);
        }else{
            tvCity.setText("");
        }

        if(!TextUtils.isEmpty(address)){
            tvAddress.setText(address);
        }else{
            tvAddress.setText("");
        }
    }

    /**
     * Writes "全国" into tvCity, which is the text isNationwide later checks.
     */
    public void showNationwide() {
        tvCity.setText("全国");
        tvAddress.setText("工作地点不限");
    }

    /** 是否为全国 */
    public boolean isNationwide() {
        // Depends only on the displayed text, so it is true after showNationwide and false once a
        // lookup has written any other city line.
        if("全国".equals(tvCity.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Null for a nationwide row, or when no address has been shown yet.
     */
    public PositionAddressBean getPositionAddress() {
        return positionAddress;
    }

    public void setOnAddressChangeListener(ViewChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Called with this row when its delete view is clicked.
     */
    public interface ViewChangeListener {
        void onAddressChange(WorkAddressHolderView view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_work_address_select;
    }

}
