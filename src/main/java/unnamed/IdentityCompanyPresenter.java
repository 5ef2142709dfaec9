/*
 * Drives the company identity form: it asks the model for image picks and shows the chosen images,
 * checks the form fields with toasts, and submits the authentication. Picking takes two steps:
 * loadImageUrl starts a pick for a slot index, and handleActivityResult passes the later activity
 * result back to the model, which reports the slot whose image path is then shown. A successful
 * submit stores the returned company for the logged-in user, broadcasts a status-change event and
 * replaces this screen with the result screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CompanyBean;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityCompanyActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityResultActivity;
import org.greenrobot.eventbus.EventBus;

public class IdentityCompanyPresenter extends BasePresenter<IdentityCompanyActivity> implements MessagePresenter {
    private CompanyAuthModel model;

    public IdentityCompanyPresenter(IdentityCompanyActivity view) {
        super(view);
        model = new CompanyAuthModel(viewRef.get());
    }

    public void loadImageUrl(final int index) {
        if (!isViewAttached()) {
            return;
        }
        model.pickImage(new ResultCallback<String>() {
            @Override
            public void onResult(String data) {
                if (!isViewAttached()) {
                    return;
                }
                viewRef.get().pickImage(data, index);
            }
        }, index);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (!isViewAttached()) {
            return;
        }
        model.onPickResult(requestCode, resultCode, data, new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer index) {
                if (!isViewAttached()) {
                    return;
                }
                // The image path is looked up in the model by the slot index that the callback
                // reports, not passed in by the callback itself.
                viewRef.get().showImage(model.getImagePath(index), index);
            }
        });
    }

    public void submitCompany(String name, String valid, int validFlag, int contractCode) {
        // Without a front license image the submit does nothing and shows no message.
        if (!isViewAttached() || !model.hasLicenseFront()) {
            return;
        }
        // A validFlag of 1 sends the fixed far-future date in the code; otherwise each 年, 月 and 日
        // in the picked text becomes "-", so a text ending in 日 is sent with a trailing "-".
        String expiredAt = validFlag == 1 ? "2100-01-01" : valid.replace("年", "-").replace("月", "-").replace("日", "-");
        model.submitAuth(name.trim(), expiredAt, contractCode, new ResultCallback<CompanyBean>() {
            @Override
            public void onResult(CompanyBean data) {
                // Storing and broadcasting happen before the attach check, so the user's company
                // is updated even when the screen is already gone; a logged-out user gets no
                // effect at all.
                if (UserManager.getInstance().isLogin()) {
                    UserManager.getInstance().setCompany(data);
                    EventBus.getDefault().post(new StringWrapper("company_authentication_status_change"));
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().finish();
                    Intent intent = new Intent(viewRef.get(), IdentityResultActivity.class);
                    viewRef.get().startActivity(intent);
                }
            }
        });
    }

    public void resetForm() {
        // Slot 1 is cleared in the view by showing an empty path, and the model drops its
        // other-license data.
        viewRef.get().showImage("", 1);
        model.clearOtherLicense();
    }

    /**
     * Checks run in order and stop at the first failure with its toast: name present, name free of
     * illegal characters, validity choice made, a date when the choice is not the long-term text,
     * and a contract code; true only if all pass.
     */
    public boolean checkInput(String name, String valid, String validDate, String contractCode) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_company_name);
            return false;
        }
        if (InputUtils.containsIllegalChars(name)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_company_name2);
            return false;
        }
        if (TextUtils.isEmpty(valid)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_is_long);
            return false;
        }
        if (!viewRef.get().getString(R.string.long_time_valid).equals(valid)) {
            if (TextUtils.isEmpty(validDate)) {
                ToastUtil.show(viewRef.get(), R.string.toast_choose_get_date);
                return false;
            }
        }
        if (TextUtils.isEmpty(contractCode)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_is_human);
            return false;
        }
        return true;
    }
}
