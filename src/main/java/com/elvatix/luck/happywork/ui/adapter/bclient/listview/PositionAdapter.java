/*
 * Lists position beans in a ListView, one row per bean, each with state labels and five action
 * buttons, and opens a detail screen when a row is clicked. getView reuses or creates a
 * ResumeViewHolder and calls bindData. bindData fills in the name, update date, first address,
 * headcount or work dates, and review state. It enables buttons from the user's authentication
 * status and the bean's on, paused and expired state. Button taps go through the holder's onClick
 * to the OnMenuClickListener, with the bean last bound to that holder. Row clicks start
 * FullJobDetailActivity for category 8 and PartJobDetailActivity otherwise.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.listview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.FullJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import unnamed.UserManager;

public class PositionAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context context;
    private List<PositionListBean> beans;
    /**
     * This may stay null. onClick then ignores every button tap.
     */
    private OnMenuClickListener menuListener;

    @Override
    public Object getItem(int i) {
        return getBean(i);
    }

    public PositionAdapter(Context context, List<PositionListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * Only the reference changes, and rows update when notifyDataSetChanged is called.
     */
    public void setBeans(List<PositionListBean> beans) {
        this.beans = beans;
    }

    public void setOnMenuClickListener(OnMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return beans == null ? 0 : beans.size();
    }

    public PositionListBean getBean(int position) {
        // There is no bounds check. onItemClick guards the upper end before calling this.
        return beans.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ResumeViewHolder holder;
        if (view == null) {
            holder = new ResumeViewHolder(context);
            view = holder.getRootView();
            view.setTag(holder);
        } else {
            holder = (ResumeViewHolder) view.getTag();
        }
        PositionListBean bean = getBean(i);
        // A null bean skips binding, so a recycled row keeps the previous item's content.
        if (bean != null) {
            holder.bindData(bean);
        }
        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions at or past the data size, such as an extra row after the data, would make
        // getBean throw, so they are ignored.
        if (i >= getCount()) {
            return;
        }
        if (getBean(i) != null) {
            // Category 8 is the same category that bindData shows with a headcount instead of work
            // dates.
            if (getBean(i).getPositionCategory() == 8) {
                Intent intent = new Intent(context, FullJobDetailActivity.class);
                // All extras are strings. The concatenation turns the numeric id 42 into "42", and
                // "type" is always "1".
                intent.putExtra("id", "" + getBean(i).getId());
                intent.putExtra("type", "1");
                intent.putExtra("category", "" + getBean(i).getPositionCategory());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PartJobDetailActivity.class);
                intent.putExtra("id", "" + getBean(i).getId());
                intent.putExtra("type", "1");
                intent.putExtra("category", "" + getBean(i).getPositionCategory());
                context.startActivity(intent);
            }
        }
    }

    class ResumeViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time_title)
        TextView tvTimeTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.v_new_apply)
        View vNewApply;
        @BindView(R.id.tv_refresh)
        TextView tvRefresh;
        @BindView(R.id.tv_pause)
        TextView tvPause;
        @BindView(R.id.tv_over)
        TextView tvOver;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_manager)
        TextView tvManager;

        /**
         * This is the bean last given to bindData, and the button callbacks report it. It is null
         * until the first bind, and the manager branch of onClick dereferences it.
         */
        PositionListBean positionBean;

        public ResumeViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_listview_position;
        }

        public void bindData(PositionListBean bean) {
            if (bean != null) {
                // It is stored before the views change, so taps on this row always report the bean
                // now shown.
                positionBean = bean;
                if (!TextUtils.isEmpty(bean.getUpdateDate())) {
                    // The update date goes through DateUtils with the month-day pattern, behind a
                    // fixed prefix.
                    tvDate.setText("最后更新于：" + DateUtils.formatDateTime(bean.getUpdateDate(), "MM月dd日"));
                } else {
                    tvDate.setText("");
                }
                if (!TextUtils.isEmpty(bean.getPositionName())) {
                    tvPositionName.setText(bean.getPositionName());
                } else {
                    tvPositionName.setText("");
                }
                // Only the first entry of the address list is shown. A null or empty list leaves
                // the address text empty.
                PositionAddressBean positionAddressBean = null;
                if (bean.getHpPositionAddressList() != null && !bean.getHpPositionAddressList().isEmpty()) {
                    positionAddressBean = bean.getHpPositionAddressList().get(0);
                }
                String address = "";
                if (positionAddressBean != null) {
                    if (!TextUtils.isEmpty(positionAddressBean.getAdName())) {
                        // Hyphens in the area name become spaces, and a trailing space separates
                        // it from the street part. For example, "A-B" and "C" give "A B C".
                        address += positionAddressBean.getAdName().replace("-", " ") + " ";
                    }
                    if (!TextUtils.isEmpty(positionAddressBean.getAddress())) {
                        address += positionAddressBean.getAddress();
                    }
                }
                // The nationwide label is used only when no address text was built. Otherwise the
                // field shows "".
                if (TextUtils.isEmpty(address)) {
                    if (bean.getIsPublishNationwide()) {
                        address = "全国";
                    }
                }
                tvAddress.setText(address);
                if (8 == bean.getPositionCategory()) {
                    tvTimeTitle.setText(R.string.title_recruiting_numbers);
                    // An empty or "0" recruit number shows a fixed word instead of a count. "5"
                    // shows as "5人". Both are followed by the same suffix.
                    tvTime.setText((TextUtils.isEmpty(bean.getRecruitNumber()) || "0".equals(bean.getRecruitNumber()) ? "若干" : bean.getRecruitNumber() + "人") + " （全职工作）");
                } else {
                    tvTimeTitle.setText(R.string.title_work_time);
                    if (!TextUtils.isEmpty(bean.getWorkDate())) {
                        // Work dates are comma-separated. With three dates only the first and the
                        // third are shown, as a range. A single date is shown alone.
                        String[] times = bean.getWorkDate().split(",");
                        if (times.length > 1) {
                            tvTime.setText(DateUtils.formatDate(times[0], "MM月dd日") + " 至 " + DateUtils.formatDate(times[times.length - 1], "MM月dd日") + " （兼职工作）");
                        } else {
                            tvTime.setText(DateUtils.formatDate(times[0], "MM月dd日") + " （兼职工作）");
                        }
                    } else {
                        tvTime.setText("（兼职工作）");
                    }
                }
                // The whole condition holds only when a user exists and its authentication status
                // is "3". The inner null test cannot be true once the first test has passed.
                if (UserManager.getInstance().getUser() != null && (UserManager.getInstance().getUser() == null || "3".equals(UserManager.getInstance().getUser().getAuthenticationStatus()))) {
                    // A non-empty count other than "0" shows the new-application marker. Either
                    // way the manager button is enabled in this branch.
                    if (!TextUtils.isEmpty(bean.getCount()) && !"0".equals(bean.getCount())) {
                        vNewApply.setVisibility(View.VISIBLE);
                        tvManager.setEnabled(true);
                    } else {
                        vNewApply.setVisibility(View.GONE);
                        tvManager.setEnabled(true);
                    }
                } else {
                    vNewApply.setVisibility(View.GONE);
                    tvManager.setEnabled(false);
                }
                if (bean.isPause()) {
                    tvPause.setText(R.string.start);
                } else {
                    tvPause.setText(R.string.pause);
                }
                // This block runs after the authentication block, so a position that is not on
                // disables the manager button in every case. When it is on, the manager button
                // keeps the state set above.
                if (!bean.isOn()) {
                    tvRefresh.setEnabled(false);
                    tvPause.setEnabled(false);
                    tvOver.setEnabled(false);
                    tvEdit.setEnabled(false);
                    tvManager.setEnabled(false);
                } else {
                    tvRefresh.setEnabled(true);
                    tvPause.setEnabled(true);
                    tvOver.setEnabled(true);
                    tvEdit.setEnabled(true);
                    // An expired end date also disables refresh and pause. Over and edit stay
                    // enabled.
                    if (DateUtils.isExpired(bean.getEndDate())) {
                        tvRefresh.setEnabled(false);
                        tvPause.setEnabled(false);
                    }
                }
                // Status 1 shows the review text with the review icon in grey. Status 2 shows the
                // rejection text in red. In both cases the state label replaces the date. A
                // position that is not on, or any other status, hides the label and shows the
                // date.
                if (bean.isOn() && bean.getAuthenticationStatus() == 1) {
                    tvState.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.GONE);

                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_position_review);
                    tvState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvState.setTextColor(context.getResources().getColorStateList(R.color.text_black_66));
                    tvState.setText(R.string.in_the_review);
                } else if (bean.isOn() && bean.getAuthenticationStatus() == 2) {
                    tvState.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.GONE);

                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_position_review_no);
                    tvState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tvState.setTextColor(context.getResources().getColorStateList(R.color.text_red));
                    tvState.setText(R.string.review_no);
                } else {
                    tvState.setVisibility(View.GONE);
                    tvDate.setVisibility(View.VISIBLE);
                }
            }
        }

        @OnClick({R.id.tv_refresh, R.id.tv_pause, R.id.tv_over, R.id.tv_edit, R.id.tv_manager})
        public void onClick(View v) {
            // Without a listener, every tap is ignored and the count is not cleared.
            if (menuListener != null) {
                switch (v.getId()) {
                    case R.id.tv_refresh:
                        menuListener.onRefresh(positionBean);
                        break;
                    case R.id.tv_pause:
                        menuListener.onPause(positionBean);
                        break;
                    case R.id.tv_over:
                        menuListener.onOver(positionBean);
                        break;
                    case R.id.tv_edit:
                        menuListener.onEdit(positionBean);
                        break;
                    case R.id.tv_manager:
                        // Opening the manager resets the shared bean's count to "0" and redraws,
                        // so the new-application marker disappears. This happens before the
                        // listener is called.
                        if (positionBean.getCount() != null && !"0".equals(positionBean.getCount())) {
                            positionBean.setCount("0");
                            notifyDataSetChanged();
                        }
                        menuListener.onManager(positionBean);
                        break;
                }
            }
        }
    }

    /**
     * These are the callbacks for the five row buttons. Each one receives the bean last bound to
     * the tapped row.
     */
    public interface OnMenuClickListener {
        void onRefresh(PositionListBean bean);

        void onPause(PositionListBean bean);

        void onOver(PositionListBean bean);

        void onEdit(PositionListBean bean);

        void onManager(PositionListBean bean);
    }
}
