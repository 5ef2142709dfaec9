/*
 * Callback reporting that the data at a given index has changed.
 */
package unnamed;

/**
 * 带有索引的数据回调
 */
public interface IndexedCallback {
    void onDataChanged(int index, Object data);
}
