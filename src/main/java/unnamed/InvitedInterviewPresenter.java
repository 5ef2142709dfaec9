/*
 * Presents a resume for an interview invitation and sends the invite. inviteInterview first runs
 * checkInviteInput, which needs a company and a resume in the model and every text field filled,
 * then turns the picked date and the spoken-style time into one date-time text for the model; on
 * success the screen toasts and closes.
 */
package unnamed;

import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.InvitedInterviewActivity;

public class InvitedInterviewPresenter extends BasePresenter<InvitedInterviewActivity> implements CompanyPresenter {
    private InterviewInviteModel model;

    public InvitedInterviewPresenter(InvitedInterviewActivity view) {
        super(view);
        model = new InterviewInviteModel(viewRef.get());
    }

    public void loadData() {
        if (!isViewAttached()) {
            return;
        }
        viewRef.get().showResume(model.getResume());
    }

    public void inviteInterview(String date, String time, String address, String person, String phone) {
        // Validation shows its own toast on failure, so the early return needs no further message.
        if (!isViewAttached() || !checkInviteInput(date, time, address, person, phone)) {
            return;
        }
        String dateStr;
        // For a time text such as "下午 3点 30分", "点 " becomes ":" and "分" is removed, giving "下午
        // 3:30"; substring(3) then skips the first three characters before the hour.
        String temp = time.replace("点 ", ":").replace("分", "");
        if (temp.startsWith("下午")) {
            // Twelve is added to afternoon hours below 12; an afternoon hour of 12 stays 12.
            String hour = "" + (Integer.parseInt(temp.substring(3).split(":")[0]) % 12 + 12);
            // Continuing the example, the hour 3 becomes 15 and the minute is "30", so the trimmed
            // date is followed by " 15:30:00".
            String minute = temp.split(":")[1];
            dateStr = date.trim() + " " + hour.trim() + ":" + minute.trim() + ":00";
        } else {
            // Other times keep the hour as parsed, so "上午 9点 05分" yields " 9:05:00", with no
            // leading zero on the hour.
            String hour = "" + Integer.parseInt(temp.substring(3).split(":")[0]);
            String minute = temp.split(":")[1];
            dateStr = date.trim() + " " + hour.trim() + ":" + minute.trim() + ":00";
        }

        model.inviteInterview(dateStr, address, person, phone, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                ToastUtil.show(viewRef.get(), R.string.toast_invited_success);
                viewRef.get().finish();
            }
        });
    }

    public boolean checkInviteInput(String date, String time, String address, String person, String phone) {
        // Company and resume are checked before the fields, so their toasts take priority over any
        // empty-field toast.
        if (model.getCompany() == null) {
            ToastUtil.show(viewRef.get(), R.string.toast_company_false);
            return false;
        }
        if (model.getResume() == null) {
            ToastUtil.show(viewRef.get(), R.string.toast_resume_false);
            return false;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_interview_date);
            return false;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_interview_time);
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(viewRef.get(), R.string.toast_choose_interview_address);
            return false;
        }
        if (TextUtils.isEmpty(person)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_contact_person);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(viewRef.get(), R.string.toast_input_contact_person_phone);
            return false;
        }
        return true;
    }
}
