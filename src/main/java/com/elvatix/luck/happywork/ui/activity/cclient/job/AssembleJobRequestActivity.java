/*
 * Shows a job's group-hiring detail. onCreate shows the loading state and asks the presenter to
 * load. The presenter answers through the view callbacks, and showPositionInfo fills the job
 * header and inflates one of three inner holders into llContent: request, in progress or result.
 * The first successful show also starts a one-second interval that calls the presenter on every
 * tick, and updateCountdown forwards the remaining time it receives to the request and in-progress
 * holders. Clicks, the retry button, the share callback and a "login" event all lead back to
 * presenter calls, and the interval is disposed in onDestroy.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PositionCompanyBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.AssemblePersonalViewHolder;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AssembleJobRequestPresenter;
import unnamed.AssembleJobRequestView;
import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.PositionCallback;
import unnamed.RxSchedulers;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;

/**
 * 拼工团队列表(C端)
 */
public class AssembleJobRequestActivity extends BaseActivity implements AssembleJobRequestView {

    /**
     * Each holder is created anew whenever showPositionInfo reaches its state. A field stays null
     * until its state has been shown, which is what updateCountdown checks.
     */
    private JobRequestHolder requestHolder;
    private JobGoingHolder goingHolder;
    private JobResultHolder resultHolder;
    /**
     * These fields come from the activity's own layout. The holders bind their own tv_num and
     * similar ids from their inflated views, so the names overlap without referring to the same
     * widgets.
     */
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.ll_toast)
    LinearLayout llToast;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_price)
    TextView tvJobPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_pay_back)
    LinearLayout llPayBack;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_desc)
    TextView tvCompanyDesc;
    @BindView(R.id.ll_company_detail)
    LinearLayout llCompanyDetail;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Set in onSubscribe of the one-second interval. A non-null value means the interval has
     * started, which keeps startCountdown from subscribing a second time.
     */
    private Disposable countdownDisposable;

    /**
     * Installed by showRetryView. A tap shows the loading state again and repeats the same
     * loadDetail(false) request that onCreate makes.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((AssembleJobRequestPresenter) presenter).loadDetail(false);
        }
    };

    /**
     * Handles the answer to the prompt from showInitResumeDialog. Only a confirm opens
     * PersonalDataActivity, with category 1 as its extra; declining does nothing.
     */
    SureDialog.OnSureListener initResumeListener = new SureDialog.OnSureListener() {
        @Override
        public void onSure(boolean sure) {
            if (sure) {
                Intent intent = new Intent(context, PersonalDataActivity.class);
                intent.putExtra("category", 1);
                startActivity(intent);
            }
        }
    };

    /**
     * The selected position is ignored. Any selection saves llAll as the share picture, the same
     * action as the tv_share button.
     */
    PositionCallback shareListener = new PositionCallback() {
        @Override
        public void onSelect(int pos) {
            ((AssembleJobRequestPresenter) presenter).saveSharePicture(llAll);
        }
    };

    @Override
    public AssembleJobRequestPresenter createPresenter() {
        return new AssembleJobRequestPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assemble_job_request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading stays visible until showPositionInfo receives usable data or showRetryView takes
        // over.
        showTitle(getString(R.string.job_assemble_request));
        setLoadingVisible(true);
        ((AssembleJobRequestPresenter) presenter).loadDetail(false);
    }

    @Override
    public void showPositionInfo(FullPositionBean bean, List<AssemblePersonalBean> personalBeans,
                                 int joinNum, boolean isGoing, int assembleRet, boolean share) {
        // With no job or no members, the method returns before clearing loading or progress. The
        // screen keeps whatever state it had, and the countdown is not started by this call.
        if (bean == null || personalBeans == null || personalBeans.isEmpty()) {
            return;
        }
        setLoadingVisible(false);
        setProgressVisible(false);
        //职位名称
        tvJobName.setText(bean.getPositionName());
        //底薪
        String salary = "";
        // Total salary takes precedence over basic salary. With neither present, the price is
        // shown blank.
        if (!TextUtils.isEmpty(bean.getTotalSalary())) {
            salary = bean.getTotalSalary();
        } else if (!TextUtils.isEmpty(bean.getBasicSalary())) {
            salary = bean.getBasicSalary();
        }
        tvJobPrice.setText(salary);
        // Builds the reward line from up to three parts and puts the full-width comma only before
        // a part that follows another. For example, male and female rewards alone give
        // 男<male>元，女<female>元, and an allowance alone gives 额外奖励<allowance>元.
        String back = "";
        if (bean.getMaleReward() > 0) {
            back = back + "男" + bean.getMaleReward() + "元";
        }
        if (bean.getFemaleReward() > 0) {
            back = back + (TextUtils.isEmpty(back) ? "女" : "，女") + bean.getFemaleReward() + "元";
        }
        if (!TextUtils.isEmpty(bean.getPlatformAllowance())) {
            back = back + (TextUtils.isEmpty(back) ? "额外奖励" : "，额外奖励") +
                    bean.getPlatformAllowance() + "元";
        }
        // With no reward part at all, the whole pay-back row is hidden rather than showing an
        // empty text.
        if (!TextUtils.isEmpty(back)) {
            tvBack.setText(back);
        } else {
            llPayBack.setVisibility(View.GONE);
        }
        //招聘人数
        String num = "";
        // A missing recruit number shows 若干 instead of a count. The trailing space is part of both
        // texts.
        if (!TextUtils.isEmpty(bean.getRecruitNumber())) {
            num += "招聘人数：" + bean.getRecruitNumber() + "人 ";
        } else {
            num += "招聘人数：若干 ";
        }
        tvNum.setText(num);
        //修改时间
        if (!TextUtils.isEmpty(bean.getUpdateDate())) {
            tvDate.setText(DateUtils.format(bean.getUpdateDate(), "MM-dd"));
        } else {
            tvDate.setText("");
        }
        //公司总体描述
        if (bean.getHpCompany() != null) {
            PositionCompanyBean companyBean = bean.getHpCompany();
            if (!TextUtils.isEmpty(companyBean.getCompanyName())) {
                tvCompanyName.setText(companyBean.getCompanyName());
            } else {
                tvCompanyName.setText("");
            }
        } else {
            llCompanyDetail.setVisibility(View.GONE);
        }
        //底部布局
        llToast.setVisibility(View.VISIBLE);
        llBottom.setVisibility(View.VISIBLE);
        // Clearing llContent first keeps a reload (retry or login event) from stacking a second
        // holder view under the first.
        llContent.removeAllViews();
        if (isGoing) {
            // An assembleRet below 1 means the group is still running. A value of 1 or more means
            // it has ended, and JobResultHolder treats exactly 1 as success.
            if (assembleRet < 1) {
                //拼工中
                goingHolder = new JobGoingHolder(context);
                goingHolder.bindGoing(bean, personalBeans, joinNum, share);
                llContent.addView(goingHolder.getRootView());
                // In progress with share, the share and picture buttons replace the request
                // button. Without share, the bottom bar is hidden entirely.
                if (share) {
                    tvRequest.setVisibility(View.GONE);
                    tvShare.setVisibility(View.VISIBLE);
                    tvPic.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
            } else {
                //拼工结束
                resultHolder = new JobResultHolder(context);
                resultHolder.bindResult(bean, personalBeans, assembleRet, joinNum);
                llContent.addView(resultHolder.getRootView());
                llToast.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }
            // In both the in-progress and ended cases, bindClickViews gets the share listener with
            // a null second argument.
            bindClickViews(shareListener, null);
        } else {
            //发起拼工
            requestHolder = new JobRequestHolder(context);
            requestHolder.bindRequest(personalBeans, joinNum);
            llContent.addView(requestHolder.getRootView());
            if (share) {
                bindClickViews(shareListener, R.mipmap.ic_actionbar_share);
            } else {
                bindClickViews(shareListener, null);
            }
            tvRequest.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.GONE);
            tvPic.setVisibility(View.GONE);
        }
        // This runs on every successful show, but startCountdown subscribes only the first time.
        startCountdown();
    }

    @Override
    public void updateCountdown(String hour, String minute, String second, boolean isEnd) {
        // Each holder is updated only if it has been created. The result holder has no countdown.
        if (requestHolder != null) {
            requestHolder.updateCountdown(hour, minute, second, isEnd);
        }
        if (goingHolder != null) {
            goingHolder.updateCountdown(hour, minute, second, isEnd);
        }
    }

    @Override
    public void showInitResumeDialog() {
        new SureDialog(context).setContent(R.string.sure_init_resume,
                R.string.wait_a_moment, R.string.init_now, initResumeListener).show();
    }

    @Override
    public void showRetryView() {
        // The progress view, with the refresh listener attached, stays in place of the content
        // until a retry succeeds.
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * EventBus handler. Only a StringWrapper whose value is "login" triggers a reload, and putting
     * the constant first means a null value is simply ignored.
     */
    @Subscribe
    public void onEvent(StringWrapper string) {
        if ("login".equals(string.getValue())) {
            setLoadingVisible(true);
            ((AssembleJobRequestPresenter) presenter).loadDetail(false);
        }
    }

    @OnClick({R.id.ll_toast, R.id.tv_request, R.id.tv_company_desc, R.id.tv_share, R.id.tv_pic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_toast:
                //拼工规则说明
                Intent intent = new Intent(context, AssembleTipsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_request:
                //发起拼工
                ((AssembleJobRequestPresenter) presenter).joinAssemble();
                break;
            case R.id.tv_pic:
                //查看分享图
                ((AssembleJobRequestPresenter) presenter).openSharePictures();
                break;
            case R.id.tv_share:
                //保存并分享
                ((AssembleJobRequestPresenter) presenter).saveSharePicture(llAll);
                break;
            case R.id.tv_company_desc:
                //公司总体描述
                ((AssembleJobRequestPresenter) presenter).openCompanyDesc();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval so it no longer calls the presenter after destruction. The
        // check skips activities where the countdown never started.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Holder for the not-yet-joined state: a countdown line, the join count and one row per
     * member.
     */
    class JobRequestHolder extends BaseViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_personal)
        LinearLayout llPersonal;

        public JobRequestHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            // The ids in this layout must match the fields bound by the holder's binder, or
            // binding throws.
            return R.layout.view_assemble_job_request;
        }

        /**
         * Shows the finished text when isEnd is set or all three parts parse to 0; parseInt throws
         * on a non-numeric part. The parts are printed as given, so "01", "05", "09" give
         * 离结束还有：01时05分09秒.
         */
        public void updateCountdown(String hour, String minute, String second, boolean isEnd) {
            if ((Integer.parseInt(hour) == 0 && Integer.parseInt(minute) == 0 &&
                    Integer.parseInt(second) == 0) || isEnd) {
                tvTime.setText(R.string.job_active_finish);
            } else {
                tvTime.setText("离结束还有：" + hour + "时" + minute + "分" + second + "秒");
            }
        }

        public void bindRequest(List<AssemblePersonalBean> personalBeans, int total) {
            // Rebuilds the member rows from scratch and skips null entries. The count shown is
            // total, not the number of rows added.
            llPersonal.removeAllViews();
            for (int i = 0; i < personalBeans.size(); i++) {
                AssemblePersonalBean bean = personalBeans.get(i);
                if (bean != null) {
                    AssemblePersonalViewHolder viewHolder =
                            new AssemblePersonalViewHolder(context, bean);
                    llPersonal.addView(viewHolder.getRootView());
                }
            }
            tvNum.setText("拼工中，已有" + total + "人加入该团");
        }
    }

    /**
     * Holder for a running group. It adds an invitation hint that depends on how many people have
     * joined.
     */
    class JobGoingHolder extends BaseViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.ll_personal)
        LinearLayout llPersonal;

        public JobGoingHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_assemble_job_going;
        }

        /**
         * Applies the same finished-or-remaining rule as JobRequestHolder.updateCountdown.
         */
        public void updateCountdown(String hour, String minute, String second, boolean isEnd) {
            if ((Integer.parseInt(hour) == 0 && Integer.parseInt(minute) == 0 &&
                    Integer.parseInt(second) == 0) || isEnd) {
                tvTime.setText(R.string.job_active_finish);
            } else {
                tvTime.setText("离结束还有：" + hour + "时" + minute + "分" + second + "秒");
            }
        }

        public void bindGoing(FullPositionBean bean, List<AssemblePersonalBean> personalBeans, int total, boolean share) {
            llPersonal.removeAllViews();
            for (int i = 0; i < personalBeans.size(); i++) {
                AssemblePersonalBean personalBean = personalBeans.get(i);
                if (personalBean != null) {
                    AssemblePersonalViewHolder viewHolder =
                            new AssemblePersonalViewHolder(context, personalBean);
                    llPersonal.addView(viewHolder.getRootView());
                }
            }
            String desc = "";
            // The hint depends on total. Below 3 it names both targets; for example, total 1 asks
            // for 2 more partners for the three-group cashback and 4 more for the five-group one.
            // A total of 3 or 4 names only the five-group target, and 5 or more shows a general
            // invitation.
            if (total < 3) {
                desc += "再邀请" + (3 - total) + "位伙伴奖励增加" + bean.getThreeGroupCashback() +
                        "元；再邀请" + (5 - total) + "位伙伴，奖励增加" +
                        bean.getFiveGroupCashback() + "元。";
            } else if (total < 5) {
                desc += "再邀请" + (5 - total) + "位伙伴，奖励增加" +
                        bean.getFiveGroupCashback() + "元。";
            } else {
                desc += "继续邀请好友，入团即可享受拼工福利！";
            }
            tvNum.setText("拼工中，已有" + total + "人加入该团");
            if (!TextUtils.isEmpty(desc)) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(desc);
            } else {
                tvTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for an ended group, showing success or failure together with the reward earned.
     */
    class JobResultHolder extends BaseViewHolder {

        @BindView(R.id.v_result)
        View vResult;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_personal)
        LinearLayout llPersonal;

        public JobResultHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_assemble_job_result;
        }

        public void bindResult(FullPositionBean bean, List<AssemblePersonalBean> personalBeans,
                               int result, int joinNum) {
            llPersonal.removeAllViews();
            for (int i = 0; i < personalBeans.size(); i++) {
                AssemblePersonalBean personalBean = personalBeans.get(i);
                if (personalBean != null) {
                    AssemblePersonalViewHolder viewHolder =
                            new AssemblePersonalViewHolder(context, personalBean);
                    llPersonal.addView(viewHolder.getRootView());
                }
            }
            // Only result 1 counts as success. Any other value, including values above 1, takes
            // the failure branch.
            if (result == 1) {
                vResult.setBackgroundResource(R.mipmap.ic_assemble_success);
                tvResult.setText(getString(R.string.job_assemble_success));
                tvResult.setTextColor(getResources()
                        .getColorStateList(R.color.text_orange_e));
                int live = 0;
                // Fewer than 5 joiners earn the three-group cashback, so joinNum 4 uses
                // getThreeGroupCashback; 5 or more use the five-group one.
                if (joinNum < 5) {
                    //三人团
                    live = bean.getThreeGroupCashback();
                } else {
                    //五人团
                    live = bean.getFiveGroupCashback();
                }
                tvNum.setText("共有" + joinNum + "人加入了拼工，额外奖励" + live + "元！");
            } else {
                vResult.setBackgroundResource(R.mipmap.ic_assemble_failed);
                tvResult.setText(getString(R.string.job_assemble_fail));
                tvResult.setTextColor(getResources().getColorStateList(R.color.text_black));
                tvNum.setText("共有" + joinNum + "人加入了拼工，获得基础奖励！");
            }
        }
    }

    /**
     * Subscribes at most once per activity. The null check relies on onSubscribe having stored the
     * disposable, and observeOn delivers each one-second tick through RxSchedulers.mainThread()
     * until onDestroy disposes it.
     */
    private void startCountdown() {
        if (countdownDisposable == null) {
            //每秒回调一次presenter
            Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            countdownDisposable = d;
                        }

                        // Every tick calls the presenter's openMap; the tick value itself is not
                        // used.
                        @Override
                        public void onNext(@NonNull Long value) {
                            ((AssembleJobRequestPresenter) presenter).openMap();
                        }

                        // Errors are ignored. An interval does not complete on its own, so
                        // onComplete does not run before disposal.
                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
