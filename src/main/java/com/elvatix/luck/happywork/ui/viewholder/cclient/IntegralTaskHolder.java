/*
 * Shows one points task in a list row and turns a click on its button into a callback. setTask
 * reads the task's settings and completed records, then fills in the title, points, progress and
 * button look. It also records a state that onClick later uses to choose between onDoTask and
 * onReceiveReward on the listener given to setListener. Both setters return the holder so they can
 * be chained.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.IntegralTaskPercentView;
import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.bean.TaskInfoBean;

import unnamed.BaseViewHolder;
import unnamed.ClickGuard;

public class IntegralTaskHolder extends BaseViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.pv)
    IntegralTaskPercentView pv;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.ll_percent)
    LinearLayout llPercent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private TaskActionListener listener;
    int state;//0去做,1领取奖励,2已领取
    /**
     * Last task passed to setTask, handed back to the listener on click.
     */
    TaskBean task;

    public IntegralTaskHolder(Context context) {
        super(context);
    }

    public IntegralTaskHolder setTask(TaskBean bean) {
        this.task = bean;
        TaskInfoBean info = bean.getTaskSetting();
        // Without task settings nothing is redrawn, so state and the views keep their earlier
        // values.
        if(info!=null) {
            // Number of completed task records; a null list counts as zero.
            int total = bean.getTaskList() == null ? 0 : bean.getTaskList().size();
            tvTitle.setText(TextUtils.isEmpty(info.getTaskName())?"":info.getTaskName());
            tvIntegral.setText("+" + (info.getPoints() == null ? "" : info.getPoints()));
            // With a positive header id the progress row is hidden, and one completed record is
            // enough to finish the task.
            if (bean.getHeaderId() > 0) {
                llPercent.setVisibility(View.GONE);
                if (total > 0) {
                    state = bean.isIs_get()?2:1;
                    tvSure.setBackgroundResource(bean.isIs_get()?R.drawable.corners_bg_gray_dd_16dp:R.drawable.corners_blue_01_16dp);
                    tvSure.setTextColor(context.getResources().getColorStateList(R.color.white));
                    tvSure.setText(bean.isIs_get()?R.string.mine_integral_task_finished:R.string.mine_integral_task_get_reward);
                } else {
                    state = 0;
                    tvSure.setBackgroundResource(R.drawable.corners_bg_blue_e8_16dp);
                    tvSure.setTextColor(context.getResources().getColorStateList(R.color.blue_01));
                    tvSure.setText(R.string.mine_integral_task_do_finish);
                }
            } else {
                llPercent.setVisibility(View.VISIBLE);
                // Progress text and bar are capped at the target: 5 records against a target of 3
                // show 3/3 and a full bar, while 1 of 4 shows 1/4 and a bar at 0.25.
                tvPercent.setText((total>info.getTaskNumber()?info.getTaskNumber():total) + "/" + info.getTaskNumber());
                pv.setPercent(total<=info.getTaskNumber()?total*1.0f/info.getTaskNumber():1.0f);
                // Reaching the target makes the reward claimable (state 1), unless is_get says it
                // was already taken (state 2).
                if (total >= info.getTaskNumber()) {
                    state = bean.isIs_get()?2:1;
                    tvSure.setBackgroundResource(bean.isIs_get()?R.drawable.corners_bg_gray_dd_16dp:R.drawable.corners_blue_01_16dp);
                    tvSure.setTextColor(context.getResources().getColorStateList(R.color.white));
                    tvSure.setText(bean.isIs_get()?R.string.mine_integral_task_finished:R.string.mine_integral_task_get_reward);
                } else {
                    state = 0;
                    tvSure.setBackgroundResource(R.drawable.corners_bg_blue_e8_16dp);
                    tvSure.setTextColor(context.getResources().getColorStateList(R.color.blue_01));
                    tvSure.setText(R.string.mine_integral_task_do_finish);
                }
            }
        }
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_integral_task;
    }

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        // Callbacks fire only when isRapidClick returns true and a listener is set; state 2 falls
        // through with no call.
        if (ClickGuard.isRapidClick(view)) {
            if (listener != null) {
                if (state == 0) {
                    listener.onDoTask(task);
                } else if (state == 1) {
                    listener.onReceiveReward(task);
                }
            }
        }
    }

    public IntegralTaskHolder setListener(TaskActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the task last given to setTask.
     */
    public interface TaskActionListener {
        /**
         * 去做
         *
         * @param taskBean
         */
        void onDoTask(TaskBean taskBean);

        /**
         * 领取
         *
         * @param taskBean
         */
        void onReceiveReward(TaskBean taskBean);
    }
}
