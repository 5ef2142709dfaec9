/*
 * Loads the image named by the preview intent, decoded with 400 dp bounds on both sides, and hands
 * it to the caller with the intent's width and height. recycleBitmap frees the bitmap.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.elvatix.luck.happywork.ui.base.BaseActivity;

public class ImagePreviewModel extends BaseModel {

    private Bitmap bitmap;

    public ImagePreviewModel(Context context) {
        super(context);
    }


    //从Intent读取图片
    public void loadImageFromIntent(BaseActivity activity, ResultCallback<Object[]> callback) {
        Intent intent = activity.getIntent();
        String path = intent.getStringExtra("image_path");
        int width = intent.getIntExtra("width", 0);
        int height = intent.getIntExtra("height", 0);
        // With no image_path the callback is not called; a missing width or height arrives as 0.
        if (!TextUtils.isEmpty(path)) {
            bitmap = ImageUtils.loadRotatedBitmap(path, ScreenUtils.dpToPx(activity, 400.0F), ScreenUtils
                    .dpToPx(activity, 400.0F));
            callback.onResult(new Object[]{width, height, bitmap});
        }
    }

    //释放图片
    public void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
