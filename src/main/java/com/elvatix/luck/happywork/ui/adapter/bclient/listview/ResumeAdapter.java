/*
 * Shows resumes in a list that can only be browsed, with each row showing photo, name, a summary,
 * the position applied for and the date. getView recycles row views through the holder stored in
 * the view tag and rebinds it to the bean at that position. Tapping a row opens
 * ResumeDetailActivity with that bean as the "bean" extra.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.listview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.ResumeDetailActivity;

import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import unnamed.ImageLoader2;

public class ResumeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    private List<ResumeBean> resumes;

    /**
     * Replaces only the reference; the caller refreshes the list afterwards.
     */
    public void setResumes(List<ResumeBean> resumes) {
        this.resumes = resumes;
    }

    public ResumeAdapter(Context context, List<ResumeBean> resumes) {
        this.context = context;
        this.resumes = resumes;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return resumes == null ? 0 : resumes.size();
    }

    @Override
    public Object getItem(int position) {
        return getResume(position);
    }

    public ResumeBean getResume(int position) {
        // No range check; valid positions are 0 to getCount() - 1.
        return resumes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ResumeViewHolder holder;
        View rootView;
        // The holder inflates its layout and is stored as the tag, so recycled views skip
        // inflation and view lookup.
        if (view == null) {
            holder = new ResumeViewHolder(context);
            rootView = holder.getRootView();
            rootView.setTag(holder);
        } else {
            holder = (ResumeViewHolder) view.getTag();
            rootView = view;
        }
        holder.bind(getResume(position));
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores clicks at or past the data size, such as rows outside the data.
        if (position >= getCount()) return;

        Intent intent = new Intent(context, ResumeDetailActivity.class);
        // Passes the bean itself as the extra instead of an index.
        intent.putExtra("bean", getResume(position));
        context.startActivity(intent);
    }

    /**
     * Inner, non-static class so bind can use the adapter's context for lookups.
     */
    class ResumeViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.v_sure)
        View vSure;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ResumeViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_listview_resume;
        }

        public void bind(ResumeBean bean) {
            // With a null bean the row keeps whatever it last displayed.
            if (bean == null) return;
            ImageLoader2.getInstance().display(bean.getHeadImg(), R.mipmap.ic_default_header, ivHeader);
            if (!TextUtils.isEmpty(bean.getRealName())) {
                tvName.setText(bean.getRealName());
            } else {
                tvName.setText("");
            }
            String tmp = "";
            // Only gender codes "1" and "2" are parsed, so parseInt always receives one of those
            // two.
            if ("1".equals(bean.getGender()) || "2".equals(bean.getGender())) {
                tmp += (TextUtils.isEmpty(tmp) ? BaseDataUtils.getGenderNameById(context, Integer.parseInt(bean.getGender()))
                        : "/" + BaseDataUtils.getGenderNameById(context, Integer.parseInt(bean.getGender())));
            }
            if (!TextUtils.isEmpty(bean.getBirthYear())) {
                String age = DateUtils.getAgeFromBirthYear(bean.getBirthYear());
                tmp += TextUtils.isEmpty(tmp) ? age : "/" + age;
            }
            if (!TextUtils.isEmpty(bean.getHighestQualification())) {
                tmp += (TextUtils.isEmpty(tmp) ? BaseDataUtils.getEducationNameByCode(context, bean.getHighestQualification())
                        : "/" + BaseDataUtils.getEducationNameByCode(context, bean.getHighestQualification()));
            }
            // For example, a birth year alone gives "(age)", and empty parts are left out along
            // with their "/".
            if (!TextUtils.isEmpty(tmp)) {
                tvDesc.setText("(" + tmp + ")");
            } else {
                tvDesc.setText("");
            }

            // The label prefix is always shown, even with an empty position name, so the row
            // layout stays the same.
            if (!TextUtils.isEmpty(bean.getPositionName())) {
                tvTip.setText("投递岗位：" + bean.getPositionName());
            } else {
                tvTip.setText("投递岗位：");
            }

            if (!TextUtils.isEmpty(bean.getCreateDate())) {
                // This uses formatCreateDate instead of a fixed pattern, so the date text follows
                // that helper's own rules.
                tvDate.setText(DateUtils.formatCreateDate(bean.getCreateDate()));
            } else {
                tvDate.setText("");
            }
        }
    }

}
