/*
 * Lists a member's past exchanges and opens a detail screen for the tapped one. Each record holds
 * an activity entry, a reward entry and a reward action. exchangeType decides which entry the
 * holder reads and which detail screen the click handler opens, so it should be set before rows
 * are drawn. getView reuses a holder through the row's tag. bindData then fills the picture,
 * title, a status line and the price text from the chosen entry.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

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
import com.elvatix.luck.happywork.bean.CompaignsRewardBean;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeActiveDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsDetailActivity;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.ImageLoader2;

public class ExchangeRecordAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    /**
     * Null is allowed and shows an empty list. setRecords swaps the list without notifying, so the
     * caller triggers the redraw.
     */
    private List<ExchangeRecordBean> records;
    // 1: activities, otherwise gifts
    private int exchangeType;

    public ExchangeRecordAdapter(Context context, List<ExchangeRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    public void setRecords(List<ExchangeRecordBean> records) {
        this.records = records;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    public ExchangeRecordBean getRecord(int position) {
        return records == null ? null : records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so clicks are resolved by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExchangeRecordViewHolder exchangeRecordViewHolder;
        View view;
        // Recycled rows carry their holder in the tag set here, so getView never inflates twice
        // for the same view.
        if (convertView == null) {
            exchangeRecordViewHolder = new ExchangeRecordViewHolder(context);
            view = exchangeRecordViewHolder.getRootView();
            view.setTag(exchangeRecordViewHolder);
        } else {
            view = convertView;
            exchangeRecordViewHolder = (ExchangeRecordViewHolder) convertView.getTag();
        }
        exchangeRecordViewHolder.bindData(getRecord(position));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps beyond the data, for example on a footer, do nothing. getCount is zero for a null
        // list, so no record lookup happens then.
        if (position >= getCount()) {
            return;
        }
        // Both branches pass the record's own id, not the id of the nested activity or reward
        // entry.
        if (exchangeType == 1) {
            Intent intent = new Intent(context, ExchangeActiveDetailActivity.class);
            intent.putExtra("id", getRecord(position).getId());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ExchangeGiftsDetailActivity.class);
            intent.putExtra("id", getRecord(position).getId());
            context.startActivity(intent);
        }
    }

    /**
     * Holds the four views of a record row. It reads the outer adapter's exchangeType and context,
     * so it only works as part of an adapter instance.
     */
    public class ExchangeRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        @BindView(R.id.tv_state)
        TextView tvState;

        public ExchangeRecordViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_exchange_record;
        }

        /**
         * Returns early on a null record, leaving all four views as they were.
         */
        public void bindData(ExchangeRecordBean exchangeRecordBean) {
            if (exchangeRecordBean == null) {
                return;
            }
            // Picks the nested entry for the current mode. If that entry is missing, the row keeps
            // whatever a recycled view showed before.
            ExchangeBean exchangeBean = null;
            if (exchangeType == 1) {
                exchangeBean = exchangeRecordBean.getMpCompaignsActivitySettingAPI();
            } else {
                exchangeBean = exchangeRecordBean.getMpCompaignsRewardSettingAPI();
            }
            if (exchangeBean == null) {
                return;
            }
            if (exchangeType == 1) {
                // Activity rows use the activity picture and name, and reward rows use the reward
                // picture and name. A missing name becomes an empty title rather than leaving the
                // old one in place.
                ImageLoader2.getInstance().display(exchangeBean.getActivityPic(), 5, R.color.text_dark_gray, ivHeader);
                tvTitle.setText(TextUtils.isEmpty(exchangeBean.getActivityName()) ? "" : exchangeBean.getActivityName());
                // Activity status 2 and status 3 each get their own text in grey. Any other status
                // clears the text but keeps the colour set by an earlier row, which does not show
                // while the text is empty.
                if (exchangeBean.getActivityStatus() == 2) {
                    //活动下架
                    tvState.setText(R.string.mine_exchange_state_active_down);
                    tvState.setTextColor(context.getResources().getColorStateList(R.color.text_gray_99));
                } else if (exchangeBean.getActivityStatus() == 3) {
                    //活动取消
                    tvState.setText(R.string.mine_exchange_state_active_cancel);
                    tvState.setTextColor(context.getResources().getColorStateList(R.color.text_gray_99));
                } else {
                    tvState.setText("");
                }
            } else {
                ImageLoader2.getInstance().display(exchangeBean.getRewardPic(), 5, R.color.text_dark_gray, ivHeader);
                tvTitle.setText(TextUtils.isEmpty(exchangeBean.getRewardName()) ? "" : exchangeBean.getRewardName());
                CompaignsRewardBean compaignsRewardBean = exchangeRecordBean.getMpMemberCompaignsRewardAction();
                // With no reward action, or a status outside 0 to 5, tvState is left empty.
                tvState.setText("");
                if (compaignsRewardBean != null) {
                    // Statuses 1 to 4 show in orange, and statuses 0 and 5 show in grey. Each case
                    // sets the colour because a recycled row may hold either one.
                    switch (compaignsRewardBean.getMemberCampaignsStatus()) {
                        case 0:
                            tvState.setText(R.string.mine_exchange_state_gifts_cancel);
                            tvState.setTextColor(context.getResources().getColorStateList(R.color.text_gray_99));
                            break;
                        case 1:
                            tvState.setText(R.string.mine_exchange_state_gifts_going);
                            tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                            break;
                        case 2:
                            tvState.setText(R.string.mine_exchange_state_gifts_wait_send);
                            tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                            break;
                        case 3:
                            tvState.setText(R.string.mine_exchange_state_gifts_wait_have);
                            tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                            break;
                        case 4:
                            tvState.setText(R.string.mine_exchange_state_gifts_wait_get);
                            tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                            break;
                        case 5:
                            tvState.setText(R.string.mine_exchange_state_gifts_is_have);
                            tvState.setTextColor(context.getResources().getColorStateList(R.color.text_gray_99));
                            break;
                        default:
                            break;
                    }
                }
            }
            // The price text is built as in the exchange list. Points 20 with money 3.5 give
            // "20积分+3.5元", points alone give "20积分", and with both empty the field is cleared.
            String integral = "";
            if (!TextUtils.isEmpty(exchangeBean.getPoints())) {
                integral = exchangeBean.getPoints() + "积分";
            }
            if (!TextUtils.isEmpty(exchangeBean.getMoney())) {
                if (TextUtils.isEmpty(integral)) {
                    integral = exchangeBean.getMoney() + "元";
                } else {
                    integral = integral + "+" + exchangeBean.getMoney() + "元";
                }
            }
            tvIntegral.setText(integral);
        }

    }


}
