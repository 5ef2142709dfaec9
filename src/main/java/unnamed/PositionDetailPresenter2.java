package unnamed;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionDetailActivity;

public class PositionDetailPresenter2 extends BasePresenter<PositionDetailActivity> implements InterviewPresenter {
    private PositionDetailPresenter model;

    public PositionDetailPresenter2(PositionDetailActivity view) {
        super(view);
        model = new PositionDetailPresenter(viewRef.get());
    }

    public void loadDetail() {
        if (!isViewAttached()) {
            return;
        }
        model.loadPositionDetail(new ResultCallback<PositionListBean>() {
            @Override
            public void onResult(PositionListBean data) {
                // A null detail leaves the view unchanged; there is no attach check before
                // binding.
                if (data == null) {
                    return;
                }
                viewRef.get().bindPosition(data);
            }
        });
    }
}
