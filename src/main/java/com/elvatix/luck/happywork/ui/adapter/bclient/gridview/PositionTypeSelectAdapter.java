/*
 * Grid adapter for picking at most one option from a list of named items. It highlights the chosen
 * item and reports every change to an optional listener. getView draws each name with its selected
 * state, onItemClick toggles the tapped item, and setSelectedCode preselects an item by code.
 * Items are matched with equals when drawn or tapped, and by exact code when preselected.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.gridview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;

import java.util.List;

import unnamed.BaseViewHolder;

public class PositionTypeSelectAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context                           context;
    private List<BaseInformationBean>         items;
    private BaseInformationBean               selectedItem;
    /**
     * Optional; every path checks it for null before calling it.
     */
    private OnSelectChangeListener            listener;

    public PositionTypeSelectAdapter(Context context, List<BaseInformationBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Null when nothing is selected.
     */
    public BaseInformationBean getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public BaseInformationBean getItemAt(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Reuses the holder stored in a recycled row's tag, or creates one and stores it there for
        // later reuse.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder(context);
            view = holder.getRootView();
            view.setTag(holder);
        }
        BaseInformationBean item = getItemAt(i);
        // Only the item equal to selectedItem appears selected; when it is null, none does.
        holder.bindData(item.getName(), selectedItem == null ? false : item.equals(selectedItem));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        BaseInformationBean item = getItemAt(position);
        // Tapping the chosen item clears it, and the listener then receives null. Tapping another
        // item switches to it: with A chosen, tapping A gives null and tapping B gives B.
        if (selectedItem != null && item.equals(selectedItem)) {
            selectedItem = null;
        }
        else {
            selectedItem = item;
        }
        if (listener != null) {
            listener.onSelectChanged(selectedItem);
        }
        notifyDataSetChanged();
    }

    public void setSelectedCode(String selectedCode) {
        // A null or empty code returns early, keeping the current selection and firing no event.
        if (TextUtils.isEmpty(selectedCode)) {
            return;
        }
        // The first item whose code matches wins. If none matches, selectedItem keeps its previous
        // value and the listener is not called, but the grid still redraws.
        for (BaseInformationBean selected : items) {
            if (selectedCode.equals(selected.getCode())) {
                selectedItem = selected;
                if (listener != null) {
                    listener.onSelectChanged(selectedItem);
                }
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the new selection, or null when a tap clears it.
     */
    public interface OnSelectChangeListener {

        public void onSelectChanged(BaseInformationBean selected);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gridview_position_type;
        }

        public void bindData(String name, boolean isSelected) {
            tvType.setText(name);
            tvType.setSelected(isSelected);
        }
    }
}
