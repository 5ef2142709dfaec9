/*
 * Base RecyclerView adapter that owns a list of items and forwards row taps to an optional
 * listener. Subclasses create holders through createItemViewHolder and fill them through
 * bindViewHolder. onCreateViewHolder tags each row view with its holder and attaches one shared
 * click handler, which reads the tag back to report the holder's adapter position and item id.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    private List<T> items;
    private ItemClickHandler clickHandler;
    private OnItemClickListener itemClickListener;

    BaseRecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // Created once and shared by every row; it reads itemClickListener at click time, so a
        // listener set after rows exist still receives clicks.
        clickHandler = new ItemClickHandler() {
            @Override
            public void onItemClick(int position, long id) {
                if (itemClickListener != null) itemClickListener.onItemClick(position, id);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createItemViewHolder(parent, viewType);
        // A null holder from a subclass is returned as is, with no tag or click wiring.
        if (holder != null) {
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(clickHandler);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    abstract void bindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public final void addItem(T item) {
        // Null items are skipped; otherwise the new last index is announced, e.g. adding to a list
        // of 3 notifies position 3.
        if (item != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Returns the live list, so changes made through it are not announced to the RecyclerView.
     */
    public final List<T> getItems() {
        return items;
    }

    public final T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, long id);
    }

    abstract static class ItemClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder tag = (RecyclerView.ViewHolder) view.getTag();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is being
            // removed or the data changed before the next layout.
            onItemClick(tag.getAdapterPosition(), tag.getItemId());
        }

        public abstract void onItemClick(int pos, long itemId);
    }
}
