/*
 * Lists the resumes that applied to a position for the manager screen, one page at a time, and
 * applies a status to a batch of those applies. The model holds the paging, loading and tab state
 * that loadApplies reads. selectTab only stores the tab, so a load has to follow it. A successful
 * batch update reloads from the first page in manage mode.
 */
package unnamed;

import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionApplyManagerActivity;

import java.util.List;

public class PositionApplyPresenter extends BasePresenter<PositionApplyManagerActivity> implements LoginPresenter {
    private PositionApplyModel model;

    public PositionApplyPresenter(PositionApplyManagerActivity view) {
        super(view);
        model = new PositionApplyModel(viewRef.get());
    }

    public void loadApplies(boolean refresh, boolean showStates, boolean showEmpty, final boolean isManage) {
        if (!isViewAttached()) {
            return;
        }
        if (refresh) {
            model.resetPage();
        }
        // A refresh always loads, even while a load is running. Otherwise nothing happens once the
        // last page is reached or a request is in flight, so repeated scroll calls do not fetch
        // the same page twice.
        if (refresh || (!model.isLastPage() && !model.isLoading())) {
            model.loadResumes(new ResultCallback<List<ResumeBean>>() {
                @Override
                public void onResult(List<ResumeBean> data) {
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().showResumes(data, model.isLastPage(), isManage);
                }

                @Override
                public void onError(ApiError error) {
                    // The base error handling runs before the view clears its data.
                    super.onError(error);
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().onDataCleared();
                }
            }, showStates, showEmpty);
        }
    }

    public void selectTab(int index) {
        if (!isViewAttached()) {
            return;
        }
        model.setType(index);
    }

    public void refresh() {
        // Reloads the position, then resets paging and reloads from the first page.
        model.loadPosition();
        loadApplies(true, false, true, false);
    }

    public void batchHandleApplies(List<ResumeBean> data, String label, String result) {
        if (!isViewAttached() || data == null || data.isEmpty()) {
            return;
        }
        // Applies without an id are skipped and the rest are joined with commas, so ids "12", ""
        // and "15" give "12,15".
        String ids = "";
        for (ResumeBean item : data) {
            if (!TextUtils.isEmpty(item.getApplyId())) {
                ids += (TextUtils.isEmpty(ids) ? item.getApplyId() : ("," + item.getApplyId()));
            }
        }
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        model.updateApplyStatus(ids, label, result, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                // On success the list reloads from the first page with load states shown, no empty
                // view and manage mode on.
                if (data) {
                    loadApplies(true, true, false, true);
                }
            }
        });
    }
}
