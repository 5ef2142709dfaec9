/*
 * Loads the company user's message list page by page from the model and hands each page to the
 * view together with whether it was the last one.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.bclient.BMsgBean;
import com.elvatix.luck.happywork.ui.fragment.bclient.BMsgFragment;

import java.util.List;

public class MsgPresenter extends BasePresenter<BMsgFragment> implements SearchPresenter {
    private MessageListModel model;

    public MsgPresenter(BMsgFragment view) {
        super(view);
        model = new MessageListModel(viewRef.get().getContext());
    }

    public void loadMessages(boolean refresh, boolean showStates, boolean showEmpty) {
        if (!isViewAttached()) {
            return;
        }
        if (refresh) {
            model.resetPage();
        }
        // A refresh resets paging and always loads; a plain load is skipped on the last page or
        // while one is running, so repeated scroll triggers send only one request.
        if (refresh || (!model.isLastPage() && !model.isLoading())) {
            model.loadMessages(new ResultCallback<List<BMsgBean>>() {
                @Override
                public void onResult(List<BMsgBean> data) {
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().showMsgList(data, model.isLastPage());
                }

                @Override
                public void onError(ApiError error) {
                    // Base error handling runs before the attach check, so it happens even when
                    // the view is gone.
                    super.onError(error);
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().showError();
                }
            }, showStates, showEmpty);
        }
    }

    public void loadMoreMessages() {
        // Loads the next page with no reset and no state views, with the empty view allowed.
        loadMessages(false, false, true);
    }
}
