/*
 * Draws a repeating pattern of one bitmap resource over its bounds. Rows alternate between three
 * copies and two copies set between them, inside a horizontal padding and with a 20 dp gap above
 * each row. Padding is given in dp and converted with the screen density; the default is 10 dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.elvatix.luck.happywork.R;

/**
 * @description: 用户信息背景平铺Drawable
**/
public class TiledBackgroundDrawable extends Drawable {

    private Paint paint = new Paint();
    private Bitmap bitmap;
    private Context context;
    /**
     * Horizontal padding in pixels, used as the left offset and reserved on both sides when
     * spacing tiles.
     */
    private int padding;

    public TiledBackgroundDrawable(Context context) {
        this.context = context;
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_user_info_bg);
        padding = dpToPx(10);
    }

    public TiledBackgroundDrawable(Context context, int pd) {
        this.context = context;
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_user_info_bg);
        padding = dpToPx(pd);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // right and bottom are used as the size, so the bounds are taken to start at the origin.
        int width = getBounds().right;
        int height = getBounds().bottom;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int marginTop = dpToPx(20), marginLeftFirst = 0, marginLeftSecond = 0;
        // Gap between the three tiles of an even row: the width left after padding on both sides,
        // split into two gaps, or 0 when the row does not fit. For example, width 1080, padding 30
        // and bitmap 300 give (1080 - 60 - 900) / 2 = 60.
        int sp = (width - padding * 2 - bitmapWidth * 3) / 2;
        if (sp > 0) {
            marginLeftFirst = (width - padding * 2 - bitmapWidth * 3) / 2;
        }
        // Left offset of the two-tile rows, which centres the pair inside the padding. With the
        // same numbers, (1080 - 60 - 600 - 60) / 2 = 180.
        sp = (width - padding * 2 - bitmapWidth * 2 - marginLeftFirst) / 2;
        if (sp > 0) {
            marginLeftSecond = (width - padding * 2 - bitmapWidth * 2 - marginLeftFirst) / 2;
        }

        // One more row than fits fully, so a partly visible row at the bottom is still drawn.
        int count = height / (bitmapHeight + marginTop) + 1;
        canvas.save();
        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                // Each row's top is i * (bitmapHeight + marginTop) + marginTop, so the first row
                // also starts one gap below the top.
                canvas.drawBitmap(bitmap, padding, i * (bitmapHeight + marginTop) + marginTop, paint);
                canvas.drawBitmap(bitmap, padding + bitmapWidth + marginLeftFirst, i * (bitmapHeight + marginTop) + marginTop, paint);
                canvas.drawBitmap(bitmap, padding + bitmapWidth * 2 + marginLeftFirst * 2, i * (bitmapHeight + marginTop) + marginTop, paint);
                canvas.restore();
                canvas.save();
            } else {
                canvas.drawBitmap(bitmap, padding + marginLeftSecond, i * (bitmapHeight + marginTop) + marginTop, paint);
                canvas.drawBitmap(bitmap, padding + marginLeftSecond + bitmapWidth + marginLeftFirst, i * (bitmapHeight + marginTop) + marginTop, paint);
                canvas.restore();
                canvas.save();
            }
        }
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    private int dpToPx(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
