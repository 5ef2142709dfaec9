/*
 * Feeds groups of members into a scrolling marquee, one row per group. onCreateView builds a
 * holder and stores it as the tag of its root view. onBindView reads that tag back and passes the
 * group at index i to bindData, which shows the first member's photo and name with the number of
 * places still open, and tags the join view with the whole group. Tapping join hands that tagged
 * group to the callback given to the constructor.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xmarqueeview.XMarqueeView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import java.util.List;

import unnamed.PersonalListCallback;
import unnamed.ImageLoader2;
import unnamed.BaseViewHolder;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

public class AssembleMarqueeAdapter extends XMarqueeViewAdapter<List<AssemblePersonalBean>>{

	private Context context;
	private PersonalListCallback onClickListener;

	public AssembleMarqueeAdapter(Context context,List<List<AssemblePersonalBean>> datas,PersonalListCallback listener){
		super(datas);
		this.context = context;
		this.onClickListener = listener;
	}

	@Override
	public View onCreateView(XMarqueeView xMarqueeView) {
		ViewHolder holder = new ViewHolder(context);
		View rootView = holder.getRootView();
		// onBindView finds the holder only through this tag, so the returned view must keep it.
		rootView.setTag(holder);
		return rootView;
	}

	@Override
	public void onBindView(View view, View view1, int i) {
		// view1 is the view that carries the holder tag; the first argument is not used.
		ViewHolder holder = (ViewHolder) view1.getTag();
		holder.bindData(mDatas.get(i));
	}

	class ViewHolder extends BaseViewHolder{

		@BindView(R.id.iv_header1)
		ImageView ivHeader1;
		@BindView(R.id.tv_work_name)
		TextView tvWorkName;
		@BindView(R.id.tv_join)
		TextView tvJoin;

		public ViewHolder(Context context) {
			super(context);
		}

		@Override
		public int getLayoutId() {
			return R.layout.view_marquee_assemble;
		}

		@OnClick(R.id.tv_join)
		public void onClick(View view) {
			// The tag is the group set by bindData; a view that was never filled has no tag, and
			// then the callback is skipped.
			Object data = view.getTag();
			if (onClickListener!=null&&data!=null){
				onClickListener.onPersonalListLoaded((List<AssemblePersonalBean>)data);
			}
		}

		public void bindData(List<AssemblePersonalBean> personalBeans){
			// A null or empty group leaves the row as it was, including any older tag on the join
			// view.
			if (personalBeans!=null&&!personalBeans.isEmpty()){
				AssemblePersonalBean bean = personalBeans.get(0);
				//获取头像
				String imgUrl = "";
				if (bean.getHpResume()!=null&&!TextUtils.isEmpty(bean.getHpResume().getHeadImg())){
					imgUrl = bean.getHpResume().getHeadImg();
				}
				// An empty url is passed when the member has no resume or photo, together with the
				// default header resource.
				ImageLoader2.getInstance().loadImage(imgUrl,R.mipmap.ic_default_header,ivHeader1);
				String name = "";
				if (bean.getHpResume()!=null&&!TextUtils.isEmpty(bean.getHpResume().getRealName())){
					name = bean.getHpResume().getRealName();
				}
				// Places left assume a group of three: two members give num 1. The value is not
				// kept from going below zero.
				int num = 3 - personalBeans.size();
				String text = name+"，还差 "+num+" 人成团";
				tvWorkName.setText(text);
				tvJoin.setTag(personalBeans);
			}
		}
	}
}
