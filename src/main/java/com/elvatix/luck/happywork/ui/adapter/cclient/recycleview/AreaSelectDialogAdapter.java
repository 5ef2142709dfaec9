/*
 * Lists areas in a RecyclerView with index letters and single selection. Binding tags each row
 * with its position. A tap reads that tag, records the area at that position as selected, rebinds
 * every row so only the selected one gets the blue color, and then reports the area to the
 * registered listener. A row shows its letter only when it differs from the row above, so rows
 * read as letter groups when the caller supplies them sorted by that letter.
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
import com.elvatix.luck.happywork.bean.AreaBean;

import java.util.List;

public class AreaSelectDialogAdapter extends RecyclerView.Adapter {

	private Context context;
	private List<AreaBean> areas;
	private OnAreaSelectListener listener;
	/**
	 * Compared with equals during binding; null means no row is highlighted.
	 */
	private AreaBean selectedArea;//当前选中的地区

	public AreaSelectDialogAdapter(Context context,List<AreaBean> areas){
		this.context = context;
		this.areas = areas;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	@NonNull
	public AreaListHolder createHolder(@NonNull ViewGroup parent, int viewType){
		View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_area_select,parent,false);
		return new AreaListHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bindHolder((AreaListHolder)holder,position);
	}
	
	public void bindHolder(@NonNull AreaListHolder holder, int position){
		AreaBean bean = areas.get(position);
		// The click handler turns this tag back into an index into areas.
		holder.rlParent.setTag(position);
		holder.tvArea.setText(bean.getAreaName());
		if (selectedArea!=null && bean.equals(selectedArea)){
			holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_blue));
		}else {
			holder.tvArea.setTextColor(context.getResources().getColorStateList(R.color.text_dark_black));
		}
		// Example: letters A, A, B show A on row 0, blank on row 1 and B on row 2. position - 1 is
		// read only after the first row: at row 0 a nonempty letter matches the first clause, and
		// an empty one stops the second clause before the lookup.
		if ((position == 0 && !TextUtils.isEmpty(bean.getFirstNameLetter())) ||
				(!TextUtils.isEmpty(bean.getFirstNameLetter()) && !bean.getFirstNameLetter().equals(areas.get(position - 1).getFirstNameLetter()))) {
			holder.tvFirst.setText(bean.getFirstNameLetter());
		} else {
			// Clearing is needed because a recycled holder may still show the letter of its
			// previous row.
			holder.tvFirst.setText("");
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return areas==null?0:areas.size();
	}

	public void setOnAreaSelectListener(OnAreaSelectListener l){
		listener = l;
	}

	class AreaListHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.tv_first)
		TextView tvFirst;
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
			// Uses the position stored by bindHolder, not the holder's adapter position.
			int position = (int)view.getTag();
			selectedArea = areas.get(position);
			// A full refresh lets the previously highlighted row return to the dark color.
			notifyDataSetChanged();
			if (listener!=null){
				listener.onAreaSelected(selectedArea);
			}
		}
	}
	
	public interface OnAreaSelectListener{
		void onAreaSelected(AreaBean area);
	}
}
