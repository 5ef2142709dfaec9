// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener), which no registry serves.
package com.contrarywind.listener;

/**
 * Told the index a WheelView settled on after the user scrolled it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
