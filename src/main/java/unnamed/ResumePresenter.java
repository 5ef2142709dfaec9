package unnamed;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.fragment.bclient.ResumeFragment;

import java.util.List;

/**
 * Presenter of the recruiter's received-resume list; the list needs an authenticated company.
 */
public class ResumePresenter extends BasePresenter<ResumeFragment> {

    private ResumeListModel model;

    public ResumePresenter(ResumeFragment view) {
        super(view);
        model = new ResumeListModel(viewRef.get().getContext());
    }

    /**
     * A missing company counts as status "0". Any other status shows the list, loading the next
     * page unless a request is already running.
     */
    public void checkAuthStatus() {
        if (!isViewAttached() || !UserManager.getInstance().isLogin()) {
            return;
        }
        if (UserManager.getInstance().getCompany() == null || "0".equals(UserManager.getInstance().getCompany().getAuthenticationStatus())) {
            viewRef.get().showAuthenticationStatus("0");
        } else {
            viewRef.get().showAuthenticationStatus(UserManager.getInstance().getCompany().getAuthenticationStatus());
            if (!model.isRequesting()) {
                loadResumes(false, false, true);
            }
        }
    }

    /**
     * Takes effect on the next loadResumes with reset set.
     */
    public void setKeyword(String keyword) {
        model.setSearchKey(keyword);
    }

    /**
     * reset starts again from page one; otherwise the next page is fetched only when more pages
     * exist and nothing is loading. showProgress shows the request dialog and showError reports a
     * failure to the view.
     */
    public void loadResumes(boolean reset, boolean showProgress, boolean showError) {
        if (!isViewAttached()) {
            return;
        }
        if (reset) {
            model.resetPage();
        }
        if (reset || (!model.isLastPage() && !model.isLoading())) {
            model.loadResumes(new ResultCallback<List<ResumeBean>>() {
                @Override
                public void onResult(List<ResumeBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showResumes(result, model.isLastPage());
                    }
                }

                @Override
                public void onError(ApiError error) {
                    super.onError(error);
                    if (isViewAttached()) {
                        viewRef.get().showError();
                    }
                }
            }, showProgress, showError);
        }
    }
}
