/*
 * Presenter for the profile fragment. Three entry points (role select, salary query and salary
 * back confirm) need authentication status "3". Each opens its target with a type extra, or else
 * shows a certification dialog with its own message. checkRealName refreshes the approval status
 * and routes by it. refreshAll redraws from cached data first, then starts two network refreshes
 * that redraw again when they arrive.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.mine.RoleSelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationResultActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.MeFragment;

public class MePresenter2 extends BasePresenter<MeFragment> implements MeContract {

    /**
     * The context is read from the fragment at construction time, so the model gets whatever
     * getContext returns then.
     */
    private MeModel model = new MeModel(viewRef.get().getContext());

    public MePresenter2(MeFragment view) {
        super(view);
    }

    @Override
    public void openRoleSelect() {
        if (!isViewAttached()) return;
        // Status "3" opens role selection with type 0; any other status gets the role-change
        // certification message.
        if ("3".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
            Intent intent = new Intent(viewRef.get().getContext(), RoleSelectActivity.class);
            intent.putExtra("type", 0);
            viewRef.get().startActivity(intent);
        } else {
            viewRef.get().showCertificationDialog(R.string.mine_real_authentication_dialog_change_role);
        }

    }

    @Override
    public void openSalaryQuery() {
        if (!isViewAttached()) return;
        if ("3".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
            Intent intent = new Intent(viewRef.get().getContext(), MsgVerifyActivity.class);
            // The same MsgVerifyActivity is reused: type 1 here for salary query, type 2 for
            // salary back confirm, and type 0 from the login flow.
            intent.putExtra("type", 1);
            viewRef.get().startActivity(intent);
        } else {
            viewRef.get().showCertificationDialog(R.string.mine_real_authentication_dialog_salary_query);
        }
    }

    @Override
    public void openSalaryBackConfirm() {
        if (!isViewAttached()) return;
        if ("3".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
            Intent intent = new Intent(viewRef.get().getContext(), MsgVerifyActivity.class);
            intent.putExtra("type", 2);
            viewRef.get().startActivity(intent);
        } else {
            viewRef.get().showCertificationDialog(R.string.mine_real_authentication_dialog_salary_back_sure);
        }
    }

    @Override
    public void checkRealName() {
        if (!isViewAttached()) return;
        model.refreshApproveStatus(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!isViewAttached()) return;
                // The routing matches the task list's check: "0" opens the form, "1" or "2" the
                // result page and "3" a toast. Both screens get "url" set to "me".
                if ("0".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                    Intent intent = new Intent(viewRef.get().getContext(), RealNameAuthenticationActivity.class);
                    intent.putExtra("url", "me");
                    viewRef.get().startActivity(intent);
                } else if ("1".equals(UserManager.getInstance().getUser().getAuthenticationStatus())
                        || "2".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                    Intent intent = new Intent(viewRef.get().getContext(), RealNameAuthenticationResultActivity.class);
                    intent.putExtra("url", "me");
                    viewRef.get().startActivity(intent);
                } else if ("3".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                    ToastUtil.showToast(viewRef.get().getContext(), R.string.toast_real_name_success);
                }
            }
        });

    }

    @Override
    public void refreshView() {
        if (!isViewAttached()) return;
        viewRef.get().refreshUserInfo();
    }

    @Override
    public void loadUserInfo() {
        if (!isViewAttached()) return;
        // The Boolean is not inspected; any onResult redraws the user info.
        model.relogin(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (isViewAttached()) {
                    viewRef.get().refreshUserInfo();
                }
            }
        });
    }

    @Override
    public void showResume() {
        if (!isViewAttached()) return;
        // This uses the model's resume directly, with no request, and passes it to the view even
        // if it is null.
        ResumeBean resume = model.getResume();
        viewRef.get().showResumeProgress(resume);
    }

    @Override
    public void loadResume() {
        if (!isViewAttached()) return;
        model.loadResume(new ResultCallback<ResumeBean>() {

            @Override
            public void onResult(ResumeBean result) {
                if (isViewAttached()) {
                    viewRef.get().showResumeProgress(result);
                }
            }
        });
    }

    @Override
    public void refreshAll() {

        if (!isViewAttached()) return;

        // The cached views are drawn first so the screen fills at once. loadUserInfo and
        // loadResume then redraw when their responses come back.
        refreshView();

        showResume();

        loadUserInfo();

        loadResume();

    }
}
