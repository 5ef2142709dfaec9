/*
 * Builds a share picture from a rendered view. loadInfo shows the model's position and share URL.
 * saveToGallery and shareImage both request the write-storage permission and, only once it is
 * granted, capture the view within the screen as a bitmap. Saving writes a JPEG into the picture
 * cache directory and reports success or failure by toast, while sharing passes the bitmap to
 * ShareHelper with the argument 0. A denied permission does nothing further.
 */
package unnamed;

import android.view.View;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.job.GenerateSharePicturesActivity;

import java.io.File;

public class GenerateSharePicturesPresenter extends BasePresenter<GenerateSharePicturesActivity> implements SharePictureView {

    private SharePictureModel pictureModel;

    public GenerateSharePicturesPresenter(GenerateSharePicturesActivity view) {
        super(view);
        pictureModel = new SharePictureModel(viewRef.get());
    }

    public void loadInfo() {
        if (isViewAttached()) {
            viewRef.get().showPositionInfo(pictureModel.getPosition(), pictureModel.getShareUrl());
        }
    }

    public void saveToGallery(final View generateView) {
        if (isViewAttached()) {
            PermissionUtil.request(viewRef.get(), new PermissionCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (result) {
                        boolean ret = FileUtils.saveBitmapToGallery(viewRef.get(),
                                ImageUtils.captureViewWithinScreen(generateView),
                                FileUtils.getPictureCacheDir() + File.separator + System.currentTimeMillis() + ".jpg");
                        if (ret) {
                            ToastUtil.show(viewRef.get(), R.string.pictures_save_success);
                        } else {
                            ToastUtil.show(viewRef.get(), R.string.pictures_save_fail);
                        }
                    }
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    public void shareImage(final View generateView) {
        if (isViewAttached()) {
            PermissionUtil.request(viewRef.get(), new PermissionCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (result) {
                        ShareHelper.share(viewRef.get(), ImageUtils.captureViewWithinScreen(generateView), 0);
                    }
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }


}
