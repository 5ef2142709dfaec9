/*
 * Drives the phone-number change screen: loadPhone shows the number the model holds, and sendCode
 * and submit both validate input before calling the model's changePhone, the first with a null
 * code and the second with the entered code. Validation shows a toast on failure only when asked
 * to. Every path checks that the view is still attached, including inside callbacks that may run
 * after it has gone. A successful submit shows a success toast and closes the activity.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.EditPhoneNumActivity;

public class EditPhoneNumPresenter extends BasePresenter<EditPhoneNumActivity> implements EditPhoneNumView {

    private PhoneModel model;

    public EditPhoneNumPresenter(EditPhoneNumActivity view) {
        super(view);
        // The model is built from the view here, so the presenter has to be created while the
        // activity is available.
        model = new PhoneModel(viewRef.get());
    }

    public void loadPhone() {
        if (isViewAttached()) {
            viewRef.get().showPhoneNum(model.getPhone2());
        }
    }

    public boolean validatePhone(String phone, boolean showErr) {
        if (isViewAttached()) {
            // Accepts only non-empty input of exactly 11 characters; a 10- or 12-character entry
            // fails, and the characters themselves are not checked.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                if (showErr) Toast.makeText(viewRef.get(), R.string.please_input_phone_num, Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean validateCode(String code, boolean showErr) {
        if (isViewAttached()) {
            if (TextUtils.isEmpty(code)) {
                if (showErr) Toast.makeText(viewRef.get(), R.string.please_input_code, Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        }
        return false;
    }

    public void sendCode(final String phone) {
        if (isViewAttached() && validatePhone(phone, true)) {
            model.changePhone(phone, null, new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().showVerifyDialog(phone);
                }
            });
        }
    }

    public void submit(String phone, String code) {
        if (isViewAttached() && validatePhone(phone, true) && validateCode(code, true)) {
            model.changePhone(phone, code, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean result) {
                            if (!isViewAttached()) {
                                return;
                            }
                            ToastUtil.show(viewRef.get(), R.string.mine_edit_success);
                            viewRef.get().finish();
                        }
                    });

        }
    }

}
