/*
 * Lists wallet transactions, one row each, with a title taken from the money type, the update date
 * and a signed, colored amount. getView reuses a row's holder through the view tag, and bindData
 * fills it. setWallets swaps in a new list that getCount and getWalletAt read from then on.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WalletBean;

import java.util.List;

import unnamed.BaseViewHolder;

public class WalletDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * May be null; getCount then reports 0 rows and getWalletAt returns null.
     */
    List<WalletBean> wallets;

    public WalletDetailAdapter(Context context, List<WalletBean> wallets) {
        this.context = context;
        this.wallets = wallets;
    }

    public void setWallets(List<WalletBean> wallets) {
        // Replaces the list reference only; no redraw is triggered here.
        this.wallets = wallets;
    }

    @Override
    public int getCount() {
        return wallets == null ? 0 : wallets.size();
    }

    @Override
    public Object getItem(int position) {
        return getWalletAt(position);
    }

    public WalletBean getWalletAt(int position) {
        // The null check covers only the list itself; a position past the end still throws.
        return wallets == null ? null : wallets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; stable ids are not relied on.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WalletDetailHolder holder;
        View contentView = convertView;

        // A fresh row builds a holder and tags its root view; a recycled row gets the holder back
        // from the tag.
        if (contentView == null) {
            holder = new WalletDetailHolder(context);
            contentView = holder.getRootView();
            contentView.setTag(holder);
        } else {
            holder = (WalletDetailHolder) contentView.getTag();
        }
        WalletBean walletBean = getWalletAt(position);
        holder.bindData(walletBean);
        return contentView;
    }

    class WalletDetailHolder extends BaseViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.tv_money) TextView tvMoney;

        public WalletDetailHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_wallet_detail;
        }

        public void bindData(WalletBean data) {
            // With null data nothing is reset, so the row keeps its earlier content.
            if (data != null) {
                // The title comes from the money type. For an unknown code the title is cleared,
                // so a recycled row does not keep its earlier title.
                switch (data.getMoneyType()) {
                case 0:// 退款
                    tvTitle.setText(R.string.mine_wallet_refund);
                    break;
                case 1:// 充值
                    tvTitle.setText(R.string.mine_wallet_top_up);
                    break;
                case 2:// 提现
                    tvTitle.setText(R.string.mine_wallet_withdrawal);
                    break;
                case 3:// 返现
                    tvTitle.setText(R.string.mine_wallet_cash_back);
                    break;
                case 4:
                    tvTitle.setText(R.string.mine_wallet_salary_reward);
                    break;
                case 5:
                    tvTitle.setText(R.string.mine_wallet_in_reward);
                    break;
                case 6:// 开通会员
                    tvTitle.setText(R.string.mine_wallet_open_member);
                    break;
                case 7:// 现金支付
                    tvTitle.setText(R.string.mine_wallet_cash_payment);
                    break;
                default:
                    tvTitle.setText("");
                    break;
                }
                // A null or empty date shows as empty text.
                tvDate.setText(TextUtils.isEmpty(data.getUpdateDate()) ? "" : data.getUpdateDate());
                if (!TextUtils.isEmpty(data.getMoney())) {
                    try {
                        Integer.parseInt(data.getMoney());
                    } catch (Exception e) {
                    }
                }

                // Types 2, 6 and 7 are outgoing and are shown as "-" in black. Every other type,
                // unknown codes included, is shown as "+" in red. A null money string shows as
                // the sign alone.
                if (2 == data.getMoneyType() || 6 == data.getMoneyType() || 7 == data.getMoneyType()) {
                    // E.g. type 6 with money "30" shows "-30", while type 1 with "30" shows "+30".
                    tvMoney.setText("-" + (data.getMoney() == null ? "" : data.getMoney()));
                    // The color is set on every bind, so a recycled row never keeps the other
                    // sign's color.
                    tvMoney.setTextColor(context.getResources().getColorStateList(R.color.text_black));
                } else {
                    tvMoney.setText("+" + (data.getMoney() == null ? "" : data.getMoney()));
                    tvMoney.setTextColor(context.getResources().getColorStateList(R.color.text_red));
                }
            }

        }
    }
}
