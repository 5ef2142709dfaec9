/*
 * Backs a list of point records. getView either reuses a recycled row or builds a new holder and
 * tags the row with it. In both cases it passes the bean at that position to the holder's
 * bindData. bindData turns the record's type code into a title, shows its time, and shows its
 * points with a sign and colour chosen from the parsed number.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.IntegralBean;

import java.util.List;

import unnamed.BaseViewHolder;

public class IntegralDetailAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    private List<IntegralBean> items;

    public IntegralDetailAdapter(Context context, List<IntegralBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the reference only; the list shows the new items once the adapter is notified of
     * the change.
     */
    public void setItems(List<IntegralBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public IntegralBean getBean(int position) {
        // With no list this returns null, and bindData treats null as nothing to show. getCount
        // reports 0 in that state, so the list asks for no position.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntegralDetailViewHolder holder;

        if (convertView == null) {
            holder = new IntegralDetailViewHolder(context);
            convertView = holder.getRootView();
            // The tag is what lets the else branch get the holder back when this row view returns
            // as convertView.
            convertView.setTag(holder);
        } else {
            holder = (IntegralDetailViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so each field that bindData sets overwrites what
        // the row showed for an earlier position.
        holder.bindData(getBean(position));
        return convertView;
    }

    public class IntegralDetailViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        public IntegralDetailViewHolder(Context context) {
            super(context);
        }

        public void bindData(IntegralBean bean) {
            if (bean == null) {
                return;
            }

            // Type codes are compared as strings: "0" through "8" each pick a title. Any other
            // code, or null, blanks the title so a recycled row does not keep an old one.
            if ("0".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_sign);
            } else if ("1".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_new_task);
            } else if ("2".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_day_task);
            } else if ("3".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_exchange_something);
            } else if ("4".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_active);
            } else if ("5".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_back);
            } else if ("6".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_service_change);
            } else if ("7".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_back_sure);
            } else if ("8".equals(bean.getPointType())) {
                tvTitle.setText(R.string.mine_integral_over);
            } else {
                tvTitle.setText("");
            }

            // Points stay 0 when the text is empty, null or not a whole number, because the parse
            // error is swallowed; 0 then takes the non-negative branch.
            int integral = 0;
            if (!TextUtils.isEmpty(bean.getPoints())) {
                try {
                    integral = Integer.parseInt(bean.getPoints());
                } catch (Exception e) {

                }
            }
            // Only a negative parse gets the unsigned black form, since the text already carries
            // its minus sign. For example, "-20" shows as -20 in black, "15" as +15 in red, "abc"
            // as +abc in red, and null as a lone + in red.
            if (integral < 0) {
                tvIntegral.setText("" + bean.getPoints());
                tvIntegral.setTextColor(context.getResources().getColorStateList(R.color.text_black));
            } else {
                tvIntegral.setText("+" + (bean.getPoints() == null ? "" : bean.getPoints()));
                tvIntegral.setTextColor(context.getResources().getColorStateList(R.color.text_red));
            }

            // An empty or null time shows as blank text.
            tvDate.setText(TextUtils.isEmpty(bean.getPointsTime()) ? "" : bean.getPointsTime());
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_integral_detail;
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }
}
