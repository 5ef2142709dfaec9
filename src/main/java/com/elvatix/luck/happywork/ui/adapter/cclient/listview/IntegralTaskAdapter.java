/*
 * Feeds a task list that shows section headers. Each row is drawn by an IntegralTaskHolder, and
 * each header by a ViewHeaderHolder whose title depends on the header id of the task at that
 * position. The click listener is kept here and handed to each row holder when it is created.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.ui.viewholder.cclient.IntegralTaskHolder;

import java.util.List;

import unnamed.BaseViewHolder;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Task list adapter with section headers; getHeaderId supplies the header group each task belongs to.
 */
public class IntegralTaskAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    Context context;
    List<TaskBean> tasks;
    /**
     * Read only when a new row holder is built, so a listener set after rows exist reaches only
     * the rows created later.
     */
    IntegralTaskHolder.TaskActionListener listener;

    public IntegralTaskAdapter(Context context, List<TaskBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    public void setTasks(List<TaskBean> tasks) {
        this.tasks = tasks;
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return getTask(position);
    }

    public TaskBean getTask(int position) {
        // Relies on getCount returning 0 while tasks is null, so the list requests no position in
        // that state.
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntegralTaskHolder holder;
        if (convertView == null) {
            holder = new IntegralTaskHolder(context);
            // Only newly built holders get the listener; recycled holders keep the one they were
            // given when created.
            holder.setListener(listener);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (IntegralTaskHolder) convertView.getTag();
        }
        holder.setTask(getTask(position));
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ViewHeaderHolder holder;

        if (convertView == null) {
            holder = new ViewHeaderHolder(context);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else{
            holder = (ViewHeaderHolder) convertView.getTag();
        }
        // The header text is chosen from the task at this position, the same task that getHeaderId
        // reads.
        holder.bindData(getTask(position));
        return convertView;
    }

    class ViewHeaderHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHeaderHolder(Context context) {
            super(context);
        }

        public void bindData(TaskBean bean) {
            // Header id 0 gives the first title; any other id, such as 1 or 7, gives the second.
            if (bean.getHeaderId() == 0) {
                tvTitle.setText(R.string.mine_integral_task_title1);
            } else {
                tvTitle.setText(R.string.mine_integral_task_title2);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_integral_task_header;
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Positions whose tasks return the same id are grouped under one sticky header.
        return getTask(position).getHeaderId();
    }

    public void setOnTaskClickListener(IntegralTaskHolder.TaskActionListener listener) {
        this.listener = listener;
    }
}
