/*
 * Callback reporting the index of the item that was selected.
 */
package unnamed;

/**
 * 位置索引回调
 */
public interface PositionCallback {
    void onSelect(int index);
}
