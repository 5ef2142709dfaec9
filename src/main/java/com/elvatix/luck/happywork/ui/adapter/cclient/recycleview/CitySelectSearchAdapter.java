/*
 * Shows city search results as one tappable name per row. A tap is reported through an
 * IndexedCallback with the row index and its CityBean. setCities swaps in a new result list and
 * redraws. Each bind stores the row position as the text view's tag, and the click handler reads
 * that tag back and checks it against the current list before calling back.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CityBean;

import java.util.List;

import unnamed.IndexedCallback;

public class CitySelectSearchAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CityBean> cityList;
    /**
     * This is optional, and when it is null, taps are ignored.
     */
    private IndexedCallback itemClickListener;

    public CitySelectSearchAdapter(Context context, List<CityBean> cities){
        this.context = context;
        this.cityList = cities;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindContainerHolder((CitySelectSearchHolder)holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createContainerHolder(parent, viewType);
    }

    public void setCities(List<CityBean> cityList) {
        this.cityList = cityList;
        notifyDataSetChanged();
    }

    public void setOnRecyclerItemClickListener(IndexedCallback listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    public CitySelectSearchHolder createContainerHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_city_select_search, parent, false);
        return new CitySelectSearchHolder(view);
    }

    @Override
    public int getItemCount() {
        return cityList == null ? 0 : cityList.size();
    }

    public void bindContainerHolder(@NonNull CitySelectSearchHolder holder, int position) {
        CityBean cityBean = cityList.get(position);
        // The tag must be refreshed on each bind because holders are recycled, or a tap would
        // report an old index.
        holder.tvCity.setTag(position);
        holder.tvCity.setText(cityBean.getCityName());
    }

    class CitySelectSearchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city)
        TextView tvCity;

        public CitySelectSearchHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_city)
        public void onClick(View view) {
            int clickPosition = (int)view.getTag();
            // A tag can outlive the list it came from. For example, a tag of 5 can remain after
            // setCities installs a three-item list or null. Such taps are dropped here.
            if (cityList != null && clickPosition < cityList.size()) {
                if (itemClickListener != null) {
                    itemClickListener.onDataChanged(clickPosition, cityList.get(clickPosition));
                }
            }
        }
    }

}
