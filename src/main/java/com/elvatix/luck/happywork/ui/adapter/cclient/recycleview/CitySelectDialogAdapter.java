/*
 * Shows cities in a RecyclerView, grouped by initial letter, and highlights the one the user
 * picked. Rows are made in createContainerHolder and filled in bindContainerHolder. Each row
 * stores its position as a tag. The holder's click handler reads that tag back to set
 * selectedCity, rebind every row and tell the listener.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class CitySelectDialogAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<CityBean> cityList;
    /**
     * This is null until the first tap, and while it is null no row is highlighted.
     */
    private CityBean selectedCity;
    private CitySelectDialogListener listener;

    public CitySelectDialogAdapter(Context context, List<CityBean> cityList) {
        this.context = context;
        this.cityList = cityList;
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
        // A null list is treated as zero rows.
        return cityList == null ? 0 : cityList.size();
    }

    @NonNull
    public CityListHolder createContainerHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_area_select, parent, false);
        return new CitySelectDialogAdapter.CityListHolder(view);
    }

    public void bindContainerHolder(@NonNull CityListHolder holder, int position) {
        CityBean cityBean = cityList.get(position);
        // onClick uses this tag to find the tapped city, so it must be reset on every bind because
        // holders are recycled.
        holder.rlParent.setTag(position);
        holder.tvArea.setText(cityBean.getCityName());
        // Show the initial letter only on the first city of each letter group
        if (position == 0 && !TextUtils.isEmpty(cityBean.getFirstNameLetter())
                || (!TextUtils.isEmpty(cityBean.getFirstNameLetter())
                && !cityBean.getFirstNameLetter().equals(cityList.get(position - 1).getFirstNameLetter()))){
            // This branch is taken only when the letter is non-empty and differs from the previous
            // row's, or the row is first. For letters A, A, B the rows read A, blank, B. Position
            // 0 is tested first, so cityList.get(-1) is never evaluated there. An empty letter
            // always gives a blank.
            holder.tvFirst.setText(cityBean.getFirstNameLetter());
        }else {
            holder.tvFirst.setText("");
        }
        // Which row turns blue depends on CityBean.equals. The else branch resets the colour on a
        // holder recycled from a selected row.
        if (selectedCity != null && cityBean.equals(selectedCity)) {
            holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_blue));
        }else {
            holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_dark_black));
        }
    }

    class CityListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public CityListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_parent)
        public void onClick(View view) {
            // This tag was set in bindContainerHolder. notifyDataSetChanged then rebinds every
            // row, so the previous pick loses its blue colour before the listener hears of the new
            // one.
            int position = (int)view.getTag();
            selectedCity = cityList.get(position);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCitySelected(selectedCity);
            }
        }
    }

    public void setOnCitySelectListener(CitySelectDialogListener listener) {
        this.listener = listener;
    }

    public interface CitySelectDialogListener {
        void onCitySelected(CityBean selected);
    }
}
