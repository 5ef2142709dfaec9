package unnamed;

import android.graphics.Bitmap;

/**
 * Presenter contract of the image cropper screen.
 */
public interface CropperImageContract extends Presenter {

    void cropImage();

    void saveCroppedBitmap(Bitmap bitmap);

    void release();
}
