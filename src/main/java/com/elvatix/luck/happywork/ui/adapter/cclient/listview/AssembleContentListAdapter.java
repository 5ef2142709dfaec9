/*
 * List adapter for assembled job entries. Each row comes from a ViewHolder that inflates
 * item_list_assemble_job_content, and a tap on a row's ll_content area opens
 * AssembleJobDetailActivity. getView creates a holder the first time a row view is needed and
 * keeps it as that view's tag for later reuse.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobDetailActivity;

import java.util.List;

import unnamed.BaseViewHolder;

public class AssembleContentListAdapter extends BaseAdapter{

    private List<String> items;
    private Context context;

    public AssembleContentListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position makes this throw.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // convertView is null only when the list has no recycled row to offer; otherwise the
        // holder stored in its tag is reused and the layout is not inflated again.
        if (convertView == null) {
            viewHolder = new ViewHolder(context);
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_back_price)
        TextView tvBackPrice;
        @BindView(R.id.ll_pay_back)
        LinearLayout llPayBack;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_assemble_job_content;
        }

        @OnClick(R.id.ll_content)
        public void onClick(View view) {
            // The intent carries no extras, so every row opens the same detail screen.
            context.startActivity(new Intent(context, AssembleJobDetailActivity.class));
        }
    }
}
