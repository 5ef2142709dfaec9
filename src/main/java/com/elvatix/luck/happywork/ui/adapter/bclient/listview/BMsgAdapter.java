/*
 * Shows a list of message beans in a ListView, one row per bean, with a title, a body and a
 * trimmed timestamp. getView reuses the MsgViewHolder kept in a recycled row's tag or creates a
 * new one, then calls bindData to fill the row. The list is held by reference. setBeans only swaps
 * that reference, and rows change once notifyDataSetChanged is called.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.bclient.BMsgBean;

import java.util.List;

import unnamed.BaseViewHolder;

public class BMsgAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context context;
    private List<BMsgBean> beans;

    @Override
    public Object getItem(int i) {
        return getBean(i);
    }

    public BMsgAdapter(Context context, List<BMsgBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void setBeans(List<BMsgBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and getBean is never
        // reached with a null list.
        return beans == null ? 0 : beans.size();
    }

    public BMsgBean getBean(int position) {
        // There is no bounds or null check. Positions come from the ListView within
        // 0..getCount()-1.
        return beans.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MsgViewHolder holder;
        // A new row stores its holder in the tag, so later recycled views can get the holder back
        // without looking up their views again.
        if (view == null) {
            holder = new MsgViewHolder(context);
            view = holder.getRootView();
            view.setTag(holder);
        } else {
            holder = (MsgViewHolder) view.getTag();
        }
        holder.bindData(getBean(i));
        return view;
    }

    @Override
    public long getItemId(int i) {
        // The position itself is the id, so ids are not stable when the list changes.
        return i;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    class MsgViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_msg)
        TextView tvMsg;

        public MsgViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_listview_msg;
        }

        public void bindData(BMsgBean bean) {
            // With a null bean nothing is set, so a recycled row keeps the texts it showed before.
            if (bean != null) {
                // Empty values are set to "" explicitly, so a recycled row never shows another
                // item's text.
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    tvTitle.setText(bean.getTitle());
                } else {
                    tvTitle.setText("");
                }
                if (!TextUtils.isEmpty(bean.getContent())) {
                    tvMsg.setText(bean.getContent());
                } else {
                    tvMsg.setText("");
                }
                if (!TextUtils.isEmpty(bean.getMessageTime())) {
                    // The last three characters are dropped, so a 19-character value keeps its
                    // first 16. A non-empty value shorter than three characters gives a negative
                    // end index, and substring throws.
                    tvDate.setText(bean.getMessageTime().substring(0, bean.getMessageTime().length() - 3));
                } else {
                    tvDate.setText("");
                }
            }
        }
    }
}
