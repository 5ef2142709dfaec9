/*
 * Feeds a resume list that switches between browsing and multi-select. getView reuses row views
 * through the holder kept in each view's tag and binds one ResumeBean per row. onItemClick either
 * toggles that bean in selectedResumes and repaints, or opens ResumeDetailActivity with the bean
 * as the "bean" extra. The inner holder reads the shared selectMode and selectedResumes when it
 * binds, and each selection change is reported to an optional listener as a selected and total
 * count.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import unnamed.ImageLoader2;

public class PositionApplyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    private List<ResumeBean> resumes;
    /**
     * Membership is tested with List.contains and remove, so it depends on ResumeBean equality.
     */
    private List<ResumeBean> selectedResumes;
    private boolean selectMode;
    private OnSelectChangeListener listener;

    /**
     * Only the flag changes, and the selection is kept as it is. Rows show the new mode after the
     * list is refreshed and rebinds them.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Returns the adapter's own list, so changes the caller makes alter the selection itself.
     */
    public List<ResumeBean> getSelectedResumes() {
        return selectedResumes;
    }

    /**
     * Copies every bean from resumes but does not refresh the rows; the caller refreshes so that
     * the check marks show.
     */
    public void selectAll() {
        selectedResumes.clear();
        selectedResumes.addAll(resumes);
        // After selectAll on 5 resumes the listener receives (5, 5).
        if (listener != null) listener.onSelectChanged(selectedResumes.size(), getCount());
    }

    public void clearSelection() {
        selectedResumes.clear();
        if (listener != null) listener.onSelectChanged(selectedResumes.size(), getCount());
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference without refreshing or touching the selection; the caller calls
     * notifyDataSetChanged.
     */
    public void setResumes(List<ResumeBean> resumes) {
        this.resumes = resumes;
    }

    public PositionApplyAdapter(Context context, List<ResumeBean> resumes) {
        this.context = context;
        this.resumes = resumes;
        selectedResumes = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return resumes == null ? 0 : resumes.size();
    }

    @Override
    public Object getItem(int position) {
        return getResume(position);
    }

    public ResumeBean getResume(int position) {
        // There is no bounds or null check, so callers pass positions below getCount.
        return resumes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the data changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ResumeViewHolder holder;
        View rootView;
        // For a new row the holder inflates its own layout, and the tag lets later recycled views
        // return the same holder.
        if (view == null) {
            holder = new ResumeViewHolder(context);
            rootView = holder.getRootView();
            rootView.setTag(holder);
        } else {
            // Recycled views come from this adapter, so the tag is always a ResumeViewHolder.
            holder = (ResumeViewHolder) view.getTag();
            rootView = view;
        }
        holder.bind(getResume(position));
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past getCount are ignored, so a click on a row outside the data does
        // nothing.
        if (position >= getCount()) return;

        if (selectMode) {
            ResumeBean bean = getResume(position);
            // Toggle: selecting rows 0 and 2 and then clicking row 0 again leaves one bean and
            // reports (1, total).
            if (selectedResumes.contains(bean)) {
                selectedResumes.remove(bean);
            } else {
                selectedResumes.add(bean);
            }
            // Repaints so that each row's bind reads selectedResumes again and updates its check
            // state.
            notifyDataSetChanged();
            if (listener != null) listener.onSelectChanged(selectedResumes.size(), getCount());
        } else {
            Intent intent = new Intent(context, ResumeDetailActivity.class);
            // The whole bean goes into the Intent as an extra, so the detail screen receives a
            // copy of it rather than the list position.
            intent.putExtra("bean", getResume(position));
            context.startActivity(intent);
        }
    }

    /**
     * A non-static inner class, so bind can read the adapter's context, selectMode and
     * selectedResumes directly.
     */
    class ResumeViewHolder extends BaseViewHolder {

        @BindView(R.id.v_state)
        View vState;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.v_sure)
        View vSure;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_look_resume)
        TextView tvLookResume;
        @BindView(R.id.tv_date)
        TextView tvDate;
        ResumeBean resume;

        public ResumeViewHolder(Context context) {
            super(context);
            // This is only the starting state; bind sets it from membership every time select mode
            // is on.
            vState.setSelected(true);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_listview_position_apply;
        }

        public void bind(ResumeBean bean) {
            // A null bean returns early and leaves whatever the recycled view showed before.
            if (bean == null) return;
            resume = bean;
            ImageLoader2.getInstance().display(bean.getHeadImg(), R.mipmap.ic_default_header, ivHeader);
            if (!TextUtils.isEmpty(bean.getRealName())) {
                tvName.setText(bean.getRealName());
            } else {
                tvName.setText("");
            }

            if (!TextUtils.isEmpty(bean.getCreateDate())) {
                // The month and day are formatted with a pattern that ends in fixed text. An empty
                // date clears the field so that recycled rows do not keep stale text.
                tvDate.setText(DateUtils.formatWithPattern(bean.getCreateDate(), "MM月dd日 投递"));
            } else {
                tvDate.setText("");
            }

            // Joins up to three parts with "/": gender, age and education, each added only when
            // present. With all three present the text is "(gender/age/education)", and with only
            // a birth year it is "(age)".
            String tmp = "";
            // Only the codes "1" and "2" are accepted, so Integer.parseInt never receives other
            // text.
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
            if (!TextUtils.isEmpty(tmp)) {
                tvDesc.setText("(" + tmp + ")");
            } else {
                tvDesc.setText("");
            }

            // In select mode the check view replaces the look-resume label, and its selected state
            // follows whether the list contains the bean.
            if (selectMode) {
                vState.setVisibility(View.VISIBLE);
                tvLookResume.setVisibility(View.GONE);
                if (selectedResumes.contains(bean)) {
                    vState.setSelected(true);
                } else {
                    vState.setSelected(false);
                }
            } else {
                vState.setVisibility(View.GONE);
                tvLookResume.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called after each selection change with the counts taken after that change.
     */
    public interface OnSelectChangeListener {
        void onSelectChanged(int selectedCount, int totalCount);
    }

}
