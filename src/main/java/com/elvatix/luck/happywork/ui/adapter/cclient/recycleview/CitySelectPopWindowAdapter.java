/*
 * Lists cities for a pop-up picker and shows the chosen city in text_black, with the rest in
 * text_black_66. Callers can replace the whole list with setCities and preset the choice with
 * setSelectedCity. Each bound row stores its position as a tag. The holder's click handler uses
 * that tag to update selectedCity, redraw all rows and notify the listener.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CityBean;

import java.util.List;

public class CitySelectPopWindowAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<CityBean> cityList;
    private CityBean selectedCity;
    private CitySelectPopWindowListener listener;

    public CitySelectPopWindowAdapter(Context context, List<CityBean> cities){
        this.context = context;
        this.cityList = cities;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindContainerHolder((CityListHolder)holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createContainerHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or from setCities, yields zero rows.
        return cityList == null ? 0 : cityList.size();
    }

    @NonNull
    public CityListHolder createContainerHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_area_select_popwindow, parent, false);
        return new CitySelectPopWindowAdapter.CityListHolder(view);
    }

    public void bindContainerHolder(@NonNull CityListHolder holder, int position) {
        CityBean cityBean = cityList.get(position);
        // This is reset on every bind because holders are recycled, and onClick reads it back as
        // the index into cityList.
        holder.rlParent.setTag(position);
        holder.tvArea.setText(cityBean.getCityName());
        // Equality here is CityBean.equals. The else branch restores text_black_66 on holders
        // reused from a selected row.
        if (selectedCity != null && cityBean.equals(selectedCity)) {
            holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_black));
        }else {
            holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_black_66));
        }
    }

    public void setCities(List<CityBean> cityList) {
        this.cityList = cityList;
        notifyDataSetChanged();
    }

    /**
     * Unlike setCities, this does not call notifyDataSetChanged, so rows already on screen keep
     * their colours until something rebinds them.
     */
    public void setSelectedCity(CityBean selectedCity){
        this.selectedCity = selectedCity;
    }

    class CityListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public CityListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_parent)
        public void onClick(View view) {
            int position = (int)view.getTag();
            // notifyDataSetChanged rebinds every row so only the new pick shows in text_black. The
            // listener is called after that with the same city.
            selectedCity = cityList.get(position);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCitySelected(selectedCity);
            }
        }
    }

    public void setOnCitySelectListener(CitySelectPopWindowListener listener) {
        this.listener = listener;
    }

    public interface CitySelectPopWindowListener {
        void onCitySelected(CityBean selected);
    }
}
