/*
 * Feeds a list of exchange entries to a list view and opens a detail screen when a row is tapped.
 * exchangeType is set from outside and picks between activity mode and gift mode. Both the holder,
 * when it fills rows, and the click handler, when it chooses the screen, read it, so it should be
 * set before the list is shown or notified. getView reuses one holder per row view through the
 * view tag. It then calls bindData, which fills the picture, title, price text and an availability
 * state.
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
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeActiveActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsActivity;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import unnamed.ImageLoader2;

public class ExchangeListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    /**
     * May be null; getCount then reports zero and getBean returns null. setItems only swaps the
     * reference and does not notify the list, so the caller has to call notifyDataSetChanged.
     */
    private List<ExchangeBean> items;
    // 1: activities, otherwise gifts
    private int exchangeType;

    public ExchangeListAdapter(Context context, List<ExchangeBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<ExchangeBean> items) {
        this.items = items;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public ExchangeBean getBean(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the click handler works from the position rather than the id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExchangeGiftsListViewHolder exchangeGiftsListViewHolder;
        View view;
        // A new holder inflates its layout and is stored as the tag. A recycled view already
        // carries its holder in the tag, so the cast holds only for views this adapter created.
        if (convertView == null) {
            exchangeGiftsListViewHolder = new ExchangeGiftsListViewHolder(context);
            view = exchangeGiftsListViewHolder.getRootView();
            view.setTag(exchangeGiftsListViewHolder);
        } else {
            view = convertView;
            exchangeGiftsListViewHolder = (ExchangeGiftsListViewHolder) convertView.getTag();
        }
        exchangeGiftsListViewHolder.bindData(getBean(position));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the data, such as a footer row, are ignored. With a null list getCount is
        // zero, so every click returns here.
        if (position >= getCount()) {
            return;
        }
        Intent intent;
        if (exchangeType == 1) {
            intent = new Intent(context, ExchangeActiveActivity.class);
            intent.putExtra("id", getBean(position).getId());
        } else {
            intent = new Intent(context, ExchangeGiftsActivity.class);
            intent.putExtra("id", getBean(position).getId());
        }
        context.startActivity(intent);
    }


    public class ExchangeGiftsListViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;

        public ExchangeGiftsListViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_exchange_gifts;
        }

        public void bindData(ExchangeBean exchangeBean) {
            if (exchangeBean == null) {
                return;
            }
            if (exchangeType == 1) {
                ImageLoader2.getInstance().display(exchangeBean.getActivityPic(), 5, R.color.text_dark_gray, ivHeader);
                tvTitle.setText(TextUtils.isEmpty(exchangeBean.getActivityName()) ? "" : exchangeBean.getActivityName());
                tvExchange.setText(R.string.mine_exchange_apply_now);
            } else {
                ImageLoader2.getInstance().display(exchangeBean.getRewardPic(), 5, R.color.text_dark_gray, ivHeader);
                tvTitle.setText(TextUtils.isEmpty(exchangeBean.getRewardName()) ? "" : exchangeBean.getRewardName());
                tvExchange.setText(R.string.mine_exchange_now);
            }
            // Builds the price from the points and money fields. Points 100 and money 5 give
            // "100积分+5元", money 5 alone gives "5元", and neither gives an empty string.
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
            // The state checks run in order. An ended window wins over one that has not started
            // yet, and the per-type availability flags are read only while the current time lies
            // inside the window.
            long chageStartDate = DateUtils.toMillis(exchangeBean.getExchangeStartDate());
            long chageEndDate = DateUtils.toMillis(exchangeBean.getExchangeEndDate());
            long curent = System.currentTimeMillis();
            if (curent > chageEndDate) {
                tvState.setText(R.string.mine_exchange_state_over);
                tvExchange.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
            } else if (curent < chageStartDate) {
                // Before the start time, the state text shows the start date as month and day, and
                // the exchange button is hidden.
                tvState.setText(DateUtils.formatMillis(chageStartDate, "MM月dd日开始"));
                tvExchange.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
            } else if (exchangeType == 0 && !exchangeBean.isCanExchangeGifts()) {
                tvState.setText(R.string.mine_exchange_state_gifts_finish);
                tvExchange.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
            } else if (exchangeType == 1 && !exchangeBean.isCanExchangeActive()) {
                tvState.setText(R.string.mine_exchange_state_active_finish);
                tvExchange.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
            } else {
                tvExchange.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.GONE);
            }

        }
    }
}
