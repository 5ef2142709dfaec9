/*
 * Gradient drawable that applies each setColor value and then remembers it as the last ARGB color.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class ColorTrackingDrawable extends GradientDrawable {

    private int color;

    @Override public void setColor(int argb) {
      super.setColor(argb);
        this.color = argb;
    }
}
