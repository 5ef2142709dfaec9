/*
 * Feeds a grid with one text cell per city. getView either takes a recycled cell and reads its
 * view holder from the view tag, or builds a new holder and tags its root view, and then shows the
 * city name. getItem and getCity index the list directly, while getCount treats a null list as
 * empty.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.gridview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CityBean;

import java.util.List;

import unnamed.BaseViewHolder;

public class CitySelectAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean> cities;


    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public CitySelectAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, but getCity itself does not guard against null.
        return cities == null ? 0 : cities.size();
    }

    public CityBean getCity(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View item;
        if (null == convertView) {
            viewHolder = new ViewHolder(context);
            item = viewHolder.getRootView();
            // Tagging the holder lets the else branch recover it when the grid hands this view
            // back as convertView.
            item.setTag(viewHolder);
        } else {
            item = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // show the city name without the trailing "市"
        viewHolder.tvCity.setText(getCity(position).getCityName().replace("市",""));
        return item;
    }


    /**
     * Uses the item_grid_city_select layout, and its tvCity field is filled by the generated
     * binder for this holder.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_city)
        TextView tvCity;

        public ViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_grid_city_select;
        }
    }
}
