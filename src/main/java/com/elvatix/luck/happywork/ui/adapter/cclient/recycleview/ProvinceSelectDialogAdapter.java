/*
 * Lists provinces in a RecyclerView for a dialog, inflating item_recycler_area_select rows and
 * showing the last tapped province in blue text. Each row's rl_parent carries its adapter position
 * as a tag. The holder's onClick reads that tag, stores the province as selectedProvince, redraws
 * all rows and then reports the choice to the listener set with setOnProvinceSelectListener. The
 * tv_first column shows a province's initial letter only on the first row of each run of equal
 * letters, so in a list grouped by letter it acts as a section header.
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
import com.elvatix.luck.happywork.bean.ProvinceBean;

import java.util.List;

/**
 * 功能： 城市选择的dialog列表适配器
 */
public class ProvinceSelectDialogAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProvinceBean> provinces;
    private ProvinceBean selectedProvince;
    private ProvinceDialogSelectListener listener;

    /**
     * The list is kept by reference, not copied; a null list gives zero items.
     */
    public ProvinceSelectDialogAdapter(Context context, List<ProvinceBean> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ProvinceListHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ProvinceListHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_area_select,
                parent, false);
        return new ProvinceListHolder(view);
    }

    public void bindHolder(@NonNull ProvinceListHolder holder, int position) {
        ProvinceBean provinceBean = provinces.get(position);
        // onClick reads this tag back to find the tapped province; it is reset on every bind
        // because recycled holders move between positions.
        holder.rlParent.setTag(position);
        holder.tvArea.setText(provinceBean.getProvinceName());
        // Matching goes through ProvinceBean.equals; every other row, including recycled ones, is
        // set back to dark text.
        if(selectedProvince!=null && provinceBean.equals(selectedProvince)){
            holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_blue));
        }else{
            holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_dark_black));
        }
        // Show the initial letter only where a new letter group starts
        if ((position == 0 && !TextUtils.isEmpty(provinceBean.getFirstNameLetter()))
                || (!TextUtils.isEmpty(provinceBean.getFirstNameLetter()) && !provinceBean.getFirstNameLetter().equals(provinces.get(position - 1).getFirstNameLetter()))) {
            // Example: letters A, A, B at positions 0 to 2 show A, blank, B. At position 0 with an
            // empty letter, the second clause stops at its isEmpty test, so provinces.get(-1) is
            // never reached.
            holder.tvFirst.setText(provinceBean.getFirstNameLetter());
        } else {
            // Cleared explicitly so a recycled holder does not keep the letter from its previous
            // row.
            holder.tvFirst.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }

    public void setOnProvinceSelectListener(ProvinceDialogSelectListener listener) {
        this.listener = listener;
    }

    public interface ProvinceDialogSelectListener {
        void onProvinceSelected(ProvinceBean province);
    }

    class ProvinceListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public ProvinceListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_parent)
        public void onClick(View view) {
            // The position comes from the tag written in bindHolder, not from the holder's own
            // adapter position.
            int position = (int) view.getTag();
            selectedProvince=provinces.get(position);
            // Redrawing every row moves the blue text from the old choice to the new one before
            // the listener is told.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onProvinceSelected(selectedProvince);
            }
        }
    }
}
