/*
 * Fetches a text from the model's share request and shows it in the settings screen's cache-size
 * field.
 */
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
        // Nothing is shown until the model's callback delivers the text.
        model.fetchShareUrl(new ResultCallback<String>() {
            @Override
            public void onResult(String data) {
                // A result arriving after the view is gone is dropped.
                if (!isViewAttached()) {
                    return;
                }
                viewRef.get().setCacheSize(data);
            }
        });
    }
}
