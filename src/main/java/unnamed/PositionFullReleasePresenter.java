/*
 * Runs the full-time position release form: it fills the type and welfare choices and any existing
 * position into the view, validates fields with toasts, and submits. Submitting flattens the form:
 * the type becomes its code, welfare items a comma-separated code list, and the address views a
 * JSON list plus a nationwide flag. On success a list-refresh event is posted and the screen is
 * replaced by the release result screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionFullReleaseActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionReleaseResultActivity;
import com.elvatix.luck.happywork.ui.viewholder.bclient.WorkAddressHolderView;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PositionFullReleasePresenter extends BasePresenter<PositionFullReleaseActivity> implements SalaryPresenter {
    private FulltimeReleaseModel model;

    public PositionFullReleasePresenter(PositionFullReleaseActivity view) {
        super(view);
        model = new FulltimeReleaseModel(viewRef.get());
    }

    public void loadFormOptions() {
        if (!isViewAttached()) {
            return;
        }
        viewRef.get().setTypeList(model.getFulltimeTypes());
        viewRef.get().setWelfareList(model.getWelfares());
        viewRef.get().showPositionDetail(model.getPosition());
    }

    public boolean validatePositionType(BaseInformationBean item) {
        // Only a null type fails; when the view is detached the check passes without a toast.
        if (isViewAttached() && item == null) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_choose_position_type);
            return false;
        }
        return true;
    }

    public boolean validateForm(String title, String desc, String salary, List<WorkAddressHolderView> adderssViews,
                                String company, String phone) {
        // With no view attached the form counts as valid and no toast is shown.
        if (!isViewAttached()) {
            return true;
        }

        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_position_title);
            return false;
        }
        // Titles of one to three characters are rejected; four is the minimum length.
        if (title.length() < 4) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_position_title_min);
            return false;
        }

        if (TextUtils.isEmpty(desc)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_position_desc);
            return false;
        }

        if (TextUtils.isEmpty(salary)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_position_salary);
            return false;
        }

        // Only the presence of address views is checked here, not whether they hold addresses.
        if (adderssViews == null || adderssViews.isEmpty()) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_position_address);
            return false;
        }
        // The company argument is checked with the contact-person toast.
        if (TextUtils.isEmpty(company)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_contact_person);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_contact_person_phone);
            return false;
        }

        return true;
    }

    public boolean validateBus(String bus) {
        // An empty bus text fails only while the view is attached.
        if (isViewAttached() && TextUtils.isEmpty(bus)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_bus);
            return false;
        }
        return true;
    }

    public void submitPosition(BaseInformationBean type, String desc, String title, List<WorkAddressHolderView> adderssViews,
                               String salary, String term, String phone, List<BaseInformationBean> welfareList, int minAge,
                               int maxAge, String educationalRequire, String workExperienceRequire, String sex, String heightRequire,
                               String weightRequire, String bus) {
        if (!isViewAttached()) {
            return;
        }
        String positionType = "";
        // A null type is sent as an empty code.
        if (type != null) {
            positionType = type.getCode();
        }
        String posWelfare = "";
        // Codes are joined with commas, so items with codes a, b and c give "a,b,c"; an empty list
        // gives "".
        for (BaseInformationBean item : welfareList) {
            posWelfare += (TextUtils.isEmpty(posWelfare) ? item.getCode() : ("," + item.getCode()));
        }
        boolean nationwide = false;
        List<PositionAddressBean> workAddressList = new ArrayList<>();
        for (WorkAddressHolderView view : adderssViews) {
            // A nationwide view only sets the flag and adds no address; other views add their
            // address when it is not null.
            if (view.isNationwide()) {
                nationwide = true;
            } else {
                PositionAddressBean address = view.getPositionAddress();
                if (address != null) {
                    workAddressList.add(address);
                }
            }
        }
        String posAddress = "";
        // With no concrete addresses the field is sent as "" rather than a JSON "[]".
        if (!workAddressList.isEmpty()) {
            posAddress = new Gson().toJson(workAddressList);
        }
        // The nationwide flag is sent as the text "1" or "0".
        model.submitFulltimePosition(positionType, desc, title, posAddress, nationwide ? "1" : "0",
                salary, term, phone, posWelfare, minAge, maxAge, educationalRequire, workExperienceRequire,
                sex, heightRequire, weightRequire, bus, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        // Posted before the attach check, so the position list refreshes even if
                        // this screen is gone.
                        EventBus.getDefault().post(new StringWrapper("position_list_refresh"));
                        if (!isViewAttached()) {
                            return;
                        }
                        // The result screen starts before this one finishes, so it takes this
                        // screen's place.
                        viewRef.get().startActivity(new Intent(viewRef.get(), PositionReleaseResultActivity.class));
                        viewRef.get().finish();
                    }
                });
    }
}
