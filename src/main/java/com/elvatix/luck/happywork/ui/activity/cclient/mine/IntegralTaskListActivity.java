/*
 * Lists integral tasks grouped under sticky headers, loaded by IntegralTaskListPresenter. onCreate
 * shows the loading state, sets up pull-to-refresh and calls start(). The presenter answers
 * through showTasks, refreshTasks or showLoadError. The list is not paged, so refresh and retry
 * both call start() again. Each task row reports two actions through taskClickListener: doing a
 * task opens a screen or checks authentication, depending on the task's name, and claiming a
 * reward goes to completeTask.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobListActivity;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.IntegralTaskAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.IntegralTaskHolder;

import java.util.List;

import unnamed.IntegralTaskListPresenter;
import unnamed.IntegralTaskListView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IntegralTaskListActivity extends BaseActivity implements IntegralTaskListView {

    @BindView(R.id.lv_task) StickyListHeadersListView lvTask;
    @BindView(R.id.prl_refresh) ProgressRefreshLayout prlRefresh;

    /**
     * Null until the first showTasks, which creates it and attaches the task click listener.
     */
    private IntegralTaskAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_task_list;
    }

    @Override
    public IntegralTaskListPresenter createPresenter() {
        return new IntegralTaskListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_integral_task);
        setLoadingVisible(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        ((IntegralTaskListPresenter) presenter).start();
    }

    /**
     * The first call builds the adapter, and later calls give it the new task list. In both cases
     * a running pull-to-refresh is ended.
     */
    public void showTasks(List<TaskBean> tasks) {
        setLoadingVisible(false);
        setProgressVisible(false);
        if (adapter == null) {
            adapter = new IntegralTaskAdapter(context, tasks);
            adapter.setOnTaskClickListener(taskClickListener);
            lvTask.setAdapter(adapter);
        } else {
            adapter.setTasks(tasks);
            adapter.notifyDataSetChanged();
        }
        prlRefresh.finishRefresh();
    }

    /**
     * Redraws the tasks the adapter already holds, without new data. Before the first showTasks
     * there is no adapter, so nothing happens.
     */
    public void refreshTasks() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns on the state that showTasks clears and makes its click retry the load.
     */
    public void showLoadError() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
        prlRefresh.finishRefresh();
    }

    /**
     * Retry after an error shows the loading state and starts the whole load again.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setLoadingVisible(true);
            ((IntegralTaskListPresenter) presenter).start();
        }
    };

    /**
     * Pull-to-refresh reloads everything with start(), and showTasks ends the refresh.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((IntegralTaskListPresenter) presenter).start();
        }
    };

    // Opens the screen where the chosen task can be done, keyed by the task's name
    IntegralTaskHolder.TaskActionListener taskClickListener = new IntegralTaskHolder.TaskActionListener() {
        @Override
        public void onDoTask(TaskBean task) {
            // The name must not be null, because a switch on a null String throws
            // NullPointerException. Matching uses the exact text, so a name that differs in any
            // character falls to default and the tap does nothing.
            switch (task.getTaskSetting().getTaskName()) {
                case "\u6d4f\u89c8\u5c97\u4f4d":
                case "\u6536\u85cf\u5c97\u4f4d":
                case "\u5206\u4eab\u5c97\u4f4d":
                case "\u6295\u9012\u7b80\u5386":
                case "\u6295\u9012\u4e00\u6b21\u7b80\u5386":
                case "\u6536\u85cf\u4e00\u6b21\u5c97\u4f4d":
                case "\u5206\u4eab\u4e00\u6b21\u5c97\u4f4d":
                case "\u83b7\u5f97\u4e00\u6b21\u9762\u8bd5\u9080\u8bf7":
                    // All the names in this group share one branch and open the job list with
                    // job_type 0.
                    Intent intent = new Intent(context, JobListActivity.class);
                    intent.putExtra("job_type", 0);
                    startActivity(intent);
                    break;
                case "\u7b80\u5386\u5b8c\u6210\u5ea6\u8fbe\u523080%":
                    // This name opens the resume screen.
                    startActivity(new Intent(context, PersonalResumeActivity.class));
                    break;
                // This name opens no screen here; the presenter checks authentication instead.
                case "\u5b9e\u540d\u8ba4\u8bc1":
                    ((IntegralTaskListPresenter) presenter).checkAuthentication();
                    break;
                default:
                    break;
            }
        }

        // Claiming a reward hands the whole task to the presenter.
        @Override
        public void onReceiveReward(TaskBean task) {
            ((IntegralTaskListPresenter) presenter).completeTask(task);
        }
    };
}
