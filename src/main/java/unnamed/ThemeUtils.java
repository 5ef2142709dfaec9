/*
 * Reads the colorPrimary attribute from the context's theme, follows references to the final
 * value, and returns its data.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public class ThemeUtils {
    public static int getPrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }
}
