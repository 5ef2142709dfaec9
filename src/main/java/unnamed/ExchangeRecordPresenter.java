/*
 * Loads pages of exchange records into a list activity, switching between current records (type 0)
 * and archived records (type 1) held in the model. showCurrent and showArchived set the type,
 * reset paging and reload. loadMore fetches the next page. Both load paths hand their results and
 * the model's last-page flag to the same showRecords, and report failures through showLoadError.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeRecordActivity;

import java.util.List;

public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordActivity> implements ExchangeRecordView {

    private ExchangeRecordModel recordModel;

    public ExchangeRecordPresenter(ExchangeRecordActivity view) {
        super(view);
        recordModel = new ExchangeRecordModel(viewRef.get());
    }

    /**
     * A reset load always proceeds after resetting the page, even while a request is running.
     * Without reset, the call is dropped when the model reports the last page or a load in
     * progress. For example, loadMore during a pending request does nothing.
     */
    public void load(boolean reset, boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            if (reset) {
                recordModel.resetPage();
            }
            if (!reset && (recordModel.isLastPage() || recordModel.isLoading())) {
                return;
            }
            // Any type other than 1 falls back to current records.
            if (recordModel.getType() == 1) {
                loadArchivedRecords(showDialog, refresh);
            } else {
                loadRecords(showDialog, refresh);
            }
        }
    }

    public void loadRecords(boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            recordModel.loadRecords(new ResultCallback<List<ExchangeRecordBean>>() {
                @Override
                public void onResult(List<ExchangeRecordBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showRecords(result, recordModel.isLastPage());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    if (isViewAttached()) viewRef.get().showLoadError();
                }
            }, showDialog, refresh);
        }
    }

    public void loadArchivedRecords(boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            recordModel.loadArchivedRecords(new ResultCallback<List<ExchangeRecordBean>>() {
                @Override
                public void onResult(List<ExchangeRecordBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showRecords(result, recordModel.isLastPage());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    if (isViewAttached()) viewRef.get().showLoadError();
                }
            }, showDialog, refresh);
        }
    }

    public void showCurrent() {
        if (isViewAttached()) {
            recordModel.setType(0);
            load(true, true, true);
        }
    }

    public void showArchived() {
        if (isViewAttached()) {
            recordModel.setType(1);
            load(true, true, true);
        }
    }

    /**
     * Returns 0, the current-records type, when no view is attached, without consulting the model.
     */
    public int getType() {
        if (isViewAttached()) {
            return recordModel.getType();
        }
        return 0;
    }

    public void loadMore() {
        // A non-reset load without a dialog, so it is skipped on the last page or while a load is
        // running.
        load(false, false, true);
    }


}
