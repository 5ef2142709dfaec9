/*
 * Shows a grid of cities as a drop-down under a given view and reports a newly tapped city to an
 * OnCityChangeListener. The outer class holds the window, the listener and an optional anchor that
 * is animated on open and on close. The inner ViewHolder holds the grid, its adapter and the city
 * list. setCities creates the adapter and the item click handler, so it must run before the grid
 * can be tapped; it also sets which city starts highlighted.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.gridview.JobCitySelectAdapter;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.ViewAnimUtils;

public class JobCityPopWindow {

    private Context context;
    private PopupWindow popupWindow;
    private ViewHolder viewHolder;
    private View anchorView;

    public JobCityPopWindow(Context context) {
        this.context = context;
        viewHolder = new ViewHolder(context);

        popupWindow = new PopupWindow(viewHolder.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The dismiss listener runs on every way the window closes, so the anchor's closing
        // animation follows item taps and outside touches alike.
        popupWindow.setOnDismissListener(dismissListener);
    }

    PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (anchorView != null) {
                // The flag passed here is true and on show it is false, so the anchor animates in
                // opposite directions on close and on open, each over 200 ms.
                ViewAnimUtils.animate(anchorView,200L,true,null);
            }
        }
    };
    /**
     * Returns this so the anchor can be chained after construction; with a null anchor, both
     * animations are skipped.
     */
    public JobCityPopWindow setAnchorView(View view) {
        this.anchorView = view;
        return this;
    }

    /**
     * Toggles: a call while the window is open closes it and fires the dismiss listener rather
     * than reopening it.
     */
    public void show(View view) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(view);
                if (anchorView != null) {
                    ViewAnimUtils.animate(anchorView,200L,false,null);
                }
            }
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnCityChangeListener(OnCityChangeListener listener) {
        this.cityChangeListener = listener;
    }

    public void setCities(List<CityBean> cities, int selectedPosition) {
        viewHolder.setCities(cities, selectedPosition);
    }

    class ViewHolder extends BaseViewHolder implements AdapterView.OnItemClickListener {

        @BindView(R.id.gv_area)
        GridView gvArea;

        List<CityBean> cities;
        JobCitySelectAdapter cityAdapter;

        public ViewHolder(Context context) {
            super(context);
        }

        public void setCities(List<CityBean> cities, int selectedPosition) {
            this.cities = cities;
            if (cityAdapter == null) {
                cityAdapter = new JobCitySelectAdapter(context, cities);
                gvArea.setOnItemClickListener(this);
                gvArea.setAdapter(cityAdapter);
                // The initial selection is applied after the adapter is attached. selectedPosition
                // is used only on this first call; later calls leave the adapter's current
                // selection in place and just notify it of data changes.
                cityAdapter.setSelectedPosition(selectedPosition);
            } else {
                cityAdapter.notifyDataSetChanged();
            }
        }
        @Override
        public int getLayoutId() {
            // Reuses the area popup's grid layout, which is why the grid field is bound from
            // gv_area.
            return R.layout.pop_job_area;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping the highlighted city only closes the window. For example, with 1 selected,
            // tapping 3 moves the highlight to 3 and reports cities.get(3) before closing.
            if (cityAdapter.getSelectedPosition() != position) {
                cityAdapter.setSelectedPosition(position);
                CityBean city = cities.get(position);
                if (cityChangeListener != null) {
                    cityChangeListener.onCityChanged(city);
                }
            }

            JobCityPopWindow.this.dismiss();
        }
    }

    private OnCityChangeListener cityChangeListener;

    public interface OnCityChangeListener {
        void onCityChanged(CityBean city);
    }
}
