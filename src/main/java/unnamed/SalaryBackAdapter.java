/*
 * List adapter that shows BackSureBean items, one SalaryBackViewHolder per row view, reused
 * through the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.ui.viewholder.cclient.SalaryBackViewHolder;

import java.util.List;

public class SalaryBackAdapter extends BaseAdapter {
    private Context context;
    private List<BackSureBean> items;

    public SalaryBackAdapter(Context context, List<BackSureBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<BackSureBean> items) {
        // Only swaps the reference, so the caller must call notifyDataSetChanged afterwards.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public BackSureBean getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids follow list order, not item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SalaryBackViewHolder viewHolder;
        View view;
        // A holder is created only for a new row view; recycled views get theirs from the tag.
        if (convertView == null) {
            viewHolder = new SalaryBackViewHolder(context);

            view = viewHolder.getRootView();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (SalaryBackViewHolder) view.getTag();
        }

        BackSureBean item = getItemAt(position);
        // Every row is bound on each call, so recycled views never keep old contents.
        viewHolder.bindData(item);

        return view;
    }
}
