/*
 * Lists areas for a pop-up picker with one selectable row. Rows are tagged with their position
 * when bound. Tapping one stores that area as selected, rebinds all rows so it alone gets the
 * black color, and then passes it to the listener. setAreas swaps the list and refreshes.
 * setSelectedArea only changes the stored choice, which rows show the next time they are bound.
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
import com.elvatix.luck.happywork.bean.AreaBean;

import java.util.List;

public class AreaSelectPopWindowAdapter extends RecyclerView.Adapter {
	
	private Context context;
	private List<AreaBean> areas;
	/**
	 * Matched with equals when binding; null highlights no row.
	 */
	private AreaBean selectedArea;//当前选中的地区
	private OnAreaPopSelectListener listener;

	public AreaSelectPopWindowAdapter(Context context,List<AreaBean> areas) {
		this.context = context;
		this.areas = areas;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	@NonNull
	public AreaSelectPopWindowAdapter.AreaListHolder createHolder(@NonNull ViewGroup parent, int viewType){
		View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_area_select_popwindow,parent,false);
		return new AreaSelectPopWindowAdapter.AreaListHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bindHolder((AreaSelectPopWindowAdapter.AreaListHolder)holder,position);
	}
	
	public void bindHolder(@NonNull AreaSelectPopWindowAdapter.AreaListHolder holder, int position){
		AreaBean bean = areas.get(position);
		// The click handler reads this tag as the index into areas.
		holder.rlParent.setTag(position);
		holder.tvArea.setText(bean.getAreaName());
		if (selectedArea!=null && bean.equals(selectedArea)){
			holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_black));
		}else {
			holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_black_66));
		}
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows.
		return areas==null?0:areas.size();
	}
	
	public void setAreas(List<AreaBean> areas){
		this.areas = areas;
		// Rows must rebind because their position tags index the new list.
		notifyDataSetChanged();
	}
	
	public void setSelectedArea(AreaBean selected){
		// Rows already on screen keep their old color until they are bound again, for example
		// through setAreas.
		selectedArea = selected;
	}
	
	public void setOnAreaSelectListener(OnAreaPopSelectListener listener){
		this.listener = listener;
	}

	class AreaListHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.tv_area)
		TextView tvArea;
		@BindView(R.id.rl_parent)
		RelativeLayout rlParent;

		public AreaListHolder(@NonNull View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@OnClick(R.id.rl_parent)
		public void onClick(View view) {
			// The tag holds the position from the row's last bind.
			int position = (int)view.getTag();
			selectedArea = areas.get(position);
			// A full refresh moves the highlight off the previously selected row.
			notifyDataSetChanged();
			if (listener!=null){
				listener.onAreaSelected(selectedArea);
			}
		}
	}
	
	public interface OnAreaPopSelectListener{
		void onAreaSelected(AreaBean area);
	}
}
