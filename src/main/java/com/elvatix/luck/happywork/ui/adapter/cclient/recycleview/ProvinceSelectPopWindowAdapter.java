/*
 * Lists provinces in a RecyclerView for a drop-down pop-up window and marks the selected row with
 * the gray_bg background instead of a text color. A selection can be set from outside with
 * setSelectedProvince or by a tap. On a tap, the holder's onClick reads the position tag from
 * rl_parent, stores that province, redraws all rows and then notifies the listener. setProvinces
 * replaces the whole list and redraws it.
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
import com.elvatix.luck.happywork.bean.ProvinceBean;

import java.util.List;

/**
 * 功能： 城市选择PopWindow下拉列表适配器
 */
public class ProvinceSelectPopWindowAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProvinceBean> provinces;
    private ProvinceBean selectedProvince;
    private ProvincePopWindowSelectListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ProvinceListHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The list is kept by reference; a null list gives zero items.
     */
    public ProvinceSelectPopWindowAdapter(Context context, List<ProvinceBean> provinces){
        this.context=context;
        this.provinces=provinces;
    }

    @NonNull
    public ProvinceListHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_area_select_popwindow,
                parent, false);
        return new ProvinceListHolder(view);
    }

    public void bindHolder(@NonNull ProvinceListHolder holder, int position) {
        ProvinceBean provinceBean = provinces.get(position);
        // onClick reads this tag to find the tapped province, so it must be refreshed on every
        // bind of a recycled holder.
        holder.rlParent.setTag(position);
        holder.tvArea.setText(provinceBean.getProvinceName());
        // Both branches set a background, so a recycled row never keeps the highlight of the
        // province it showed before.
        if(selectedProvince!=null && provinceBean.equals(selectedProvince)){
           holder.rlParent.setBackgroundResource(R.color.gray_bg);
        }else{
            holder.rlParent.setBackgroundResource(R.color.gray);
        }

    }

    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }

    public void setProvinces(List<ProvinceBean> provinces){
        this.provinces=provinces;
        // Redraws so rows from the old list are not left on screen.
        this.notifyDataSetChanged();
    }

    public void setSelectedProvince(ProvinceBean selectedProvince){
        // No redraw happens here, so the highlight shows up only at the next bind, for example
        // after setProvinces or a tap.
        this.selectedProvince=selectedProvince;
    }

    public void setOnProvinceSelectListener(ProvincePopWindowSelectListener listener) {
        this.listener = listener;
    }

    public interface ProvincePopWindowSelectListener {
        void onProvinceSelected(ProvinceBean province);
    }

    class ProvinceListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public ProvinceListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_parent)
        public void onClick(View view) {
            // The tag holds the position written during the last bind of this row.
            int position = (int) view.getTag();
            selectedProvince=provinces.get(position);
            // Redraws every row before calling the listener, so the new background is already
            // applied when the listener runs.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onProvinceSelected(selectedProvince);
            }
        }
    }
}
