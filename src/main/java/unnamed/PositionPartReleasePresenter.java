/*
 * loadData fills the view's type and welfare choices from ParttimeReleaseModel before restoring
 * the stored position. The view is expected to call checkPositionType and checkPositionInfo before
 * releasePosition, which relies on money and addressViews being non-null. releasePosition flattens
 * the form into strings: comma-joined welfare codes, a salary amount plus unit code, start and end
 * times, and a JSON address list with a separate nationwide flag. A successful submit broadcasts a
 * list refresh over EventBus and replaces this form with the result screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionPartReleaseActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionReleaseResultActivity;
import com.elvatix.luck.happywork.ui.viewholder.bclient.WorkAddressHolderView;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Part-time twin of PositionFullReleasePresenter: fills the three-step form and turns the shown
 * texts into the codes that ParttimeReleaseModel sends.
 */
public class PositionPartReleasePresenter extends BasePresenter<PositionPartReleaseActivity> implements ApprovePresenter {
    /**
     * Holds the form data; loadData reads its lists and position, and releasePosition submits
     * through it.
     */
    private ParttimeReleaseModel model;

    public PositionPartReleasePresenter(PositionPartReleaseActivity view) {
        super(view);
        model = new ParttimeReleaseModel(viewRef.get());
    }

    public void loadData() {
        // A detached view gets nothing, and no model data is read.
        if (!isViewAttached()) {
            return;
        }
        // The lists come first: fillFromPosition restores the selections only into existing
        // adapters. A null position (new post) sets the defaults.
        viewRef.get().setTypeItems(model.getParttimeTypes());
        viewRef.get().setWelfareItems(model.getWelfares());
        viewRef.get().fillFromPosition(model.getPosition());
    }

    public boolean checkPositionType(BaseInformationBean item) {
        // The toast needs the view, so with no attached view a null type is let through and the
        // method returns true.
        if (isViewAttached() && item == null) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_choose_position_type);
            return false;
        }
        return true;
    }

    public boolean checkPositionInfo(String title, String desc, String settlementMethod, String money,
                                     List<WorkAddressHolderView> addressViews, String contact, String phone) {
        // Without a view no toast can be shown, so every field passes.
        if (!isViewAttached()) {
            return true;
        }
        // Checked in the order of the form; the first failure shows its toast.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_position_title);
            return false;
        }
        // Titles shorter than four characters are refused, so a three-character title such as
        // "abc" fails here.
        if (title.length() < 4) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_position_title_min);
            return false;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_position_desc);
            return false;
        }
        if (TextUtils.isEmpty(settlementMethod)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_settlement_method);
            return false;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_position_salary);
            return false;
        }
        if (addressViews == null || addressViews.isEmpty()) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_position_address);
            return false;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_contact_person);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_contact_person_phone);
            return false;
        }
        return true;
    }

    /**
     * money is the shown "amount unit" text, e.g. "150 元/天"; timeFrame is "start 至 end" as the
     * time frame dialog writes it.
     */
    public void releasePosition(BaseInformationBean type, String title, String desc, String recruitNumber, String money,
                                String otherSalary, List<BaseInformationBean> welfareList, String settlementMethod,
                                int requireGroup, String endDate, String contact, String phone, String workDate,
                                String timeFrame, List<WorkAddressHolderView> addressViews, String qualification,
                                int gender, int healthCard) {
        if (!isViewAttached()) {
            return;
        }
        // A missing type is sent as an empty code rather than stopping the submit.
        String positionType = type != null ? type.getCode() : "";

        String welfare = "";
        if (welfareList != null) {
            // Codes are joined with commas and no trailing separator; codes "2" and "5" give
            // "2,5", and a null or empty list gives "".
            for (BaseInformationBean item : welfareList) {
                welfare += (TextUtils.isEmpty(welfare) ? item.getCode() : ("," + item.getCode()));
            }
        }

        // The amount is before the last space, the unit name after it.
        String salary = money;
        String salaryPeriod = "";
        int space = money.lastIndexOf(' ');
        // Traced for "150 元/天": the space is at index 3, so salary is "150" and the unit text
        // "元/天" becomes its code. Text with no space, or only a leading one, goes whole as salary
        // with an empty period.
        if (space > 0) {
            salary = money.substring(0, space).trim();
            salaryPeriod = BaseDataUtils.getSalaryUnitCode(viewRef.get(), money.substring(space + 1).trim());
        }

        String startWorkTime = "";
        String endWorkTime = "";
        if (!TextUtils.isEmpty(timeFrame)) {
            // The limit of 2 keeps any later separator inside the end time. "09:00 至 18:00" gives
            // "09:00" and "18:00"; text without the separator becomes the start time with an empty
            // end.
            String[] times = timeFrame.split(" 至 ", 2);
            startWorkTime = times[0];
            endWorkTime = times.length > 1 ? times[1] : "";
        }

        // As for full-time posts: a nationwide row only sets the flag, the other rows go as JSON,
        // or "" when there are none.
        boolean nationwide = false;
        List<PositionAddressBean> workAddressList = new ArrayList<>();
        // Iterates addressViews directly, so it must be non-null; checkPositionInfo rejects a null
        // or empty list first.
        for (WorkAddressHolderView view : addressViews) {
            if (view.isNationwide()) {
                nationwide = true;
            } else {
                PositionAddressBean address = view.getPositionAddress();
                if (address != null) {
                    workAddressList.add(address);
                }
            }
        }
        String posAddress = workAddressList.isEmpty() ? "" : new Gson().toJson(workAddressList);

        // Argument order must match submitParttimePosition's parameters, since most are strings
        // and a swap would not be caught by their types.
        model.submitParttimePosition(positionType, title, desc, recruitNumber, salaryPeriod, salary, otherSalary,
                welfare, settlementMethod, requireGroup, endDate, contact, phone, workDate, startWorkTime,
                endWorkTime, posAddress, nationwide ? "1" : "0", qualification, gender, healthCard,
                new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        // Posted before the attachment check, so the position list refreshes even
                        // when this screen is already gone.
                        EventBus.getDefault().post(new StringWrapper("position_list_refresh"));
                        if (isViewAttached()) {
                            // The form is finished after the result screen starts, so back
                            // navigation skips it.
                            viewRef.get().startActivity(new Intent(viewRef.get(), PositionReleaseResultActivity.class));
                            viewRef.get().finish();
                        }
                    }
                });
    }
}
