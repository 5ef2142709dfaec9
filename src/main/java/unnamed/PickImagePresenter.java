/*
 * Loads the media list through the model and shows it. When an image is picked, it goes to the
 * cropper if the model reports cropping as enabled; otherwise it is returned directly.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.MediaInfoBean;
import com.elvatix.luck.happywork.ui.activity.cclient.image.PickImageActivity;

import java.util.List;

public class PickImagePresenter extends BasePresenter<PickImageActivity> implements PickImageContract {

    private PickImageModel imageModel;

    public PickImagePresenter(PickImageActivity view) {
        super(view);
        imageModel = new PickImageModel(viewRef.get());
    }

    public void loadImages() {
        if (!isViewAttached()) return;
        ResultCallback<List<MediaInfoBean>> callback = new ResultCallback<List<MediaInfoBean>>() {
            @Override
            public void onResult(List<MediaInfoBean> result) {
                if (isViewAttached()) {
                    viewRef.get().showImages(result);
                }
            }
        };

        // The view is passed again at call time, in addition to the view given to the model's
        // constructor.
        imageModel.loadImages(viewRef.get(), callback);
    }

    public void onImageSelected(MediaInfoBean image) {
        if (!isViewAttached()) return;
        // This is decided on each selection by asking the model, not stored in the presenter.
        if (imageModel.isCropperEnabled()) {
            viewRef.get().openCropper(image);
        }else {
            viewRef.get().returnImage(image);
        }
    }
}
