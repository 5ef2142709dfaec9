/*
 * Wheel adapter that serves the items of a list, treating a null list as empty.
 */
package unnamed;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListDataSource<T> implements WheelAdapter<T> {
    List<T> items;

    public ListDataSource(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // Unlike getItemsCount, this throws for a null list or a bad index.
        return items.get(index);
    }
}
