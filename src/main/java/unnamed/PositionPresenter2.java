/*
 * Backs the company user's position list tab: paged loading with status filters, per-position
 * actions, and an authentication check before releasing. Paging state, filters and the in-flight
 * flag live in the model, and loadPositions reads them to decide whether to request. The refresh,
 * pause-toggle and close actions each send one position through the model and reload the view's
 * list on success. checkAuthStatus shows the company's status and shows tabs and loads positions
 * only once the company is past status "0".
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityCompanyActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityResultActivity;
import com.elvatix.luck.happywork.ui.fragment.bclient.PositionFragment;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PositionPresenter2 extends BasePresenter<PositionFragment> implements BannerPresenter {
    private PositionListModel model;

    public PositionPresenter2(PositionFragment view) {
        super(view);
        model = new PositionListModel(viewRef.get().getContext());
    }

    public void loadPositions(boolean refresh, boolean showStates, boolean showEmpty) {
        if (!isViewAttached()) {
            return;
        }
        if (refresh) {
            model.resetPage();
        }
        // Same paging rule as the message list: a refresh always loads; otherwise nothing happens
        // on the last page or while a load is running.
        if (refresh || (!model.isLastPage() && !model.isLoading())) {
            model.loadPositions(new ResultCallback<List<PositionListBean>>() {
                @Override
                public void onResult(List<PositionListBean> data) {
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().showPositions(data, model.isLastPage());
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

    public void checkAuthBeforeRelease() {
        if (!isViewAttached()) {
            return;
        }

        // After the sync the event is posted and the stored company picks the screen: none or
        // status "0" opens the form, "3" only toasts, and other statuses open the result screen.
        model.syncEnterpriseAuth(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                EventBus.getDefault().post(new StringWrapper("company_authentication_status_change"));
                if (UserManager.getInstance().getCompany() == null) {
                    Intent intent = new Intent(viewRef.get().getContext(), IdentityCompanyActivity.class);
                    viewRef.get().startActivity(intent);
                } else if ("3".equals(UserManager.getInstance().getCompany().getAuthenticationStatus())) {
                    ToastUtil.show(viewRef.get().getContext(), R.string.toast_yes_authentication);
                } else if ("0".equals(UserManager.getInstance().getCompany().getAuthenticationStatus())) {
                    Intent intent = new Intent(viewRef.get().getContext(), IdentityCompanyActivity.class);
                    viewRef.get().startActivity(intent);
                } else {
                    Intent intent = new Intent(viewRef.get().getContext(), IdentityResultActivity.class);
                    viewRef.get().startActivity(intent);
                }
            }
        });
    }

    public void refreshPosition(PositionListBean data) {
        // A null position is ignored without any request.
        if (!isViewAttached() || data == null) {
            return;
        }
        model.refreshPosition(data, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                // These list callbacks check attachment first, so a late result after detach
                // is ignored.
                if (!isViewAttached()) {
                    return;
                }
                viewRef.get().refreshList();
                ToastUtil.show(viewRef.get().getContext(), R.string.toast_refresh);
            }
        });
    }

    public void togglePause(PositionListBean data) {
        if (!isViewAttached() || data == null) {
            return;
        }
        model.togglePause(data, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                viewRef.get().refreshList();
            }
        });
    }

    public void closeRecruiting(PositionListBean data) {
        if (!isViewAttached() || data == null) {
            return;
        }
        model.closeRecruiting(data, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                viewRef.get().refreshList();
            }
        });
    }

    public void checkAuthStatus() {
        // Logged-out users see no change; the view is used below without an attach check, so this
        // needs an attached view.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // A missing company is shown as status "0", the same as a company not yet authenticated.
        if (UserManager.getInstance().getCompany() == null || "0".equals(UserManager.getInstance().getCompany().getAuthenticationStatus())) {
            viewRef.get().showAuthenticationStatus("0");
        } else {
            viewRef.get().showAuthenticationStatus(UserManager.getInstance().getCompany().getAuthenticationStatus());
            // While the model reports a request in progress, tabs and list are left alone.
            if (!model.isRequesting()) {
                viewRef.get().showTabs(model.getStatusLabels());
                // Not a refresh, so on the last page or during a running load this requests
                // nothing.
                loadPositions(false, false, true);
            }
        }
    }

    /**
     * Each onFilterType method sets one filter in the model and then reloads from the first page
     * with state views and without the empty view; the filter is changed before the reload starts.
     */
    public void onFilterType1() {
        if (!isViewAttached()) {
            return;
        }
        // Type 1 clears the filters instead of setting one.
        model.clearFilters();
        loadPositions(true, true, false);
    }


    public void onFilterType2() {
        if (!isViewAttached()) {
            return;
        }
        // Types 2 to 8 pick, in order, the frozen, paused, offline, expired, auditing,
        // audit-rejected and audit-passed filters.
        model.filterFrozen();
        loadPositions(true, true, false);
    }


    public void onFilterType3() {
        if (!isViewAttached()) {
            return;
        }
        model.filterPaused();
        loadPositions(true, true, false);
    }


    public void onFilterType4() {
        if (!isViewAttached()) {
            return;
        }
        model.filterOffline();
        loadPositions(true, true, false);
    }


    public void onFilterType5() {
        if (!isViewAttached()) {
            return;
        }
        model.filterExpired();
        loadPositions(true, true, false);
    }


    public void onFilterType6() {
        if (!isViewAttached()) {
            return;
        }
        model.filterAuditing();
        loadPositions(true, true, false);
    }


    public void onFilterType7() {
        if (!isViewAttached()) {
            return;
        }
        model.filterAuditRejected();
        loadPositions(true, true, false);
    }


    public void onFilterType8() {
        if (!isViewAttached()) {
            return;
        }
        model.filterAuditPassed();
        loadPositions(true, true, false);
    }
}
