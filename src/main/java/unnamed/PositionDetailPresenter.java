/*
 * Loads one position's detail through the model and binds it to the detail screen. The view is
 * checked before the request and again in the callback, because the screen can close while the
 * request runs.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionDetailActivity;

public class PositionDetailPresenter extends BasePresenter<PositionDetailActivity> implements InterviewPresenter {
    private PositionDetailModel model;

    public PositionDetailPresenter(PositionDetailActivity view) {
        super(view);
        model = new PositionDetailModel(viewRef.get());
    }

    public void loadDetail() {
        // No request is made for a screen that is already detached.
        if (!isViewAttached()) {
            return;
        }
        model.loadPositionDetail(new ResultCallback<PositionListBean>() {
            @Override
            public void onResult(PositionListBean data) {
                // A null detail or a detached view leaves the view unchanged.
                if (data == null) {
                    return;
                }
                if (!isViewAttached()) {
                    return;
                }
                viewRef.get().bindPosition(data);
            }
        });
    }
}
