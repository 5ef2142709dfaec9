/*
 * Loads the task list and submits finished tasks through ExchangeApi, and refreshes the signed-in
 * user's approval status through ResumeModel. loadTasks hands over one list field that it refills
 * on each success, submitTask reports true, and checkApproveStatus writes a changed status into
 * UserManager and broadcasts it before reporting.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.bean.api.ApiApproveBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiTaskListBean;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TaskModel extends BaseModel {

    /**
     * One list reused across loads: each successful load clears and refills it and passes the same
     * instance, so a caller holding an earlier result sees it change.
     */
    private List<TaskBean> tasks;

    public TaskModel(Context context) {
        super(context);
        tasks = new ArrayList<>();
    }

    public void loadTasks(ResultCallback<List<TaskBean>> callback) {
        RequestParams requestParams = new RequestParams(context);
        new ExchangeApi(context).getTasks(requestParams.getParams(), new ApiResultCallback<ApiTaskListBean>(context) {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(ApiTaskListBean response) {
                // A null response calls neither onResult nor onError, so the caller gets no
                // answer.
                if (response != null) {
                    tasks.clear();
                    if (response.getDay_task() != null) {
                        for (TaskBean taskBean : response.getDay_task()) {
                            // Header id 0 marks the day_task entries and 1 the new_task entries;
                            // day tasks are added first, so they come first in the list.
                            taskBean.setHeaderId(0L);
                            tasks.add(taskBean);
                        }
                    }

                    if (response.getNew_task() != null) {
                        for (TaskBean taskBean : response.getNew_task()) {
                            taskBean.setHeaderId(1L);
                            tasks.add(taskBean);
                        }
                    }

                    callback.onResult(tasks);
                }
            }

            @Override
            public void showError(ApiTaskListBean listData, ApiError apiError) {
                super.showError(listData, apiError);
                // Errors reach the caller through onError, not onResult.
                callback.onError(apiError);
            }
        });
    }

    public void submitTask(final ResultCallback<Boolean> callback, String taskId, String taskType) {
        RequestParams requestParams = new RequestParams(context);
        requestParams.putString("taskId", taskId);
        requestParams.putString("taskType", taskType);
        new ExchangeApi(context).submitTask(requestParams.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {


            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(ApiNormalBean response) {
                // Any non-null response counts as success; this method never gives the callback
                // false.
                if (response != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiNormalBean listData, ApiError apiError) {
                super.showError(listData, apiError);
                callback.onError(apiError);
            }
        });
    }

    public void checkApproveStatus(final ResultCallback<Boolean> callback) {
        RequestParams requestParams = new RequestParams(context);
        new ResumeModel(context).getApproveStatus(requestParams.getParams(), new ApiResultCallback<ApiApproveBean>(context, true) {

            @Override
            public void onSuccess(ApiApproveBean response) {
                if (response != null && UserManager.getInstance().isLogin()) {
                    // The status is compared as text: a status of 2 becomes "2", so a stored "1"
                    // differs and the user is updated, while a stored "2" changes nothing and
                    // posts no event.
                    if (!("" + response.getApproveStatus()).equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                        UserManager.getInstance().getUser().setAuthenticationStatus(response.getApproveStatus() + "");
                        // Writing the bean back stores its JSON in HappyJobPrefs; changing the
                        // cached object alone would not outlive a restart or a later direct write
                        // of the user key.
                        UserManager.getInstance().setUser(UserManager.getInstance().getUser());
                        EventBus.getDefault().post(new StringWrapper("user_change"));
                    }
                }
            }

            @Override
            public void onComplete() {
                // The caller gets true from onComplete whatever the response held, so it learns
                // only that the check ended.
                callback.onResult(true);
            }
        });
    }
}
