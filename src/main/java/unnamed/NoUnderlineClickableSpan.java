/*
 * Base for clickable text spans that draw their text in a fixed hex color with no underline;
 * subclasses supply only the click handling.
 */
package unnamed;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);

        ds.setColor(Color.parseColor("#007AFF"));
        ds.setUnderlineText(false);
    }
}
