/*
 * Backs the work-experience edit screen. It reads the entry being edited from the activity's
 * intent, offers year-and-month pickers for the start and end dates, checks the four inputs and
 * sends them to the resume update request. getWorkExperience must be called before
 * saveWorkExperience for an existing entry to be updated, because only the field it fills supplies
 * workExperienceId. A successful save replaces the cached resume in UserManager and posts
 * "resume_change".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WorkExperienceBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SelectDialog;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceEditModel extends BaseModel {

    private WorkExperienceBean workExperience;

    public WorkExperienceEditModel(Context context) {
        super(context);
    }

    public WorkExperienceBean getWorkExperience() {
        // Reads the "bean" extra again on each call and caches it for the save. The context must
        // be a WorkExperienceActivity.
        workExperience = ((WorkExperienceActivity) context).getIntent().getParcelableExtra("bean");
        return workExperience;
    }

    public void pickStartDate(final Callback<String> callback) {
        List<String> level1 = new ArrayList<>();
        List<List<String>> level2 = new ArrayList<>();

        List<String> subList = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            subList.add(m + "月");
        }
        // Adds one year entry for each year from 1950 through the current year, and pairs each
        // with the same twelve-entry month list instance.
        for (int i = 1950; i <= DateUtils.getCurrentYear(); i++) {
            level2.add(subList);
            level1.add(i + "年");
        }
        SelectDialog dialog = new SelectDialog<>(context, level1, level2);
        // Preselects the last year, which is the current one, and its first month.
        dialog.setSelectedPositions(level1.size() - 1, 0);
        dialog.setTitle(R.string.mine_job_time_start);
        dialog.setOnSelectListener(new SelectDialog.OnSelectListener<String>() {

            @Override
            public void onSelect(String item1, String item2, int position1, int position2) {
                // The year and month texts are joined, so "1950年" and "3月" give "1950年3月".
                callback.onResult(item1 + item2);
            }
        });
        dialog.show();
    }

    public void pickEndDate(final Callback<String> callback) {
        List<String> level1 = new ArrayList<>();
        List<List<String>> level2 = new ArrayList<>();

        List<String> subList = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            subList.add(m + "月");
        }
        for (int i = 1950; i <= DateUtils.getCurrentYear(); i++) {
            level2.add(subList);
            level1.add(i + "年");
        }
        // An extra last entry, 至今, with an empty month list follows the years, so level1 and
        // level2 keep the same length.
        level2.add(new ArrayList<String>());
        level1.add("至今");
        SelectDialog dialog = new SelectDialog<>(context, level1, level2);
        dialog.setTitle(R.string.mine_job_time_end);
        // Subtracting 2 from the size skips that extra entry and preselects the current year.
        dialog.setSelectedPositions(level1.size() - 2, 0);
        dialog.setOnSelectListener(new SelectDialog.OnSelectListener<String>() {

            @Override
            public void onSelect(String item1, String item2, int position1, int position2) {
                // The extra entry is returned on its own, since it has no month to append.
                if ("至今".equals(item1)) {
                    callback.onResult(item1);
                } else {
                    callback.onResult(item1 + item2);
                }
            }
        });
        dialog.show();
    }

    public void saveWorkExperience(String company, String position, String startTime, String endTime, final Callback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("workCompany", company);
        params.putString("workPosition", position);
        params.putString("workStartDate", startTime);
        params.putString("workEndDate", endTime);
        // resumeId is sent only when a resume is cached, and workExperienceId only for an entry
        // loaded by getWorkExperience.
        if (UserManager.getInstance().getResume() != null) {
            params.putString("resumeId", UserManager.getInstance().getResume().getId());
        }
        if (workExperience != null) {
            params.putString("workExperienceId", workExperience.getId());
        }
        new ResumeApiService(context).updateResume(params.getParams(), new ApiCallback<ApiResumeBean>(context, true) {

            @Override
            public void onSuccess(ApiResumeBean bean) {
                if (bean != null && bean.getUserResume() != null) {
                    UserManager.getInstance().setResume(bean.getUserResume());
                    EventBus.getDefault().post(new StringWrapper("resume_change"));
                }
                // Success is reported even when the reply carries no resume; the cached resume
                // then stays as it was.
                callback.onResult(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Checks company, position, start and end in that order and stops at the first empty one, so
     * at most one toast shows per call.
     */
    public boolean validateInput(String company, String position, String startTime, String endTime) {
        if (TextUtils.isEmpty(company)) {
            ToastUtil.show(context, R.string.toast_input_company_name);
            return false;
        }
        if (TextUtils.isEmpty(position)) {
            ToastUtil.show(context, R.string.toast_input_position);
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.show(context, R.string.toast_input_choose_start);
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.show(context, R.string.toast_input_choose_end);
            return false;
        }
        return true;
    }

}
