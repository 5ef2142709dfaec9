/*
 * RecyclerView adapter that shows a string array as one text row per entry, inflating
 * item_list_dialog_string_select for each new holder. onCreateViewHolder and onBindViewHolder pass
 * the work to createItemViewHolder and bindItem, which use the typed inner ViewHolder.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvatix.luck.happywork.R;

public class DialogStringSelectAdapter extends RecyclerView.Adapter {
    private Context context;
    private String[] items;

    public DialogStringSelectAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null array shows an empty list.
        return items == null ? 0 : items.length;
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView consults this id only when stable ids are turned on.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_list_dialog_string_select, parent,false);
        return new ViewHolder(itemView);
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        holder.bindText(items[position]);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_str)
        TextView tvStr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills tvStr once per holder, so later rebinds through
            // bindText only set the text.
            ButterKnife.bind(this, itemView);
        }


        public void bindText(String text) {
            tvStr.setText(text);
        }
    }

}
