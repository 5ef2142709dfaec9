/*
 * Backs a short form of name, phone, gender and age. chooseGender lets the user pick from the
 * loaded gender list and keeps the chosen code, and checkInput validates the form with a toast on
 * the first problem. submitInfo then sends the form through ProfileApi. chooseGender must have set
 * a code before checkInput can pass.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

import java.util.List;

public class PeopleAgentModel extends BaseModel {
    private String gender;
    private List<BaseInformationBean> genderList;

    public PeopleAgentModel(Context context) {
        super(context);
    }

    public void chooseGender(ResultCallback<String> callback) {
        // The list is loaded once with its first entry dropped, and later calls reuse it.
        if (genderList == null) {
            genderList = BaseDataUtils.loadGenders(context);
            genderList.remove(0);
        }
        DialogUtils.showBeanItemsDialog(context, context.getString(R.string.please_choose_gender), genderList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The code is kept for submitInfo, while the display name goes to the callback.
                gender = genderList.get(which).getCode();
                callback.onResult(genderList.get(which).getName());
            }
        });
    }


    //提交信息
    public void submitInfo(String name, String phone, String age, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("name", name);
        params.putString("phone", phone);
        params.putString("gender", gender);
        params.putString("age", age);
        new ProfileApi(context).updateBasicInfo(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true) {
            @Override
            public void onSuccess(ApiNormalBean data) {
                // Only success reaches the callback here, always with true.
                callback.onResult(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public boolean checkInput(String name, String phone, String age) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(context, R.string.toast_input_name);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(context, R.string.toast_input_phone);
            return false;
        } else if (phone.length() != 11) {
            ToastUtil.show(context, R.string.toast_input_true_phone);
            return false;
        }
        if (TextUtils.isEmpty(gender)) {
            ToastUtil.show(context, R.string.toast_input_choose_gender);
            return false;
        }
        if (TextUtils.isEmpty(age)) {
            ToastUtil.show(context, R.string.toast_input_age);
            return false;
        }

        return true;
    }
}
