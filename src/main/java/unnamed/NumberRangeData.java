/*
 * Wheel adapter for the whole numbers from start to end inclusive, each followed by a suffix.
 */
package unnamed;

import com.contrarywind.adapter.WheelAdapter;

public class NumberRangeData implements WheelAdapter {
    private int start;
    private int end;
    private String suffix;

    @Override
    public Object getItem(int index) {
        return formatItem(index);
    }

    public NumberRangeData(int start, int end, String suffix) {
        this.start = start;
        this.end = end;
        this.suffix = suffix;
    }

    public String formatItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // E.g. start 1, end 12, suffix "h": index 0 gives "1h" and index 11 gives "12h". An
            // index of 12 is out of range and gives "0h".
            return (start + index) + suffix;
        }
        return "0" + suffix;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count, e.g. 1 to 12 gives 12; if end is below start the count is zero or
        // negative.
        return end - start + 1;
    }
}
