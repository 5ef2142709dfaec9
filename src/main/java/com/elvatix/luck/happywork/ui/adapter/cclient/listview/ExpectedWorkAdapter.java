/*
 * Shows a list of work options as selectable names and keeps the chosen ones in a separate list.
 * getView writes the row position into the name view's tag and marks the name selected when its
 * bean is in selectedItems. The holder's click handler reads that tag back, adds or removes the
 * bean, and asks the list to redraw. getSelected hands the live selection list to callers.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;

public class ExpectedWorkAdapter extends BaseAdapter {

    private Context context;
    private List<BaseInformationBean> items;
    /**
     * Membership is checked with contains, so two beans count as the same choice when their equals
     * says so. The list starts empty and is never replaced.
     */
    private List<BaseInformationBean> selectedItems;

    public ExpectedWorkAdapter(Context context, List<BaseInformationBean> items) {
        this.context = context;
        this.items = items;
        selectedItems = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public BaseInformationBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpectedWorkHolder expectedWorkHolder;
        View view;
        if (convertView == null) {
            expectedWorkHolder = new ExpectedWorkHolder(context);
            view = expectedWorkHolder.getRootView();
            view.setTag(expectedWorkHolder);
        } else {
            view = convertView;
            expectedWorkHolder = (ExpectedWorkHolder) convertView.getTag();
        }
        // The tag is set on every bind, before the null check, so a recycled view always points at
        // its current position when clicked.
        expectedWorkHolder.tvName.setTag(position);
        BaseInformationBean baseInformationBean = items.get(position);
        if (baseInformationBean != null) {
            expectedWorkHolder.tvName.setText(baseInformationBean.getName());
            if (selectedItems.contains(baseInformationBean)) {
                expectedWorkHolder.tvName.setSelected(true);
            } else {
                expectedWorkHolder.tvName.setSelected(false);
            }
        }
        return view;
    }

    public List<BaseInformationBean> getSelected() {
        // The returned list is the adapter's own list, so changes a caller makes alter which rows
        // show as selected on the next redraw.
        return selectedItems;
    }

    class ExpectedWorkHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ExpectedWorkHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recycler_expected_work;
        }

        // Toggles the selection of the item whose position is stored in the view's tag
        @OnClick(R.id.tv_name)
        public void onClick(View view) {
            int position = (int) view.getTag();
            // The bounds check covers a list that shrank after the row was drawn, and a null entry
            // is ignored.
            if (position < items.size() && items.get(position) != null) {
                BaseInformationBean baseInformationBean = items.get(position);
                if (selectedItems.contains(baseInformationBean)) {
                    selectedItems.remove(baseInformationBean);
                } else {
                    selectedItems.add(baseInformationBean);
                }
                ExpectedWorkAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
