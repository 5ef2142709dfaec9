package unnamed;

import com.elvatix.luck.happywork.ui.activity.bclient.mine.BSettingActivity;

public class SettingPresenter extends BasePresenter<BSettingActivity> implements ProfilePresenter {
    private ShareModel model;

    public SettingPresenter(BSettingActivity view) {
        super(view);
        model = new ShareModel(viewRef.get());
    }

    public void loadCacheSize() {
        if (!isViewAttached()) {
            return;
        }
        model.fetchShareUrl(new ResultCallback<String>() {
            @Override
            public void onResult(String data) {
                // No attach check here, so a result arriving after the view is gone dereferences a
                // null view.
                viewRef.get().setCacheSize(data);
            }
        });
    }
}
