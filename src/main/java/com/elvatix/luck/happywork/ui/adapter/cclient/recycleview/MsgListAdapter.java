/*
 * RecyclerView adapter that always reports four rows and inflates each one from item_list_msg.
 * Binding a row sets nothing, so every row shows the layout as inflated.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.elvatix.luck.happywork.R;

public class MsgListAdapter extends RecyclerView.Adapter {

    /**
     * context is never set, so rows inflate from the parent's context.
     */
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMsgHolder((MsgListHolder)holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMsgHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // This count is fixed and does not depend on any data, since the adapter holds no list.
        return 4;
    }

    @NonNull
    public MsgListHolder createMsgHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context with attachToRoot false, because RecyclerView
        // attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_msg, parent, false);
        return new MsgListHolder(view);
    }

    public void bindMsgHolder(@NonNull MsgListHolder holder, int position) {
    }

    class MsgListHolder extends RecyclerView.ViewHolder {

        public MsgListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
