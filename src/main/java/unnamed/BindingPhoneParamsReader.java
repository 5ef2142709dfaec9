/*
 * Reads the openId and unionId extras from the BindingPhoneActivity intent and keeps each one once
 * it is non-empty. hasCredentials reports whether both are present.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.ui.activity.BindingPhoneActivity;

public class BindingPhoneParamsReader extends BaseModel {
    private String openId;
    private String unionId;

    public BindingPhoneParamsReader(Context context) {
        super(context);
    }

    /**
     * An empty cached value is read from the intent again on every call. The context must be a
     * BindingPhoneActivity, or the cast fails.
     */
    public String getOpenId() {
        if (TextUtils.isEmpty(openId)) {
            openId = ((BindingPhoneActivity)context).getIntent().getStringExtra("openId");
        }
        return openId;
    }

    public String getUnionId() {
        if (TextUtils.isEmpty(unionId)) {
            unionId = ((BindingPhoneActivity)context).getIntent().getStringExtra("unionId");
        }
        return unionId;
    }

    public boolean hasCredentials() {
        return !TextUtils.isEmpty(getUnionId()) && !TextUtils.isEmpty(getOpenId());
    }
}
