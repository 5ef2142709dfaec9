/*
 * Shows the current user's profile, certification state, balances and resume completion, and turns
 * taps on its rows into presenter calls, new activities or EventBus posts. Views arrive through
 * the @BindView fields, and onClick is the single entry point for every clickable one.
 * onCreateView registers with the default EventBus and calls initTitle, which asks MePresenter2
 * for refreshAll. From then until onDestroyView unregisters, onEvent asks the presenter to redraw
 * parts when StringWrapper events arrive. The display methods read UserManager or a ResumeBean and
 * set texts, colors, visibility and backgrounds directly on the bound views.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.InterviewInvitationListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobFavoriteListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobRequestListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.MsgActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalResumeActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SettingActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WalletActivity;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import unnamed.UserManager;
import unnamed.ImageLoader2;
import unnamed.StringWrapper;
import unnamed.KeyValuePair;
import unnamed.Presenter;
import unnamed.MeView;
import unnamed.MePresenter2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 个人中心
 */
public class MeFragment extends BaseFragment implements MeView{

    /**
     * These fields are package-visible so the view binder can assign them. Each holds null outside
     * the span between the binder's bind and unbind.
     */
    @BindView(R.id.tv_certification_no)
    TextView tvCertificationNo;
    @BindView(R.id.iv_header)
    ImageView ivHeader;//头像
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_certification)
    TextView tvCertification;//认证按钮
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;//收藏
    @BindView(R.id.ll_apply)
    LinearLayout llApply;//应聘
    @BindView(R.id.ll_interview)
    LinearLayout llInterview;//面试邀请
    @BindView(R.id.tv_resume_title)
    TextView tvResumeTitle;//简历名称
    @BindView(R.id.tv_result_edit)
    TextView tvResultEdit;//应聘结果-编辑
    @BindView(R.id.tv_resume_tips)
    TextView tvResumeTips;//完成度
    @BindView(R.id.tv_resume_complete)
    TextView tvResumeComplete;
    @BindView(R.id.tv_percent)
    TextView tvPercent;//完成度百分比
    @BindView(R.id.rl_resume)
    RelativeLayout rlResume;//简历
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;//工资查询
    @BindView(R.id.ll_change)
    LinearLayout llChange;//角色切换
    @BindView(R.id.ll_information)
    LinearLayout llInformation;//管理信息
    @BindView(R.id.tv_phone)
    TextView tvPhone;//管理信息-手机号
    @BindView(R.id.tv_wallet)
    TextView tvWallet;//钱包余额
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;//钱包
    @BindView(R.id.tv_integral)
    TextView tvIntegral;//积分余额
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;//积分
    @BindView(R.id.ll_salary_back)
    LinearLayout llSalaryBack;//工资提成
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;//设置
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;//我的消息

    /**
     * Created lazily on the first showCertificationDialog call and reused for every later prompt.
     */
    private SureDialog sureDialog;




    /**
     * Delegates to createPresenter, so every call builds a new MePresenter2 rather than returning
     * a cached one.
     */
    public Presenter getPresenter() {
        return createPresenter();
    }

    /**
     * The covariant return type gives callers MePresenter2 directly, with this fragment as its
     * view.
     */
    public MePresenter2 createPresenter() {
        return new MePresenter2(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment with EventBus.getDefault(); onDestroyView unregisters it, so the two
        // calls pair with the view lifecycle.
        EventBus.getDefault().register(this);
        initTitle();
        return root;
    }

    @OnClick({R.id.ll_collect, R.id.ll_apply, R.id.ll_interview,
            R.id.ll_wallet, R.id.ll_integral, R.id.ll_salary_back,
            R.id.ll_salary, R.id.ll_change, R.id.ll_setting, R.id.ll_msg,
            R.id.ll_information, R.id.tv_certification_no,
            R.id.tv_resume_complete, R.id.rl_resume})
    public void onClick(View view){
        // Each branch that needs the presenter casts the presenter field to MePresenter2. The
        // tv_certification_no label and the ll_information row share the real-name check.
        switch (view.getId()){
            case R.id.tv_certification_no:
            case R.id.ll_information://信息管理
                ((MePresenter2)presenter).checkRealName();
                break;
            case R.id.ll_salary://工资查询
                ((MePresenter2)presenter).openSalaryQuery();
                break;
            case R.id.ll_change://角色转换
                ((MePresenter2)presenter).openRoleSelect();
                break;
            case R.id.ll_wallet://钱包
                startActivity(new Intent(context, WalletActivity.class));
                break;
            case R.id.ll_integral://积分
                // view.post defers the EventBus post until the main thread has finished handling
                // this click. The pair main_page_change with value 2 goes to whatever subscribes
                // to KeyValuePair.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new KeyValuePair
                                ("main_page_change",2));
                    }
                });
                break;
            case R.id.ll_salary_back://工资提成
                ((MePresenter2)presenter).openSalaryBackConfirm();
                break;
            case R.id.ll_setting://设置
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.ll_collect://收藏
                startActivity(new Intent(context,JobFavoriteListActivity.class));
                break;
            case R.id.ll_apply://应聘
                startActivity(new Intent(context,JobRequestListActivity.class));
                break;
            case R.id.ll_interview://面试邀请
                startActivity(new Intent(context,InterviewInvitationListActivity.class));
                break;
            case R.id.ll_msg://我的消息
                startActivity(new Intent(context,MsgActivity.class));
                break;
            // The button's current text picks the action. showResumeProgress sets the text to
            // mine_look only at 100% completion, and then a main_page_change event with value 0 is
            // posted. Otherwise the break is skipped and control falls through to the rl_resume
            // branch.
            case R.id.tv_resume_complete:
                if(getResources().getString(R.string.mine_look).equals(tvResumeComplete.getText().toString())){
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new KeyValuePair
                                    ("main_page_change",0));
                        }
                    });
                    break;
                }
                // 简历未完善时与点击简历相同
            case R.id.rl_resume:
                // A resume that has base information opens PersonalResumeActivity. A missing
                // resume, or one without base information, opens PersonalDataActivity with the
                // extra category set to 1.
                if(UserManager.getInstance().getResume()!=null
                        &&UserManager.getInstance().getResume().isBaseInformation()){
                    startActivity(new Intent(context,PersonalResumeActivity.class));
                }else{
                    Intent toPersonalData = new Intent(context, PersonalDataActivity.class);
                    toPersonalData.putExtra("category",1);
                    startActivity(toPersonalData);
                }
                break;
        }
    }

    /**
     * Runs for every StringWrapper posted while this fragment is registered. resume_change redraws
     * only the resume part and user_change the user part; any other value is ignored.
     */
    @Subscribe
    public void onEvent(StringWrapper stringWrapper){
        if(stringWrapper.getValue().equals("resume_change")){
            //简历更新
            ((MePresenter2)presenter).showResume();
        }else if(stringWrapper.getValue().equals("user_change")){
            //用户更新
            ((MePresenter2)presenter).refreshView();
        }
    }

    //标题栏
    private void initTitle() {
        // initTitle runs on every onCreateView, so refreshAll fills each newly created view again
        // from current data.
        setTitle(R.string.tab_me);
        ((MePresenter2)presenter).refreshAll();
    }

    @Override
    public void onDestroyView(){
        // The superclass runs first, then this fragment is unregistered from EventBus, so no
        // further onEvent calls reach the destroyed view.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Fixed screen flags: no back button, footer shown and status area hidden.
     */
    @Override
    public boolean isBackEnabled() {
        return false;
    }

    public boolean isFooterEnabled() {
        return true;
    }

    public boolean isStatusVisible() {
        return false;
    }

    /**
     * Name fallback order is real name from member info, then the user's nickname, then the fixed
     * text "开心用户". Without member info the phone is left empty, the status shows as uncertified
     * and the balances show 0.
     */
    public void refreshUserInfo(){
        //更新用户信息（头像，姓名，手机号，认证状态）
        if (UserManager.getInstance().getMember() != null && !TextUtils.isEmpty(UserManager.getInstance().getMember().getRealName())) {
            tvName.setText(UserManager.getInstance().getMember().getRealName());
        } else if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getNickName())) {
            tvName.setText(UserManager.getInstance().getUser().getNickName());
        } else {
            tvName.setText("开心用户");
        }
        // A phone longer than seven characters keeps its first three characters and everything
        // from index 7, joined by four asterisks. For example, 12345678901 becomes 123****8901 and
        // 12345678 becomes 123****8. A phone of seven characters or fewer is shown unmasked.
        if(UserManager.getInstance().getMember() != null && !TextUtils.isEmpty(UserManager.getInstance().getMember().getPhone())){
            if(UserManager.getInstance().getMember().getPhone().length()>7){
                String start = UserManager.getInstance().getMember().getPhone().substring(0,3);//前3位
                String last = UserManager.getInstance().getMember().getPhone().substring(7,UserManager.getInstance().getMember().getPhone().length());
                tvPhone.setText(start + "****" + last);
            }else{
                tvPhone.setText(UserManager.getInstance().getMember().getPhone());
            }
        }else{
            tvPhone.setText("");
        }
        // The avatar URL comes from the user object rather than the member, so it is loaded even
        // when member info is null; ic_default_header is passed along with it.
        ImageLoader2.getInstance().displayImage(UserManager.getInstance().getUser().getHeadImgUrl(),
                R.mipmap.ic_default_header, ivHeader);//头像
        // Status codes are compared as strings, so a null status simply fails every test. Code 3
        // hides tvCertificationNo and gives tvCertification the gold background. Codes 2 and 1
        // show the label with their own texts on the gray background. A null member or any other
        // code falls to the last branch.
        if (UserManager.getInstance().getMember() != null && "3".equals(UserManager.getInstance().getMember().getAuthenticationStatus())) {
            tvCertificationNo.setVisibility(View.GONE);
            tvCertification.setText(R.string.mine_certification);//已认证
            tvCertification.setBackgroundResource(R.drawable.corners_gradient_gold_2dp);
        } else if (UserManager.getInstance().getMember() != null && "2".equals(UserManager.getInstance().getMember().getAuthenticationStatus())) {
            tvCertificationNo.setText(R.string.mine_authentication_failed);//未通过
            tvCertificationNo.setVisibility(View.VISIBLE);
            tvCertification.setText(R.string.mine_certification_filed);
            tvCertification.setBackgroundResource(R.drawable.corners_gray_text_3dp);
        }else if (UserManager.getInstance().getMember() != null && "1".equals(UserManager.getInstance().getMember().getAuthenticationStatus())) {
            tvCertificationNo.setText(R.string.mine_authentication_wait);//审核中
            tvCertificationNo.setVisibility(View.VISIBLE);
            tvCertification.setText(R.string.mine_certification_going);
            tvCertification.setBackgroundResource(R.drawable.corners_gray_text_3dp);
        }else{
            tvCertificationNo.setText(R.string.mine_authentication_none);//未认证
            tvCertificationNo.setVisibility(View.VISIBLE);
            tvCertification.setText(R.string.mine_no_certification);
            tvCertification.setBackgroundResource(R.drawable.corners_gray_text_3dp);
        }
        // Both balances come from the member's account bean. An empty value inside the bean shows
        // as 0. For example, an empty points balance with a money balance of 12.5 shows "0 分" and
        // "12.5 元".
        MemberIntegralBean memberIntegralBean = UserManager.getInstance().getMember() == null ? null : UserManager.getInstance().getMember().getMpMemberAccountF();
        if(memberIntegralBean!=null){
            tvIntegral.setText((TextUtils.isEmpty(memberIntegralBean.getPointsBalance())?"0":memberIntegralBean.getPointsBalance())+" 分");
            tvWallet.setText((TextUtils.isEmpty(memberIntegralBean.getMoneyBalance())?"0":memberIntegralBean.getMoneyBalance())+" 元");
        }else{
            tvIntegral.setText("0 分");
            tvWallet.setText("0 元");
        }
    }

    /**
     * Completion scores 40 for base information, 40 for job intention and 20 for work experience.
     * Level is therefore one of 0, 20, 40, 60, 80 or 100, and a null resume scores 0.
     */
    public void showResumeProgress(ResumeBean resume){
        int level = 0;
        if(resume!=null){
            if(resume.isBaseInformation()){
                level+=40;
            }
            if(resume.isJobIntention()){
                level+=40;
            }
            if(resume.isWorkExperience()){
                level+=20;
            }
        }
        // Only a full 100 changes tvResumeComplete to mine_look, shows tvResultEdit and uses the
        // blue percent color. onClick compares against the mine_look text to choose between
        // posting a page change and opening the resume screens.
        if(level<100){
            tvResumeTips.setText(R.string.mine_resume_tips_1);
            tvPercent.setText(level+"%");
            tvPercent.setTextColor(getResources().getColorStateList(R.color.text_gray_99));
            tvResumeComplete.setText(R.string.mine_improve);
            tvResultEdit.setVisibility(View.GONE);
        }else{
            tvResumeTips.setText(R.string.mine_resume_tips_2);
            tvPercent.setText(level+"%");
            tvPercent.setTextColor(getResources().getColorStateList(R.color.blue_01));
            tvResumeComplete.setText(R.string.mine_look);
            tvResultEdit.setVisibility(View.VISIBLE);
        }

        // Picks the percent badge background from the exact level. For example, base information
        // plus job intention gives 80 and the ic_resume_percent_80 image. A level with no matching
        // case keeps whatever background the view already had.
        switch (level){
            case 0:
                tvPercent.setBackgroundResource(R.mipmap.ic_resume_percent_0);
                break;
            case 40:
                tvPercent.setBackgroundResource(R.mipmap.ic_resume_percent_40);
                break;
            case 60:
                tvPercent.setBackgroundResource(R.mipmap.ic_resume_percent_70);
                break;
            case 80:
                tvPercent.setBackgroundResource(R.mipmap.ic_resume_percent_80);
                break;
            case 100:
                tvPercent.setBackgroundResource(R.mipmap.ic_resume_percent_100);
                break;
        }

    }

    //实名认证dialog点击事件
    SureDialog.OnSureListener sureListener = new SureDialog.OnSureListener() {

        // A positive answer goes down the same checkRealName path as tapping ll_information; any
        // other answer does nothing.
        @Override
        public void onSure(boolean isSure) {
            if (isSure) {//去实名认证
                ((MePresenter2)presenter).checkRealName();
            }

        }
    };
    /**
     * The content and sureListener are set again on each call, so the reused dialog always shows
     * the latest tipsId next to the wait_a_moment and now_certification texts.
     */
    public void showCertificationDialog(int tipsId){
        if(sureDialog==null){
            sureDialog = new SureDialog(context);
        }
        sureDialog.setContent(tipsId,R.string.wait_a_moment,R.string.now_certification,sureListener);
        sureDialog.show();
    }
}
