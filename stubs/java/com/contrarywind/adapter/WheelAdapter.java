// Stand-in for Android-PickerView's wheel (com.contrarywind.adapter.WheelAdapter), which no registry serves.
package com.contrarywind.adapter;

/**
 * Supplies the items a WheelView shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
