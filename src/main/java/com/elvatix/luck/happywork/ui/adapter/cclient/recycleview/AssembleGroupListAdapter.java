/*
 * Shows one row per group of members, each with the first member's photo and name and how many
 * have joined against a group size of three. setGroups replaces the data and refreshes. Each bind
 * hands the group at that position to the holder, whose bindData fills the views and tags the join
 * view with the group. A tap on join passes that tagged group to the listener given at
 * construction.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import java.util.List;

import unnamed.ImageLoader2;

public class AssembleGroupListAdapter extends RecyclerView.Adapter {

	public interface OnJoinClickListener{
		void onJoinClick(List<AssemblePersonalBean> beans);
	}

	private Context context;
	/**
	 * Each inner list is one group; its first element supplies the photo and name shown.
	 */
	private List<List<AssemblePersonalBean>> groups;
	private OnJoinClickListener listener;

	public AssembleGroupListAdapter(Context context, List<List<AssemblePersonalBean>> groups, OnJoinClickListener listener) {
		this.context = context;
		this.groups = groups;
		this.listener = listener;
	}
	
	public void setGroups(List<List<AssemblePersonalBean>> groups){
		this.groups = groups;
		// Refreshes every row, since any group may have changed size.
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	@NonNull
	public AssembleGroupListHolder createHolder(@NonNull ViewGroup parent, int viewType){
		View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_assemble_group,parent,false);
		return new AssembleGroupListHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bindHolder((AssembleGroupListHolder)holder,position);
	}
	
	public void bindHolder(@NonNull AssembleGroupListHolder holder, int position){
		holder.bindData(groups.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows.
		return groups==null?0:groups.size();
	}

	class AssembleGroupListHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.iv_header1)
		ImageView ivHeader1;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.tv_join)
		TextView tvJoin;

		public AssembleGroupListHolder(@NonNull View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@OnClick(R.id.tv_join)
		public void onClick(View view) {
			// The group set by bindData; a holder that was never filled has no tag, and null is
			// passed on.
			Object object = view.getTag();
			if (listener!=null){
				listener.onJoinClick((List<AssemblePersonalBean>)object);
			}
		}

		public void bindData(List<AssemblePersonalBean> personalBeans){
			// Null or empty groups leave the previous contents and tag in place.
			if (personalBeans!=null&&!personalBeans.isEmpty()){
				AssemblePersonalBean bean = personalBeans.get(0);
				//获取头像
				String imgUrl = "";
				if (bean.getHpResume()!=null&&!TextUtils.isEmpty(bean.getHpResume().getHeadImg())){
					imgUrl = bean.getHpResume().getHeadImg();
				}
				// An empty url goes to the loader when there is no resume or photo, together with
				// the default header resource.
				ImageLoader2.getInstance().loadImage(imgUrl,R.mipmap.ic_default_header,ivHeader1);
				String name = "";
				if (bean.getHpResume()!=null&&!TextUtils.isEmpty(bean.getHpResume().getRealName())){
					name = bean.getHpResume().getRealName();
				}
				// Setting an empty string clears a name left over from a recycled row.
				if (!TextUtils.isEmpty(name)){
					tvName.setText(name);
				}else {
					tvName.setText("");
				}
				// Example: 1 member gives num 2; 4 members give -1, which the text shows as 0.
				int num = 3 - personalBeans.size();
				String text = "已有 "+personalBeans.size()+" 人加入，还差"+(num>0?num:0) +"人";
				tvNum.setText(text);
				// Kept on the join view so onClick can pass the group without looking up a
				// position.
				tvJoin.setTag(personalBeans);
			}
		}
	}
}
