/*
 * Presenter for a task list screen. start loads the tasks through TaskModel and hands them to the
 * activity. completeTask submits one task; on a result it marks the task as taken, redraws the
 * list and posts a point-change event. checkAuthentication refreshes the approval status and then
 * opens a screen chosen by the user's authentication status string. Every callback checks
 * isViewAttached again before it touches the activity, because the result can arrive after the
 * screen is gone.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralTaskListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationResultActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class IntegralTaskListPresenter extends BasePresenter<IntegralTaskListActivity> implements IntegralTaskContract {

    /**
     * Field initializers run after super(view) returns, so this sees the view reference that the
     * base constructor set up.
     */
    private TaskModel model = new TaskModel(viewRef.get());

    public IntegralTaskListPresenter(IntegralTaskListActivity view) {
        super(view);
    }

    @Override
    public void start() {
        loadTasks();

    }

    @Override
    public void completeTask(TaskBean task) {
        // Nothing is sent without an attached view and a non-empty task setting id, because that
        // id is the key of the submit request.
        if (!isViewAttached() || task == null || task.getTaskSetting() == null ||
                TextUtils.isEmpty(task.getTaskSetting().getId()))
            return;
        // The last argument is derived from the header id: getHeaderId() == 0 sends "1", and any
        // other value, such as 7, sends "0".
        model.submitTask(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (isViewAttached()) {
                    // Whatever the Boolean holds, any onResult counts as completion. The bean in
                    // memory is flagged so refreshTasks can redraw it without another load.
                    task.setIs_get(true);
                    viewRef.get().refreshTasks();
                    // Other EventBus subscribers learn from the "integral_point_change" string
                    // that the point total has moved.
                    EventBus.getDefault().post(new StringWrapper("integral_point_change"));
                }
            }
        }, task.getTaskSetting().getId(), task.getHeaderId() == 0 ? "1" + "" : "0" + "");
    }

    @Override
    public void loadTasks() {
        if (isViewAttached()) {
            model.loadTasks(new ResultCallback<List<TaskBean>>() {
                @Override
                public void onResult(List<TaskBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showTasks(result);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    // The base error handling runs first, then the view switches to its load-error
                    // state.
                    super.onError(error);
                    if (isViewAttached()) {
                        viewRef.get().showLoadError();
                    }
                }
            });
        }
    }

    @Override
    public void checkAuthentication() {
        if (isViewAttached()) {
            model.checkApproveStatus(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (!isViewAttached()) {
                        return;
                    }

                    // The status comes from UserManager's current user, not from result. "0" opens
                    // the authentication form, "1" or "2" opens the result page and "3" shows a
                    // success toast. Any other value does nothing.
                    if ("0".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {

                        viewRef.get().startActivity(new Intent(viewRef.get(), RealNameAuthenticationActivity.class));

                    } else if ("1".equals(UserManager.getInstance().getUser().getAuthenticationStatus())
                            || "2".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                        Intent intent = new Intent(viewRef.get(), RealNameAuthenticationResultActivity.class);
                        viewRef.get().startActivity(intent);
                    } else if ("3".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                        ToastUtil.showToast(viewRef.get(), R.string.toast_real_name_success);
                    }
                }
            });
        }
    }
}
