/*
 * Checks a phone number typed on the binding screen, then forwards it with the openId and unionId
 * from a BindingPhoneParamsReader built on the activity to the message verification screen,
 * closing the binding screen afterward.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.BindingPhoneActivity;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;

public class BindingPhonePresenter extends BasePresenter<BindingPhoneActivity> implements BindingPhoneContract {
    private BindingPhoneParamsReader model;

    public BindingPhonePresenter(BindingPhoneActivity view) {
        super(view);

        // The reader is built once from the attached activity; goToVerify does nothing while it
        // reports no credentials.
        model = new BindingPhoneParamsReader(viewRef.get());
    }

    @Override
    public boolean validatePhone(String text, boolean isPopToastIfInvalid) {
        if (isViewAttached()) {
            // Null, empty or any length other than 11 fails; the characters themselves aren't
            // checked, so "1234567890a" passes.
            if ((!TextUtils.isEmpty(text)) && text.length() == 11) {
                return true;
            } else {
                if (isPopToastIfInvalid) {
                    Toast.makeText(viewRef.get(), R.string.please_input_phone_num, Toast.LENGTH_SHORT).show();
                }

                return false;
            }
        }

        // A detached view yields false without showing any toast.
        return false;
    }

    @Override
    public void goToVerify(String phoneNumber) {
        if (!isViewAttached() || !model.hasCredentials()) {
            return;
        }

        Intent intent = new Intent(viewRef.get(), MsgVerifyActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("content", phoneNumber);
        intent.putExtra("openId", model.getOpenId());
        intent.putExtra("unionId", model.getUnionId());
        viewRef.get().startActivity(intent);
        viewRef.get().finish();
    }
}
