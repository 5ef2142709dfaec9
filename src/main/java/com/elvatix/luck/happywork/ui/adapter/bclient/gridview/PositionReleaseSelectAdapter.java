/*
 * Grid adapter for named options that the user toggles by tapping. It supports either a single
 * selected item or a set of selected items. getView draws each name with its selected state,
 * onItemClick flips the tapped item and redraws, and setSelectedCodes restores a selection from a
 * comma-separated list of codes. Both selection paths compare items with equals. The mode comes
 * from singleSelect, which starts false, so the list-based multi-selection is in effect unless
 * that field changes.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder;

public class PositionReleaseSelectAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context                           context;
    private List<BaseInformationBean>         items;
    /**
     * Used when singleSelect is false; kept in tap order, with no duplicates, because onItemClick
     * removes an item that is already present.
     */
    private List<BaseInformationBean>         selectedItems;
    private boolean                           singleSelect;
    /**
     * Used only in single mode; null means nothing is selected.
     */
    private BaseInformationBean               selectedItem;

    public PositionReleaseSelectAdapter(Context context, List<BaseInformationBean> items) {
        this.context = context;
        this.items = items;
        selectedItems = new ArrayList<>();
    }

    /**
     * Returns the live list, so a caller who changes it also changes what getView highlights.
     */
    public List<BaseInformationBean> getSelectedItems() {
        return selectedItems;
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in its tag, and a new row stores its holder
        // there so later reuse finds it.
        if(view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder(context);
            view = holder.getRootView();
            view.setTag(holder);
        }

        BaseInformationBean item = getItemAt(position);
        // In single mode a row is selected only when it equals selectedItem; in multi mode, when
        // selectedItems contains it.
        holder.bindData(item.getName(), singleSelect ? (selectedItem == null ? false : selectedItem.equals(item)) : selectedItems.contains(item));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        BaseInformationBean item = getItemAt(i);
        if (singleSelect) {
            // Tapping the selected item again clears the selection, and tapping another item
            // replaces it.
            if (item.equals(selectedItem)) {
                selectedItem = null;
            }
            else {
                selectedItem = item;
            }
        }
        else {
            // Toggles membership: with [A] selected, tapping B gives [A, B], then tapping A gives
            // [B].
            if (selectedItems.contains(item)) {
                selectedItems.remove(item);
            }
            else {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectedCodes(String selectedCodes) {
        // A null or empty string returns early and keeps the current selection instead of clearing
        // it.
        if (TextUtils.isEmpty(selectedCodes)) {
            return;
        }
        if (singleSelect) {
            selectedItem = null;
        }
        else {
            selectedItems.clear();
        }
        // Example: "2,5" with items coded 1, 2 and 5 selects the items coded 2 and 5, in list
        // order. Each item is added at most once, because break leaves the inner loop at its first
        // matching code. In single mode the last matching item wins, since the outer loop keeps
        // going. Codes must match exactly, so "2, 5" would miss code 5.
        String[] codeArray = selectedCodes.split(",");
        for (BaseInformationBean selected : items) {
            for (String code : codeArray) {
                if (selected.getCode().equals(code)) {
                    if (singleSelect) {
                        selectedItem = selected;
                        break;
                    }
                    else {
                        selectedItems.add(selected);
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gridview_position_release_select;
        }

        public void bindData(String name, boolean isSelected) {
            tvType.setText(name);
            // The selected state lets state-dependent drawables on the text view show the choice.
            tvType.setSelected(isSelected);
        }
    }
}
