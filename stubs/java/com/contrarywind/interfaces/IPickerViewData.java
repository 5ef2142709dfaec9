// Stand-in for Android-PickerView's wheel (com.contrarywind.interfaces.IPickerViewData), which no registry serves.
package com.contrarywind.interfaces;

/**
 * An item that gives its own text for a WheelView; other items are shown with toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
