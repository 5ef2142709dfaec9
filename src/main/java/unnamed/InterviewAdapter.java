/*
 * List adapter for interview invitations. Each row reuses PositionListViewHolder and shows the
 * position nested inside the interview, with dates taken from the creation date. A tap on the
 * label-more control flips that position's expanded flag and redraws the list. A tap on a row
 * opens InterviewInvitationDetailActivity with the interview's id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.elvatix.luck.happywork.bean.InterviewBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.InterviewInvitationDetailActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.PositionListViewHolder;

import java.util.List;

/**
 * 面试邀请列表
 */
public class InterviewAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context context;
    /**
     * May be null, in which case getCount is 0. setItems only swaps the reference, so the caller
     * must call notifyDataSetChanged afterwards.
     */
    private List<InterviewBean> items;

    public InterviewAdapter(Context context, List<InterviewBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<InterviewBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getInterviewAt(position);
    }

    public InterviewBean getInterviewAt(int position) {
        // Throws if the list is null or the index is out of range.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PositionListViewHolder viewHolder;
        View view;
        // A holder is created once per new row view and kept in its tag, so recycled views reuse
        // it.
        if (convertView == null) {
            viewHolder = new PositionListViewHolder(context);
            viewHolder.setOnLabelMoreClickListener(labelMoreListener);
            // Holder settings are applied only at creation, so every row shares them.
            viewHolder.setUseCreateDate(true);

            view = viewHolder.getRootView();
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (PositionListViewHolder) view.getTag();
        }

        // The row is bound only when both the hpPosition and its inner position are non-null;
        // otherwise the view is returned without binding.
        if (getInterviewAt(position).getHpPosition()!=null && getInterviewAt(position).getHpPosition().getPosition()!=null){
            viewHolder.bindData(getInterviewAt(position).getHpPosition().getPosition(),position);
        }

        return view;
    }

    PositionListViewHolder.LabelMoreClickListener labelMoreListener = new PositionListViewHolder.LabelMoreClickListener() {
        @Override
        public void onLabelMoreClick(PositionListBean position) {
            if (position != null) {
                position.setLabelIsDown(!position.isLabelIsDown());
                // The flag lives on the bean itself, so the whole list is redrawn to show the new
                // expanded state.
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position one past the last item, e.g. 5 when there are 5 items, is ignored.
        if (position == getCount()) {
            return;
        }

        InterviewBean item = getInterviewAt(position);
        if (item != null) {
            Intent intent = new Intent(context, InterviewInvitationDetailActivity.class);
            intent.putExtra("id",item.getId());
            context.startActivity(intent);
        }
    }
}
