/*
 * Shows one job's details and lets the user act on it, with a FullJobDetailPresenter doing the
 * loading and the actions. onCreate switches on the loading state and asks the presenter to load.
 * The public show and update methods, exposed through FullJobDetailView, render the results, and
 * showRefreshButton offers a reload instead. Clicks on the bound views and the action-bar share
 * icon go to presenter methods, except the customer-service and phone entries, which are handled
 * here. A login message from the event bus reloads the details.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.PositionCompanyBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.WebViewActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.JobShareDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import unnamed.BaseDataUtils;
import unnamed.DateUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FullJobDetailPresenter;
import unnamed.FullJobDetailView;
import unnamed.PhoneUtils;
import unnamed.PositionCallback;
import unnamed.Presenter;
import unnamed.StringWrapper;

/**
 * presenter is inherited and built through createPresenter; every use here casts it to
 * FullJobDetailPresenter, which holds because newPresenter returns one.
 */
public class FullJobDetailActivity extends BaseActivity implements FullJobDetailView {
    /**
     * Filled by the binder from resources rather than by view lookup; these are the unselected and
     * selected collect icons.
     */
    @BindDrawable(R.mipmap.ic_job_collect_n)
    Drawable dCollectN;
    @BindDrawable(R.mipmap.ic_job_collect_p)
    Drawable dCollectP;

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

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    /**
     * Each tv field holds a value and its ll partner is the whole row, which showJobDetail hides
     * when the value is empty.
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
    @BindView(R.id.ll_line)
    LinearLayout llLine;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_desc)
    TextView tvCompanyDesc;
    @BindView(R.id.ll_company_detail)
    LinearLayout llCompanyDetail;

    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_request)
    TextView tvRequest;

    @BindView(R.id.sv_content)
    ScrollScrollView svContent;

    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_address_all)
    TextView tvAddressAll;
    @BindView(R.id.ll_address_all)
    LinearLayout llAddressAll;

    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_service_publishing)
    LinearLayout llServicePublishing;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Created on the first share and reused afterwards; null until then.
     */
    JobShareDialog shareDialog;

    /**
     * Installed by showRefreshButton. A tap switches the loading state back on and repeats the
     * same load call that onCreate makes.
     */
    View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((FullJobDetailPresenter) presenter).loadDetail();
        }
    };

    /**
     * Callback for the dialog from showInitResumeDialog. Only a true argument opens the
     * personal-data screen, with a category extra of 1; false does nothing.
     */
    SureDialog.OnSureListener personalDataListener = new SureDialog.OnSureListener() {
        @Override
        public void onSure(boolean skip) {
            if (skip) {
                Intent intent = new Intent(context, PersonalDataActivity.class);
                intent.putExtra("category", 1);
                startActivity(intent);
            }
        }
    };

    /**
     * Action-bar callback. The position argument is ignored, so any selection triggers a share;
     * updateCollectState passes the share icon only when sharing is allowed.
     */
    PositionCallback actionBarListener = new PositionCallback() {
        @Override
        public void onSelect(int position) {
            ((FullJobDetailPresenter) presenter).share();
        }
    };


    /**
     * The title is set before any data arrives.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.job_detail));
        // Loading is switched on before the request so it stays visible until showJobDetail
        // switches it off.
        setLoadingVisible(true);
        ((FullJobDetailPresenter) presenter).loadDetail();
    }

    /**
     * Receives clicks for all seven ids the binder wired. Most are forwarded to the presenter,
     * which decides what applying, toggling the favourite or opening a page involves.
     */
    @OnClick({R.id.tv_request, R.id.tv_collect, R.id.v_service, R.id.tv_company_desc, R.id.tv_phone, R.id.ll_line,
            R.id.ll_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_request:
                ((FullJobDetailPresenter) presenter).applyJob();
                break;
            case R.id.tv_collect:
                ((FullJobDetailPresenter) presenter).toggleFavorite();
                break;
            // Opens the customer-service page in the in-app web view, passing the address and a
            // page title as extras.
            case R.id.v_service:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "http://s.zhimakf.com/s/YOUR_SERVICE_ID");
                intent.putExtra("content", "客服");
                startActivity(intent);
                break;
            // Dials the fixed hotline through PhoneUtils, with this activity as context.
            case R.id.tv_phone:
                PhoneUtils.callPhone(this, "400-000-0000");
                break;
            case R.id.tv_company_desc:
                ((FullJobDetailPresenter) presenter).openCompanyDesc();
                break;
            case R.id.ll_line:
                ((FullJobDetailPresenter) presenter).openShuttleBus();
                break;
            case R.id.ll_address:
                ((FullJobDetailPresenter) presenter).openAddressList();
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to newPresenter, so overriding that method swaps the presenter; the result must
     * still be a FullJobDetailPresenter because of the casts elsewhere.
     */
    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Renders a loaded job. For each optional field it either sets the text or hides the row with
     * GONE, so empty sections take no space. Only the health-check and bus-line rows are also set
     * visible here, so the other rows stay hidden if an earlier call hid them.
     */
    public void showJobDetail(FullPositionBean job, String category) {
        // A null job returns before the loading and progress views are switched off, so they stay
        // as they were.
        if (job == null) {
            return;
        }
        // Both indicators are switched off before any field is filled.
        setLoadingVisible(false);
        setProgressVisible(false);

        tvJobName.setText(job.getPositionName());

        // The headline pay prefers the total salary and falls back to the basic salary; with both
        // empty the text is cleared. For example, an empty total and a basic of "4000" show
        // "4000".
        String salary = "";
        if (!TextUtils.isEmpty(job.getTotalSalary())) {
            salary = job.getTotalSalary();
        } else if (!TextUtils.isEmpty(job.getBasicSalary())) {
            salary = job.getBasicSalary();
        }
        tvJobPrice.setText(salary);

        // Builds the reward line from up to three parts and adds a full-width comma only when text
        // already precedes. With a male reward of 50, no female reward and an allowance of "10",
        // the line reads 男50元，额外奖励10元.
        String back = "";
        if (job.getMaleReward() > 0) {
            back += "男" + job.getMaleReward() + "元";
        }
        if (job.getFemaleReward() > 0) {
            back += (TextUtils.isEmpty(back) ? "女" : "，女") + job.getFemaleReward() + "元";
        }
        if (!TextUtils.isEmpty(job.getPlatformAllowance())) {
            back += (TextUtils.isEmpty(back) ? "额外奖励" : "，额外奖励") + job.getPlatformAllowance() + "元";
        }
        // With no reward the row is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(back)) {
            tvBack.setText(back);
        } else {
            llPayBack.setVisibility(View.INVISIBLE);
        }

        // An empty recruit count shows a placeholder word instead, and both forms end with a
        // space; "20" gives 招聘人数：20人 followed by a space.
        String num = "";
        if (!TextUtils.isEmpty(job.getRecruitNumber())) {
            num = "招聘人数：" + job.getRecruitNumber() + "人 ";
        } else {
            num = num + "招聘人数：" + "若干 ";
        }
        tvNum.setText(num);

        // The update date is shown as month-day, and an empty date clears the text.
        if (!TextUtils.isEmpty(job.getUpdateDate())) {
            tvDate.setText(DateUtils.format(job.getUpdateDate(), "MM-dd"));
        } else {
            tvDate.setText("");
        }

        // A null or empty list hides the address row. With several addresses the "all" link shows
        // the count, so three addresses give 全部(3); a single address hides the link.
        if (job.getHpPositionAddressList() != null && !job.getHpPositionAddressList().isEmpty()) {
            if (job.getHpPositionAddressList().size() > 1) {
                llAddressAll.setVisibility(View.VISIBLE);
                tvAddressAll.setText("全部(" + job.getHpPositionAddressList().size() + ")");
            } else {
                llAddressAll.setVisibility(View.GONE);
            }

            // Only the first address is displayed. Its area name has every hyphen removed, so
            // "A-B-C" becomes "ABC"; an empty part leaves that view's existing text.
            PositionAddressBean address = job.getHpPositionAddressList().get(0);
            if (!TextUtils.isEmpty(address.getAdName())) {
                tvArea.setText(address.getAdName().replace("-", ""));
            }
            if (!TextUtils.isEmpty(address.getAddress())) {
                tvAddress.setText(address.getAddress());
            }
        } else {
            llAddress.setVisibility(View.GONE);
        }

        // From here each pair follows one rule: non-empty text is shown, and empty or null text
        // hides the row.
        if (!TextUtils.isEmpty(job.getBasicSalary())) {
            tvBasePay.setText(job.getBasicSalary());
        } else {
            llBasePay.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getSalaryStructure())) {
            tvPayStructure.setText(job.getSalaryStructure());
        } else {
            llPayStructure.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getTotalSalary())) {
            tvComprehensivePay.setText(job.getTotalSalary());
        } else {
            llComprehensivePay.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(job.getPayDay())) {
            tvPayData.setText(job.getPayDay());
        } else {
            llPayData.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getWorkTime())) {
            tvWorkTime.setText(job.getWorkTime());
        } else {
            llWorkTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getWorkEnvironment())) {
            tvWorkEnvironment.setText(job.getWorkEnvironment());
        } else {
            llWorkEnvironment.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getPositionDetail())) {
            tvWorkDescription.setText(job.getPositionDetail());
        } else {
            llWorkDescription.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getOtherInformation())) {
            tvWorkOther.setText(job.getOtherInformation());
        } else {
            llWorkOther.setVisibility(View.GONE);
        }


        // Gender is always set from the code lookup, and its row is never hidden here.
        tvGender.setText(BaseDataUtils.getGenderNameByCode(context, job.getGender()));
        if (!TextUtils.isEmpty(job.getAgeRange())) {
            tvAge.setText(job.getAgeRange());
        } else {
            llAge.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getQualification())) {
            tvAcademicRequirements.setText(job.getQualification());
        } else {
            llAcademicRequirements.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getWorkExperience())) {
            tvWorkYear.setText(job.getWorkExperience());
        } else {
            llWorkYear.setVisibility(View.GONE);
        }
        // Only the exact string "true" counts as required; any other non-empty value, such as
        // "TRUE", shows the not-required text.
        if (!TextUtils.isEmpty(job.getIsPhysical())) {
            tvHealthCheck.setText(job.getIsPhysical().equals("true") ? "需要" : "不需要");
            llHealthCheck.setVisibility(View.VISIBLE);
        } else {
            llHealthCheck.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getProfressionSkill())) {
            tvProfessionalSkills.setText(job.getProfressionSkill());
        } else {
            llProfessionalSkills.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getOtherRequirement())) {
            tvOtherRequirements.setText(job.getOtherRequirement());
        } else {
            llOtherRequirements.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(job.getWorkDinner())) {
            tvWorkFood.setText(job.getWorkDinner());
        } else {
            llWorkFood.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getAccommodation())) {
            tvWorkStay.setText(job.getAccommodation());
        } else {
            llWorkStay.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getSocialSecurity())) {
            tvSocialSecurity.setText(job.getSocialSecurity());
        } else {
            llSocialSecurity.setVisibility(View.GONE);
        }
        // The row needs special welfare. Other welfare is appended in parentheses only alongside
        // it, so "A" and "B" give A(B), while other welfare alone hides the row.
        if (!TextUtils.isEmpty(job.getSpecialWelfare())) {
            if (!TextUtils.isEmpty(job.getOtherWelfare())) {
                tvChildOtherBenefits.setText(job.getSpecialWelfare() + "(" + job.getOtherWelfare() + ")");
            } else {
                tvChildOtherBenefits.setText(job.getSpecialWelfare());
            }
        } else {
            llChildOtherBenefits.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(job.getRegularBus())) {
            tvTraffic.setText(job.getRegularBus());
        } else {
            llTraffic.setVisibility(View.GONE);
        }
        // The bus-line row is a tappable entry shown only when bus details exist; the details
        // themselves are not displayed here.
        if (!TextUtils.isEmpty(job.getBusDetail())) {
            llLine.setVisibility(View.VISIBLE);
        } else {
            llLine.setVisibility(View.GONE);
        }

        // category "1": hide the publisher block and the bottom bar, no share action
        if ("1".equals(category)) {
            llServicePublishing.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            bindClickViews(actionBarListener, null);
        } else {
            // Otherwise the company name is shown, blanked when empty, and the whole company block
            // is hidden when the job has no company.
            if (job.getHpCompany() != null) {
                PositionCompanyBean company = job.getHpCompany();
                if (!TextUtils.isEmpty(company.getCompanyName())) {
                    tvCompanyName.setText(company.getCompanyName());
                } else {
                    tvCompanyName.setText("");
                }
            } else {
                llCompanyDetail.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The share icon depends only on canShare, and the collect label and icon depend only on
     * isCollect; both are refreshed on every call.
     */
    public void updateCollectState(boolean isCollect, boolean canShare) {
        if (canShare) {
            bindClickViews(actionBarListener, R.mipmap.ic_actionbar_share);
        } else {
            bindClickViews(actionBarListener, null);
        }
        if (isCollect) {
            tvCollect.setText(R.string.collected);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
            // the minimum size first; without that the icon would have zero size.
            dCollectP.setBounds(0, 0, dCollectP.getMinimumWidth(), dCollectP.getMinimumHeight());
            tvCollect.setCompoundDrawables(dCollectP, null, null, null);
        } else {
            tvCollect.setText(R.string.collect);
            dCollectN.setBounds(0, 0, dCollectN.getMinimumWidth(), dCollectN.getMinimumHeight());
            tvCollect.setCompoundDrawables(dCollectN, null, null, null);
        }
    }

    /**
     * Once the user has applied, the button is disabled until a later call passes false.
     */
    public void updateRequestButton(boolean isRequest) {
        if (isRequest) {
            tvRequest.setEnabled(false);
            tvRequest.setText(R.string.job_had_request);
        } else {
            tvRequest.setEnabled(true);
            tvRequest.setText(R.string.job_request);
        }
    }

    /**
     * Asks the user to fill in personal data, and the answer goes to personalDataListener.
     */
    public void showInitResumeDialog() {
        new SureDialog(context).setContent(
                R.string.sure_init_resume,
                R.string.wait_a_moment,
                R.string.init_now,
                personalDataListener).show();
    }

    /**
     * Turns on the progress view and makes its refresh tap reload through refreshListener;
     * showJobDetail turns the progress view off again.
     */
    public void showRefreshButton() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshListener);
    }

    /**
     * A null job is ignored. The dialog is filled again on every call before it is shown, so a
     * reused dialog always carries the latest job and category.
     */
    public void showShareDialog(FullPositionBean job, String category) {
        if (job == null) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new JobShareDialog(this);
        }
        shareDialog.showFullPosition(job, category);
        shareDialog.show();
    }

    /**
     * Opens the login screen; onEvent reloads the details when a "login" message arrives.
     */
    public void gotoLogin() {
        startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Event-bus subscriber. Only a message whose value equals "login" triggers a reload, and
     * calling equals on the literal means a null value is simply ignored.
     */
    @Subscribe
    public void onEvent(StringWrapper msg) {
        if ("login".equals(msg.getValue())) {
            setLoadingVisible(true);
            ((FullJobDetailPresenter) presenter).loadDetail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Passes this activity to the presenter as its view.
     */
    public FullJobDetailPresenter newPresenter() {
        return new FullJobDetailPresenter(this);
    }

    /**
     * The layout whose ids the binder looks up; each bound id must exist in it, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_full_job_detail;
    }
}
