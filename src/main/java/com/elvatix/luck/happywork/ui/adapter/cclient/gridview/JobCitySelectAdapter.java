/*
 * Feeds a grid of city names in which one cell is drawn as selected, in the same way as the area
 * grid. selectedPosition starts at 0, so the first city shows as selected until
 * setSelectedPosition changes it and redraws the grid. getView reuses tagged holders, shows the
 * full city name without removing any character, and updates the selected state every time a cell
 * is bound.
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

public class JobCitySelectAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean> cities;
    /**
     * Any value outside 0 to count minus 1 leaves every cell unselected.
     */
    private int selectedPosition;


    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    public JobCitySelectAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getCity and getItem index the list without a check.
        return cities == null ? 0 : cities.size();
    }

    public CityBean getCity(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View item;
        if (null == convertView) {
            viewHolder = new ViewHolder(context);
            item = viewHolder.getRootView();
            item.setTag(viewHolder);
        } else {
            item = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvArea.setText(getCity(position).getCityName());
        // Both branches run because recycled views carry their old selected state. For example, if
        // position 0 is selected, the view that held cell 0 is set back to false when it is reused
        // for cell 5.
        if (position == selectedPosition) {
            viewHolder.tvArea.setSelected(true);

        } else {
            viewHolder.tvArea.setSelected(false);
        }
        return item;
    }


    /**
     * Uses the same item_grid_job_area layout and tv_area id as JobAreaSelectAdapter's holder.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_area)
        TextView tvArea;

        public ViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_grid_job_area;
        }
    }
}
