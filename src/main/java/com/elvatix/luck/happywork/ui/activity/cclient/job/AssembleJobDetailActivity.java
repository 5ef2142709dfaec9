/*
 * Shows one job's detail screen and sends every user action to AssembleJobDetailModel.
 * onCreate asks the presenter to load the job. The presenter answers through the
 * AssembleJobDetailView methods: showJobDetail fills the label and row pairs, showMarquee feeds
 * the scrolling group list, showCountdown writes the remaining time, and updateCollectState and
 * updateRequestState switch the button states. Clicks, the "login" and "assemble_join" events, and
 * the dialog callbacks all lead back into the presenter or start other screens. The fields
 * countdownDisposable, marqueeAdapter and shareDialog are created lazily, and a null value means
 * that part has not started yet.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xmarqueeview.XMarqueeView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.PositionCompanyBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.WebViewActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.adapter.cclient.marqueeview.AssembleMarqueeAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.JobShareDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BaseDataUtils;
import io.reactivex.disposables.Disposable;
import unnamed.KeyValuePair;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.AssembleJobDetailPresenter;
import unnamed.PersonalListCallback;
import unnamed.PhoneUtils;
import unnamed.PositionCallback;
import unnamed.RxSchedulers;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AssembleJobDetailView;

/**
 * Every presenter call casts the inherited presenter field to AssembleJobDetailModel, the type
 * that createPresenter returns. If that return type changes, every one of these casts fails at run
 * time.
 */
public class AssembleJobDetailActivity extends BaseActivity implements AssembleJobDetailView {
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
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_all_assemble)
    TextView tvAllAssemble;
    /**
     * Hidden by showMarquee when there are no group lists. It only flips in onStart and onStop
     * once an adapter exists.
     */
    @BindView(R.id.mv_assemble)
    XMarqueeView mvAssemble;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address_all)
    TextView tvAddressAll;
    @BindView(R.id.ll_address_all)
    LinearLayout llAddressAll;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Each tv/ll pair from here on is a value label and its enclosing row. showJobDetail writes
     * the label and sets the row to GONE when the value is empty, so the row reappears only when a
     * later bean has the value again.
     */
    @BindView(R.id.tv_base_pay)
    TextView tvBasePay;
    @BindView(R.id.ll_base_pay)
    LinearLayout llBasePay;
    @BindView(R.id.tv_pay_structure)
    TextView tvPayStructure;
    @BindView(R.id.ll_pay_structure)
    LinearLayout llPayStructure;
    @BindView(R.id.tv_comprehensive_pay)
    TextView tvComprehensivePay;
    @BindView(R.id.ll_comprehensive_pay)
    LinearLayout llComprehensivePay;
    @BindView(R.id.tv_pay_data)
    TextView tvPayData;
    @BindView(R.id.ll_pay_data)
    LinearLayout llPayData;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.ll_work_time)
    LinearLayout llWorkTime;
    @BindView(R.id.tv_work_environment)
    TextView tvWorkEnvironment;
    @BindView(R.id.ll_work_environment)
    LinearLayout llWorkEnvironment;
    @BindView(R.id.tv_work_description)
    TextView tvWorkDescription;
    @BindView(R.id.ll_work_description)
    LinearLayout llWorkDescription;
    @BindView(R.id.tv_work_other)
    TextView tvWorkOther;
    @BindView(R.id.ll_work_other)
    LinearLayout llWorkOther;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.tv_academic_requirements)
    TextView tvAcademicRequirements;
    @BindView(R.id.ll_academic_requirements)
    LinearLayout llAcademicRequirements;
    @BindView(R.id.tv_work_year)
    TextView tvWorkYear;
    @BindView(R.id.ll_work_year)
    LinearLayout llWorkYear;
    @BindView(R.id.tv_health_check)
    TextView tvHealthCheck;
    @BindView(R.id.ll_health_check)
    LinearLayout llHealthCheck;
    @BindView(R.id.tv_professional_skills)
    TextView tvProfessionalSkills;
    @BindView(R.id.ll_professional_skills)
    LinearLayout llProfessionalSkills;
    @BindView(R.id.tv_other_requirements)
    TextView tvOtherRequirements;
    @BindView(R.id.ll_other_requirements)
    LinearLayout llOtherRequirements;
    @BindView(R.id.ll_requirements)
    LinearLayout llRequirements;
    @BindView(R.id.tv_work_food)
    TextView tvWorkFood;
    @BindView(R.id.ll_work_food)
    LinearLayout llWorkFood;
    @BindView(R.id.tv_work_stay)
    TextView tvWorkStay;
    @BindView(R.id.ll_work_stay)
    LinearLayout llWorkStay;
    @BindView(R.id.tv_social_security)
    TextView tvSocialSecurity;
    @BindView(R.id.ll_social_security)
    LinearLayout llSocialSecurity;
    @BindView(R.id.tv_child_other_benefits)
    TextView tvChildOtherBenefits;
    @BindView(R.id.ll_child_other_benefits)
    LinearLayout llChildOtherBenefits;
    @BindView(R.id.tv_traffic)
    TextView tvTraffic;
    @BindView(R.id.ll_traffic)
    LinearLayout llTraffic;
    @BindView(R.id.ll_other_benefits)
    LinearLayout llOtherBenefits;
    /**
     * Shown only when the bean has bus details. vLine is shown in the opposite case, so exactly
     * one of the two is visible after showJobDetail.
     */
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_desc)
    TextView tvCompanyDesc;
    @BindView(R.id.ll_company_detail)
    LinearLayout llCompanyDetail;
    @BindView(R.id.sv_content)
    ScrollScrollView svContent;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    /**
     * The displayed text also serves as state. onClick compares it with job_assemble_mine to
     * choose between opening the existing request and applying.
     */
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.v_line)
    View vLine;

    /**
     * Icons for the not-collected (N) and collected (P) states. updateCollectState swaps them.
     */
    @BindDrawable(R.mipmap.ic_job_collect_n)
    Drawable dCollectN;
    @BindDrawable(R.mipmap.ic_job_collect_p)
    Drawable dCollectP;

    /**
     * Non-null once the timer in startCountdown has subscribed. It keeps showJobDetail and
     * startCountdown from subscribing a second time, and onDestroy disposes it.
     */
    private Disposable countdownDisposable;
    /**
     * Created on the first non-empty showMarquee call and reused afterwards. Its presence also
     * controls whether onStart and onStop start or stop flipping.
     */
    private AssembleMarqueeAdapter marqueeAdapter;
    /**
     * Built by the first showShareDialog call and reused for every later share.
     */
    JobShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_assemble_job_detail;
    }

    @Override
    public AssembleJobDetailPresenter createPresenter() {
        return new AssembleJobDetailPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator is raised before the request, so the screen stays covered until
        // showJobDetail receives a non-null bean and hides it.
        showTitle(getString(R.string.job_assemble_detail));
        setLoadingVisible(true);
        ((AssembleJobDetailPresenter)presenter).loadJobDetail();
    }

    /**
     * A single handler serves all bound clickable views. These ids must match the ones the binder
     * wires to onClick. v_service has no field and exists only as a click binding.
     */
    @OnClick({R.id.ll_address,R.id.ll_line,R.id.tv_all_assemble,R.id.tv_collect,R.id.tv_company_desc,R.id.tv_request,R.id.tv_phone,R.id.v_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_company_desc:
                ((AssembleJobDetailPresenter) presenter).openCompanyDesc();
                break;
            case R.id.tv_all_assemble:
                ((AssembleJobDetailPresenter) presenter).openGroupList();
                break;
            case R.id.tv_collect:
                ((AssembleJobDetailPresenter) presenter).refreshJoinStatus();
                break;
            case R.id.tv_request:
                // A label equal to job_assemble_mine means updateRequestState(true) ran last, so
                // the request is opened with a null list; the marquee path instead passes a member
                // list. Any other label, including job_request_assemble, calls applyJob.
                if (tvRequest.getText().toString().equals(getString(R.string.job_assemble_mine))) {
                    ((AssembleJobDetailPresenter) presenter).openJobRequest(null);
                } else {
                    ((AssembleJobDetailPresenter) presenter).applyJob();
                }
                break;
            case R.id.ll_line:
                ((AssembleJobDetailPresenter)presenter).openShuttleBusLine();
                break;
            case R.id.ll_address:
                ((AssembleJobDetailPresenter)presenter).openAddressList();
                break;
            case R.id.tv_phone:
                // Dials the fixed service number through PhoneUtils with this activity as the
                // context.
                PhoneUtils.call(this,"000-000-0000");
                break;
            case R.id.v_service:
                // Opens the service page in WebViewActivity, passing the page address under "url"
                // and the title text under "content".
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "http://s.zhimakf.com/s/SERVICE_ID");
                intent.putExtra("content", "客服");
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the progress state and installs retryListener as the refresh action, so tapping
     * refresh reloads the job. The loading flag is not changed here.
     */
    public void showNetworkError() {
        setProgressVisible(true);
        setOnRefreshClickListener(retryListener);
    }

    /**
     * Repeats onCreate's load sequence: the loading indicator first, then the presenter request.
     * The presenter then calls showJobDetail or showNetworkError again.
     */
    View.OnClickListener retryListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((AssembleJobDetailPresenter) presenter).loadJobDetail();
        }
    };

    /**
     * A null bean is ignored. Otherwise the single dialog instance is refilled with this bean and
     * image before every show, which overwrites what the previous share put in it.
     */
    public void showShareDialog(FullPositionBean bean,String imgUrl) {
        if(bean==null){
            return;
        }
        if(shareDialog==null){
            shareDialog=new JobShareDialog(this);
        }
        shareDialog.showFullPosition(bean,imgUrl);
        shareDialog.show();
    }

    public void gotoLogin() {
        startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * After a "login" event the job detail is reloaded with the loading indicator, the same way
     * retryListener does it. Any other value is ignored.
     */
    @Subscribe
    public void onEvent(StringWrapper wrapper){
        if("login".equals(wrapper.getValue())){
            setLoadingVisible(true);
            ((AssembleJobDetailPresenter) presenter).loadJobDetail();
        }
    }

    /**
     * Ignores the position and asks the presenter to openMap. updateCollectState attaches this to
     * the action bar share icon when joining has succeeded.
     */
    PositionCallback shareListener=new PositionCallback() {
        @Override
        public void onSelect(int position) {
            ((AssembleJobDetailPresenter) presenter).openMap();
        }
    };

    /**
     * A null bean leaves the screen unchanged, including the loading indicator. Otherwise it hides
     * loading and progress, fills each section, and shows optional rows only for non-empty values.
     * Near the end it starts the timer once.
     */
    public void showJobDetail(FullPositionBean bean) {
        if(bean!=null){
            setLoadingVisible(false);
            setProgressVisible(false);
            tvJobName.setText(bean.getPositionName());
            //薪资
            String pay="";
            // The headline pay prefers the total salary and falls back to the basic salary. If
            // both are empty, the label is set to an empty string.
            if(!TextUtils.isEmpty(bean.getTotalSalary())){
                pay=bean.getTotalSalary();
            }else if(!TextUtils.isEmpty(bean.getBasicSalary())){
                pay=bean.getBasicSalary();
            }
            tvJobPrice.setText(pay);
            //返现
            String back="";
            // Parts are joined with a full-width comma only after the first one. For example, male
            // 300, female 200 and allowance "50" give 男300元，女200元，额外奖励50元, while female 200 alone
            // gives 女200元. Rewards of zero or less are skipped.
            if(bean.getMaleReward()>0){
                back="男"+bean.getMaleReward()+"元";
            }
            if(bean.getFemaleReward()>0){
                back=back+(TextUtils.isEmpty(back)?"女":"，女")+bean.getFemaleReward()+"元";
            }
            if(!TextUtils.isEmpty(bean.getPlatformAllowance())){
                back=back+(TextUtils.isEmpty(back)?"额外奖励":"，额外奖励")+bean.getPlatformAllowance()+"元";
            }
            if(!TextUtils.isEmpty(back)){
                //返现
                tvBack.setText(back);
            }else{
                // With no parts, the row becomes INVISIBLE, which keeps its space in the layout,
                // unlike the GONE used by the other rows.
                llPayBack.setVisibility(View.INVISIBLE);
            }
            //成功入职
            tvReward.setText("拼团成功最高可得"+((bean.getMaleReward()>bean.getFemaleReward()?bean.getMaleReward():bean.getFemaleReward())+bean.getFiveGroupCashback())+"元入职奖励！");
            //招聘人数
            String recruit="";
            // A non-empty recruit number is shown as a count with 人. An empty one shows 若干
            // instead.
            if(!TextUtils.isEmpty(bean.getRecruitNumber())){
                recruit="招聘人数："+bean.getRecruitNumber()+"人 ";
            }else{
                recruit=recruit+"招聘人数：若干 ";
            }
            tvNum.setText(recruit);
            //地点
            if(bean.getHpPositionAddressList()!=null&&!bean.getHpPositionAddressList().isEmpty()){
                // The 全部(n) link appears only when there is more than one address; for example, 3
                // addresses give 全部(3). The first address in the list always fills the visible
                // row.
                if(bean.getHpPositionAddressList().size()>1){
                    llAddressAll.setVisibility(View.VISIBLE);
                    tvAddressAll.setText("全部("+bean.getHpPositionAddressList().size()+")");
                }else{
                    llAddressAll.setVisibility(View.GONE);
                }
                PositionAddressBean addressBean=bean.getHpPositionAddressList().get(0);
                if(!TextUtils.isEmpty(addressBean.getAdName())){
                    // Hyphens are removed from the area name, so "A-B" shows as "AB". An empty
                    // name or address leaves whatever text the label already had.
                    tvArea.setText(addressBean.getAdName().replace("-",""));
                }
                if(!TextUtils.isEmpty(addressBean.getAddress())){
                    tvAddress.setText(addressBean.getAddress());
                }
            }else{
                // An absent or empty address list hides the whole address row, which is also the
                // click target for openAddressList.
                llAddress.setVisibility(View.GONE);
            }
            //基本工资
            if(!TextUtils.isEmpty(bean.getBasicSalary())){
                tvBasePay.setText(bean.getBasicSalary());
                llBasePay.setVisibility(View.VISIBLE);
            }else{
                llBasePay.setVisibility(View.GONE);
            }
            //薪资构成
            if(!TextUtils.isEmpty(bean.getSalaryStructure())){
                tvPayStructure.setText(bean.getSalaryStructure());
                llPayStructure.setVisibility(View.VISIBLE);
            }else{
                llPayStructure.setVisibility(View.GONE);
            }
            //综合工资
            if(!TextUtils.isEmpty(bean.getTotalSalary())){
                tvComprehensivePay.setText(bean.getTotalSalary());
                llComprehensivePay.setVisibility(View.VISIBLE);
            }else{
                llComprehensivePay.setVisibility(View.GONE);
            }
            //发放日期
            if(!TextUtils.isEmpty(bean.getPayDay())){
                tvPayData.setText(bean.getPayDay());
                llPayData.setVisibility(View.VISIBLE);
            }else{
                llPayData.setVisibility(View.GONE);
            }
            //工作时间
            if(!TextUtils.isEmpty(bean.getWorkTime())){
                tvWorkTime.setText(bean.getWorkTime());
                llWorkTime.setVisibility(View.VISIBLE);
            }else{
                llWorkTime.setVisibility(View.GONE);
            }
            //工作环境
            if(!TextUtils.isEmpty(bean.getWorkEnvironment())){
                tvWorkEnvironment.setText(bean.getWorkEnvironment());
                llWorkEnvironment.setVisibility(View.VISIBLE);
            }else{
                llWorkEnvironment.setVisibility(View.GONE);
            }
            //工作资料
            if(!TextUtils.isEmpty(bean.getPositionDetail())){
                tvWorkDescription.setText(bean.getPositionDetail());
                llWorkDescription.setVisibility(View.VISIBLE);
            }else{
                llWorkDescription.setVisibility(View.GONE);
            }
            //其他资料
            if(!TextUtils.isEmpty(bean.getOtherInformation())){
                tvWorkOther.setText(bean.getOtherInformation());
                llWorkOther.setVisibility(View.VISIBLE);
            }else{
                llWorkOther.setVisibility(View.GONE);
            }
            //性别
            tvGender.setText(BaseDataUtils.getGenderNameByCode(context,bean.getGender()));
            //年龄
            if(!TextUtils.isEmpty(bean.getAgeRange())){
                tvAge.setText(bean.getAgeRange());
                llAge.setVisibility(View.VISIBLE);
            }else{
                llAge.setVisibility(View.GONE);
            }
            //学历
            if(!TextUtils.isEmpty(bean.getQualification())){
                tvAcademicRequirements.setText(bean.getQualification());
                llAcademicRequirements.setVisibility(View.VISIBLE);
            }else{
                llAcademicRequirements.setVisibility(View.GONE);
            }
            //工作经验
            if(!TextUtils.isEmpty(bean.getWorkExperience())){
                tvWorkYear.setText(bean.getWorkExperience());
                llWorkYear.setVisibility(View.VISIBLE);
            }else{
                llWorkYear.setVisibility(View.GONE);
            }
            //体检
            if(!TextUtils.isEmpty(bean.getIsPhysical())){
                // Only the exact string "true" shows 需要. Any other non-empty value, such as "TRUE"
                // or "1", shows 不需要.
                if(bean.getIsPhysical().equals("true")){
                    tvHealthCheck.setText("需要");
                }else{
                    tvHealthCheck.setText("不需要");
                }
                llHealthCheck.setVisibility(View.VISIBLE);
            }else{
                llHealthCheck.setVisibility(View.GONE);
            }
            //专业技能
            if(!TextUtils.isEmpty(bean.getProfressionSkill())){
                tvProfessionalSkills.setText(bean.getProfressionSkill());
                llProfessionalSkills.setVisibility(View.VISIBLE);
            }else{
                llProfessionalSkills.setVisibility(View.GONE);
            }
            //其他要求
            if(!TextUtils.isEmpty(bean.getOtherRequirement())){
                tvOtherRequirements.setText(bean.getOtherRequirement());
                llOtherRequirements.setVisibility(View.VISIBLE);
            }else{
                llOtherRequirements.setVisibility(View.GONE);
            }
            //工作晚餐
            if(!TextUtils.isEmpty(bean.getWorkDinner())){
                tvWorkFood.setText(bean.getWorkDinner());
                llWorkFood.setVisibility(View.VISIBLE);
            }else{
                llWorkFood.setVisibility(View.GONE);
            }
            //工作住宿
            if(!TextUtils.isEmpty(bean.getAccommodation())){
                tvWorkStay.setText(bean.getAccommodation());
                llWorkStay.setVisibility(View.VISIBLE);
            }else{
                llWorkStay.setVisibility(View.GONE);
            }
            //社会保障
            if(!TextUtils.isEmpty(bean.getSocialSecurity())){
                tvSocialSecurity.setText(bean.getSocialSecurity());
                llSocialSecurity.setVisibility(View.VISIBLE);
            }else{
                llSocialSecurity.setVisibility(View.GONE);
            }
            //其他福利
            if(!TextUtils.isEmpty(bean.getSpecialWelfare())){
                // The row depends only on special welfare. Other welfare is appended in
                // parentheses when present, so X and Y show as X(Y), and other welfare alone is
                // never shown.
                tvChildOtherBenefits.setText(bean.getSpecialWelfare());
                if(!TextUtils.isEmpty(bean.getOtherWelfare())){
                    tvChildOtherBenefits.setText(bean.getSpecialWelfare()+"("+bean.getOtherWelfare()+")");
                }else{
                    tvChildOtherBenefits.setText(bean.getSpecialWelfare());
                }
                llChildOtherBenefits.setVisibility(View.VISIBLE);
            }else{
                llChildOtherBenefits.setVisibility(View.GONE);
            }
            //交通
            if(!TextUtils.isEmpty(bean.getRegularBus())){
                tvTraffic.setText(bean.getRegularBus());
                llTraffic.setVisibility(View.VISIBLE);
            }else{
                llTraffic.setVisibility(View.GONE);
            }
            //班车路线
            if(!TextUtils.isEmpty(bean.getBusDetail())){
                // The bus line row and vLine are mutually exclusive: the divider takes the place
                // of the line row when there is no route to open.
                llLine.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.GONE);
            }else{
                llLine.setVisibility(View.GONE);
                vLine.setVisibility(View.VISIBLE);
            }
            //公司信息
            if(bean.getHpCompany()!=null){
                PositionCompanyBean companyBean=bean.getHpCompany();
                if(!TextUtils.isEmpty(companyBean.getCompanyName())){
                    tvCompanyName.setText(companyBean.getCompanyName());
                }else{
                    tvCompanyName.setText("");
                }
            }else{
                llCompanyDetail.setVisibility(View.GONE);
            }
            // Starts the timer only on the first successful detail load, so reloads after a retry
            // or a login do not stack subscriptions.
            if(countdownDisposable==null) {
                startCountdown();
            }
        }
    }

    /**
     * Null or empty data hides the marquee. The adapter is built once with marqueeListener and
     * later lists go through updateData, so XMarqueeView keeps the same adapter instance.
     */
    public void showMarquee(List<List<AssemblePersonalBean>> datas) {
        if(datas==null||datas.isEmpty()){
            mvAssemble.setVisibility(View.GONE);
        }else{
            mvAssemble.setVisibility(View.VISIBLE);
            if(marqueeAdapter==null) {
                marqueeAdapter = new AssembleMarqueeAdapter(context, datas,marqueeListener);
                mvAssemble.setAdapter(marqueeAdapter);
            }else{
                marqueeAdapter.setData(datas);
            }
        }
    }

    /**
     * Each part must be an integer string, because Integer.parseInt throws otherwise. All three at
     * zero, or isEnd, shows job_active_finish. Otherwise the strings are inserted as given, so
     * "01","05","09" shows 离结束还有：01时05分09秒 and any zero-padding is up to the caller.
     */
    public void showCountdown(String hour, String minutes, String seconds, boolean isEnd) {
        if((Integer.parseInt(hour)==0&&Integer.parseInt(minutes)==0&&Integer.parseInt(seconds)==0)||isEnd){
            tvDate.setText(R.string.job_active_finish);
        }else{
            tvDate.setText("离结束还有："+hour+"时"+minutes+"分"+seconds+"秒");
        }
    }

    /**
     * Builds a new SureDialog on each call. The user's choice comes back through
     * sureDialogListener.
     */
    public void showInitResumeDialog() {
        new SureDialog(context).setContent(R.string.sure_init_resume,R.string.wait_a_moment,R.string.init_now,sureDialogListener).show();
    }

    /**
     * The marquee adapter calls this with a member list. Non-empty lists open the request with
     * those members, and null or empty lists are dropped.
     */
    PersonalListCallback marqueeListener=new PersonalListCallback() {
        @Override
        public void onPersonalListLoaded(List<AssemblePersonalBean> beans) {
            if(beans!=null&&!beans.isEmpty()) {
                ((AssembleJobDetailPresenter) presenter).openJobRequest(beans);
            }
        }
    };

    /**
     * Only a confirm opens PersonalDataActivity, with "category" set to 1. A cancel does nothing.
     */
    SureDialog.OnSureListener sureDialogListener=new SureDialog.OnSureListener() {
        @Override
        public void onSure(boolean isSure) {
            if(isSure){
                Intent intent=new Intent(context, PersonalDataActivity.class);
                intent.putExtra("category",1);
                startActivity(intent);
            }
        }
    };

    /**
     * Handles only non-null, valid pairs with the key "assemble_join". It passes the value's
     * toString() to onIdChanged and ignores every other key.
     */
    @Subscribe
    public void onEvent(KeyValuePair keyValuePair){
        if(keyValuePair!=null&&keyValuePair.isValid()&&"assemble_join".equals(keyValuePair.getKey())){
            ((AssembleJobDetailPresenter)presenter).onIdChanged(keyValuePair.getValue().toString());
        }
    }

    /**
     * On join success the share icon goes on the action bar with shareListener; otherwise
     * bindClickViews receives shareListener with a null view. Each drawable gets bounds at its
     * minimum size first, because setCompoundDrawables draws a drawable using the bounds it
     * already has.
     */
    public void updateCollectState(boolean isCollected,boolean isJoinSuccess) {
        if(isJoinSuccess){
            bindClickViews(shareListener, R.mipmap.ic_actionbar_share);
        }else {
            bindClickViews(shareListener, null);
        }
        if(isCollected){
            tvCollect.setText(R.string.collected);
            dCollectP.setBounds(0, 0, dCollectP.getMinimumWidth(), dCollectP.getMinimumHeight());
            tvCollect.setCompoundDrawables(dCollectP, null, null, null);
        }else{
            tvCollect.setText(R.string.collect);
            dCollectN.setBounds(0, 0, dCollectN.getMinimumWidth(), dCollectN.getMinimumHeight());
            tvCollect.setCompoundDrawables(dCollectN, null, null, null);
        }
    }

    /**
     * The label written here is exactly what onClick reads back to decide between opening the
     * request and applying.
     */
    public void updateRequestState(boolean isRequest) {
        if(isRequest){
            tvRequest.setText(R.string.job_assemble_mine);
        }else{
            tvRequest.setText(R.string.job_request_assemble);
        }
    }

    /**
     * Disposes the timer subscription if it is still live, so its callback cannot reach the
     * presenter after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countdownDisposable!=null&&!countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
        }
    }

    // Subscribes once; each emission lets the presenter update the countdown
    private void startCountdown(){
        // Repeats the caller's null check, so any other caller also gets at most one subscription.
        if(countdownDisposable==null) {
            // A one-second timer whose value is observed on RxSchedulers.mainThread() before
            // anything reaches the presenter.
            Observable.interval(1L, TimeUnit.SECONDS)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // The Disposable is stored as soon as subscription starts, before any
                            // value arrives, so onDestroy can cancel a timer that is still
                            // pending.
                            countdownDisposable = d;
                        }

                        // The emitted Long is ignored. Each value only triggers openLocation on
                        // the presenter.
                        @Override
                        public void onNext(@NonNull Long aLong) {
                            ((AssembleJobDetailPresenter) presenter).openLocation();
                        }

                        // Errors and completion are both ignored. countdownDisposable stays
                        // non-null afterwards, so startCountdown never subscribes again for this
                        // activity.
                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Flipping resumes only after showMarquee has created the adapter. Before that the marquee has
     * no items to flip.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(marqueeAdapter!=null) {
            mvAssemble.startFlipping();
        }
    }

    /**
     * Pairs with onStart, so the marquee does not animate while the screen is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(marqueeAdapter!=null) {
            mvAssemble.stopFlipping();
        }
    }
}
