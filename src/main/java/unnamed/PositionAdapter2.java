/*
 * List adapter for job positions. Each row uses PositionListViewHolder, set up with the display
 * flags and sourceId. The label-more control flips a position's expanded flag and redraws the
 * list. A row tap subtracts offset to find the item, then opens one of four detail activities
 * chosen by its position category, passing the id and category.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.FullJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.WelfareJobDetailActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.PositionListViewHolder;

import java.util.List;

public class PositionAdapter2 extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context context;
    private boolean showAddress;
    private boolean showCompany;
    private boolean showSalary;
    private boolean showDistance;
    private List<PositionListBean> positions;
    /**
     * Number of list rows before the first item; onItemClick subtracts it. Defaults to 0.
     */
    private int offset;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public PositionAdapter2(Context context, List<PositionListBean> positions) {
        this.context = context;
        this.positions = positions;
    }

    /**
     * Stays 0 when the two-argument constructor is used, and is passed to every new holder.
     */
    private long sourceId;
    public PositionAdapter2(Context context, List<PositionListBean> positions,long sourceId) {
        this.context = context;
        this.positions = positions;
        this.sourceId = sourceId;
    }

    public void setPositions(List<PositionListBean> positions) {
        // Only swaps the reference, so the caller must call notifyDataSetChanged afterwards.
        this.positions = positions;
    }

    public void setShowAddress(boolean showAddress) {
        // The display flags are read only when a new row view is created, so set them before the
        // list first draws; recycled views keep their old settings.
        this.showAddress = showAddress;
    }

    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
    }

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void setShowSalary(boolean showSalary) {
        this.showSalary = showSalary;
    }

    @Override
    public int getCount() {
        return positions == null ? 0 : positions.size();
    }

    @Override
    public Object getItem(int position) {
        return getPositionAt(position);
    }

    public PositionListBean getPositionAt(int position) {
        return positions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PositionListViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new PositionListViewHolder(context,sourceId);
            viewHolder.setOnLabelMoreClickListener(labelMoreListener);
            // Each flag goes to a differently named holder setter: showAddress to setGroupMode,
            // showSalary to setUseCreateDate, showCompany to setShowBottom, and showDistance to
            // setHideSalaryTag.
            viewHolder.setGroupMode(showAddress);
            viewHolder.setUseCreateDate(showSalary);
            viewHolder.setShowBottom(showCompany);
            viewHolder.setHideSalaryTag(showDistance);

            view = viewHolder.getRootView();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (PositionListViewHolder) view.getTag();
        }

        viewHolder.bindData(getPositionAt(position),position);

        return view;
    }

    PositionListViewHolder.LabelMoreClickListener labelMoreListener = new PositionListViewHolder.LabelMoreClickListener() {
        @Override
        public void onLabelMoreClick(PositionListBean position) {
            if (position != null) {
                position.setLabelIsDown(!position.isLabelIsDown());
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on any row above the first item, such as a header, is ignored.
        if (position < offset) {
            return;
        }
        // Taps past the last item are dropped, e.g. with offset 1 and 10 items, row 11 gives index
        // 10, which is not less than 10.
        if(position - offset>=positions.size()) return;
        // E.g. with offset 2, tapping list row 5 opens item 3.
        PositionListBean item = getPositionAt(position - offset);

        if (item != null) {
            Intent intent = null;
            // Categories 0, 8, 3 and 2 open FullJobDetailActivity; 1 and 9 open
            // PartJobDetailActivity; 5 opens WelfareJobDetailActivity; and 4 opens
            // AssembleJobDetailActivity. Any other category, such as 6, leaves intent null, and
            // the tap does nothing.
            if (item.getPositionCategory() == 0 || item.getPositionCategory() == 8
                    ||item.getPositionCategory() == 3 ||item.getPositionCategory() == 2 ) {
                intent = new Intent(context, FullJobDetailActivity.class);
            } else if (item.getPositionCategory() == 1 || item.getPositionCategory() == 9) {
                intent = new Intent(context, PartJobDetailActivity.class);
            }else if (item.getPositionCategory() == 5) {
                intent = new Intent(context, WelfareJobDetailActivity.class);
            }else if (item.getPositionCategory() == 4) {
                intent = new Intent(context, AssembleJobDetailActivity.class);
            }
            if (intent != null) {
                intent.putExtra("id",item.getId());
                // The category is sent as a string, e.g. 4 becomes "4".
                intent.putExtra("category",""+item.getPositionCategory());
                context.startActivity(intent);
            }
        }
    }
}
