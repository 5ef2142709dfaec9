/*
 * Backs the image cropping screen. cropImage has ImagePreviewModel load the image from the
 * activity's intent and passes its two integer values and bitmap to the crop view.
 * saveCroppedBitmap writes the cropped bitmap as a JPEG named by the current time in the picture
 * cache and returns that path to the caller through the activity result. release frees the model's
 * bitmap.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.elvatix.luck.happywork.ui.activity.cclient.image.CropperImageActivity;

import java.io.File;

public class CropperImagePresenter extends BasePresenter<CropperImageActivity> implements CropperImageContract {
    private ImagePreviewModel model; // 用于读取图片

    public CropperImagePresenter(CropperImageActivity view) {
        super(view);

        // 初始化数据
        model = new ImagePreviewModel(viewRef.get());
    }

    @Override
    public void cropImage() {
        if (!isViewAttached()) {
            return;
        }
        // The result array holds two Integers followed by the Bitmap, cast by position, so the
        // model must keep that order.
        model.loadImageFromIntent(viewRef.get(), new ResultCallback<Object[]>() {
            public void onResult(Object[] result) {
                if (isViewAttached()) {
                    viewRef.get().setClipImage(
                            (Integer) result[0],
                            (Integer) result[1],
                            (Bitmap) result[2]);
                }
            }
        });
    }

    @Override
    public void saveCroppedBitmap(Bitmap bitmap) {
        if (!isViewAttached()) {
            return;
        }

        CropperImageActivity activity = viewRef.get();
        // The activity's own launch intent is reused as the result, so the caller gets back its
        // original extras plus "image_path".
        Intent intent = activity.getIntent();
        // For a current time of 1234 ms the file is <picture cache dir>/1234.jpg.
        String path = FileUtils.getPictureCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        FileUtils.saveBitmapToFile(bitmap, path);

        // 返回结果
        intent.putExtra("image_path", path);
        // RESULT_OK is set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void release() {
        model.recycleBitmap();
    }
}
