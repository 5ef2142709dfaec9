/*
 * Shows the detail page of a single part-time job. On creation it shows a loading overlay and asks
 * its PartJobDetailPresenter to load the job. The public view methods then fill the page, hide
 * sections whose data is empty, and show the collect and apply states. Clicks on the address,
 * company description, collect and apply views go to the presenter, while the phone and
 * customer-service clicks are handled here. BaseActivity keeps the presenter in the field
 * presenter, and every use casts it to PartJobDetailPresenter. A load failure retry and a "login"
 * event both restart the same loadJobDetail call.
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

import com.donkingliang.labels.LabelsView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;
import com.elvatix.luck.happywork.bean.PartPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.PositionCompanyBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.WebViewActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.JobShareDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.PhoneUtils;
import unnamed.PositionCallback;
import unnamed.StringWrapper;
import unnamed.Presenter;
import unnamed.PartJobDetailView;
import unnamed.PartJobDetailPresenter;
import unnamed.BaseDataUtils;
import org.greenrobot.eventbus.Subscribe;

public class PartJobDetailActivity extends BaseActivity implements PartJobDetailView {

    /**
     * Each ll… container wraps its matching tv… text view. When a field is empty,
     * showPositionDetail hides the container, not the text view, so the row's label disappears
     * with the value.
     */
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_price)
    TextView tvJobPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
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
    @BindView(R.id.lv_position)
    LabelsView lvPosition;
    @BindView(R.id.ll_post_benefits)
    LinearLayout llPostBenefits;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    @BindView(R.id.tv_clear_type)
    TextView tvClearType;
    @BindView(R.id.ll_clear_type)
    LinearLayout llClearType;
    @BindView(R.id.tv_work_other)
    TextView tvWorkOther;
    @BindView(R.id.ll_work_other)
    LinearLayout llWorkOther;
    @BindView(R.id.tv_work_date)
    TextView tvWorkDate;
    @BindView(R.id.ll_work_date)
    LinearLayout llWorkDate;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.ll_work_time)
    LinearLayout llWorkTime;
    @BindView(R.id.tv_work_description)
    TextView tvWorkDescription;
    @BindView(R.id.ll_work_description)
    LinearLayout llWorkDescription;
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
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.ll_service_publishing)
    LinearLayout llServicePublishing;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * These are the left-hand icons for the not-collected (N) and collected (P) states. They are
     * loaded by the generated binder and swapped in updateCollectState.
     */
    @BindDrawable(R.mipmap.ic_job_collect_n)
    Drawable dCollectN;
    @BindDrawable(R.mipmap.ic_job_collect_p)
    Drawable dCollectP;

    /**
     * Built on the first showShareDialog call with a non-null bean and reused by every later call.
     */
    JobShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_part_job_detail;
    }

    /**
     * BaseActivity gets its presenter from here. Every cast to PartJobDetailPresenter in this
     * class holds only because this returns that subtype.
     */
    @Override
    public Presenter createPresenter() {
        return createDetailPresenter();
    }

    public PartJobDetailPresenter createDetailPresenter() {
        return new PartJobDetailPresenter(this);
    }

    /**
     * The presenter exists by the time super.onCreate returns, because the load call below reads
     * it straight away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showTitle(getString(R.string.job_detail));
        // The overlay stays up until showPositionDetail receives a non-null bean. retryListener
        // and onEvent turn it back on before loading again.
        setLoadingVisible(true);

        ((PartJobDetailPresenter) presenter).loadJobDetail();
    }

    /**
     * The generated binder wraps each of these ids in a debouncing listener and routes it here.
     * The first four only delegate, so what collect or apply actually does is decided by the
     * presenter.
     */
    @OnClick({R.id.ll_address, R.id.tv_company_desc, R.id.tv_collect
            , R.id.tv_request, R.id.tv_phone, R.id.v_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                ((PartJobDetailPresenter) presenter).openAddressList();
                break;
            case R.id.tv_company_desc:
                ((PartJobDetailPresenter) presenter).openCompanyDesc();
                break;
            case R.id.tv_collect:
                ((PartJobDetailPresenter) presenter).collectJob();
                break;
            case R.id.tv_request:
                ((PartJobDetailPresenter) presenter).applyJob();
                break;
            case R.id.tv_phone:
                // Dials a fixed service number through PhoneUtils without involving the presenter
                // or the loaded job.
                PhoneUtils.callPhone(this, "400-000-0000");
                break;
            case R.id.v_service:
                // Opens the customer-service page in WebViewActivity. The page address goes under
                // "url" and the title "客服" (customer service) under "content".
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "http://s.zhimakf.com/s/YOUR_SERVICE_ID");
                intent.putExtra("content", "客服");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Fills every section from bean. A null bean is ignored, which leaves the loading overlay
     * visible. For most optional fields, non-empty text is shown and empty or null text sets the
     * enclosing row to GONE. Apart from llAddressAll, this method only ever sets rows to GONE and
     * never back to VISIBLE. A later call therefore keeps any row that an earlier call hid.
     */
    public void showPositionDetail(PartPositionBean bean, String type) {
        if (bean != null) {
            setLoadingVisible(false);
            // The error/progress state set by showLoadError is cleared here, so a successful retry
            // removes it.
            setProgressVisible(false);

            tvJobName.setText(bean.getPositionName());

            if (!TextUtils.isEmpty(bean.getSalary())) {
                tvJobPrice.setText(bean.getSalary());
            } else {
                // The header price is blanked rather than hidden. The detailed salary row further
                // down is the one that disappears.
                tvJobPrice.setText("");
            }

            // Example: recruitNumber "5" gives "招聘人数：5人 " (openings: 5 people). An empty value
            // gives "招聘人数：若干 " (openings: several).
            String num = "";
            if (!TextUtils.isEmpty(bean.getRecruitNumber())) {
                num = "招聘人数：" + bean.getRecruitNumber() + "人 ";
            } else {
                num += "招聘人数：若干 ";
            }

            tvNum.setText(num);

            if (!TextUtils.isEmpty(bean.getUpdateDate())) {
                // Only month and day of the update date are shown, formatted by DateUtils with
                // "MM-dd".
                tvDate.setText(DateUtils.formatDate(bean.getUpdateDate(), "MM-dd"));
            } else {
                tvDate.setText("");
            }

            // Only the first address is displayed. With 3 addresses the link reads "全部(3)" (all
            // 3). With exactly 1 address the link is hidden.
            if (bean.getHpPositionAddressList() != null && !bean.getHpPositionAddressList().isEmpty()) {
                if (bean.getHpPositionAddressList().size() > 1) {
                    llAddressAll.setVisibility(View.VISIBLE);
                    tvAddressAll.setText("全部(" + bean.getHpPositionAddressList().size() + ")");
                } else {
                    llAddressAll.setVisibility(View.GONE);
                }

                PositionAddressBean b = bean.getHpPositionAddressList().get(0);
                if (!TextUtils.isEmpty(b.getAdName())) {
                    // Every hyphen is removed, so an area name like "A-B" shows as "AB". An empty
                    // name keeps the text the layout already had.
                    tvArea.setText(b.getAdName().replace("-", ""));
                }

                if (!TextUtils.isEmpty(b.getAddress())) {
                    tvAddress.setText(b.getAddress());
                }
            } else {
                llAddress.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getWelfare())) {
                List<String> list = new ArrayList<>();
                // Welfare is a comma-separated list, and empty pieces are dropped. For example,
                // "a,,b" yields the labels [a, b].
                String[] strs = bean.getWelfare().split(",");

                for (String str : strs) {
                    if (!TextUtils.isEmpty(str)) {
                        list.add(str);
                    }
                }

                lvPosition.setLabels(list);
            } else {
                llPostBenefits.setVisibility(View.GONE);
            }

            // Day and time are joined with a newline only when both exist. workDay "Mon-Fri" with
            // workTime "9-18" gives "Mon-Fri\n9-18", and a single value is shown alone.
            String time = "";
            if (!TextUtils.isEmpty(bean.getWorkDay())) {
                time += bean.getWorkDay();
            }

            if (!TextUtils.isEmpty(bean.getWorkTime())) {
                time += TextUtils.isEmpty(time) ? bean.getWorkTime() : "\n" + bean.getWorkTime();
            }

            if (!TextUtils.isEmpty(time)) {
                tvTime.setText(time);
            } else {
                llTime.setVisibility(View.GONE);
            }

            // This check must run after the benefits and time blocks, because it reads the
            // visibility they just set. The tips box is hidden only when both are gone.
            if (llPostBenefits.getVisibility() == View.GONE && llTime.getVisibility() == View.GONE) {
                llTips.setVisibility(View.GONE);
            }

            // Salary, workTime and workDay appear twice on the page: in the header or tips area
            // above, and in their own detail rows here. Each detail row is hidden on its own.
            if (!TextUtils.isEmpty(bean.getSalary())) {
                tvSalary.setText(bean.getSalary());
            } else {
                llSalary.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getSettlementMethod())) {
                tvClearType.setText(bean.getSettlementMethod());
            } else {
                llClearType.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getWorkTime())) {
                tvWorkTime.setText(bean.getWorkTime());
            } else {
                llWorkTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getWorkDay())) {
                tvWorkDate.setText(bean.getWorkDay());
            } else {
                llWorkDate.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getPositionDetail())) {
                tvWorkDescription.setText(bean.getPositionDetail());
            } else {
                llWorkDescription.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getOtherSalary())) {
                tvWorkOther.setText(bean.getOtherSalary());
            } else {
                llWorkOther.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getWorkExperience())) {
                tvWorkYear.setText(bean.getWorkExperience());
            } else {
                llWorkYear.setVisibility(View.GONE);
            }

            // Health certification and gender have no hide branch. They always show a value,
            // either "需要"/"不需要" (required/not required) or the name returned by BaseDataUtils.
            tvHealthCheck.setText(bean.getIsHealthCertification() ? "需要" : "不需要");
            tvGender.setText(BaseDataUtils.getGenderNameByCode(context, bean.getGender()));

            if (!TextUtils.isEmpty(bean.getAgeRange())) {
                tvAge.setText(bean.getAgeRange());
            } else {
                llAge.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getQualification())) {
                tvAcademicRequirements.setText(bean.getQualification());
            } else {
                llAcademicRequirements.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getProfressionSkill())) {
                tvProfessionalSkills.setText(bean.getProfressionSkill());
            } else {
                llProfessionalSkills.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getOtherRequirement())) {
                tvOtherRequirements.setText(bean.getOtherRequirement());
            } else {
                llOtherRequirements.setVisibility(View.GONE);
            }

            // Type "1" hides the publisher box and the bottom action bar, and sets no action-bar
            // icon. Any other type fills in the company name, or hides the company block when
            // hpCompany is null.
            if ("1".equals(type)) {
                llServicePublishing.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);

                bindClickViews(shareListener, null);
            } else {
                if (bean.getHpCompany() != null) {
                    PositionCompanyBean c = bean.getHpCompany();

                    if (!TextUtils.isEmpty(c.getCompanyName())) {
                        tvCompanyName.setText(c.getCompanyName());
                    } else {
                        tvCompanyName.setText("");
                    }
                } else {
                    llCompanyDetail.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * isShare only decides whether the action bar gets the share icon; the listener is
     * shareListener in both cases. collect swaps both the label and the left drawable.
     */
    public void updateCollectState(boolean collect, boolean isShare) {
        if (isShare) {
            bindClickViews(shareListener, R.mipmap.ic_actionbar_share);
        } else {
            bindClickViews(shareListener, null);
        }

        if (collect) {
            tvCollect.setText(R.string.collected);

            // setCompoundDrawables draws a drawable only within bounds that are already set. The
            // bounds are therefore set to the drawable's minimum size before it is attached.
            dCollectP.setBounds(0, 0, dCollectP.getMinimumWidth(), dCollectP.getMinimumHeight());
            tvCollect.setCompoundDrawables(dCollectP, null, null, null);
        } else {
            tvCollect.setText(R.string.collect);

            dCollectN.setBounds(0, 0, dCollectN.getMinimumWidth(), dCollectN.getMinimumHeight());
            tvCollect.setCompoundDrawables(dCollectN, null, null, null);
        }
    }

    public void updateRequestState(boolean request) {
        if (request) {
            // Once the user has applied, the button is disabled so it cannot be pressed again.
            // Passing false re-enables it and restores the apply text.
            tvRequest.setEnabled(false);
            tvRequest.setText(R.string.job_had_request);
        } else {
            tvRequest.setEnabled(true);
            tvRequest.setText(R.string.job_request);
        }
    }

    /**
     * Only a positive answer opens PersonalDataActivity, with "category" set to 1. Declining does
     * nothing.
     */
    SureDialog.OnSureListener initResumeListener = new SureDialog.OnSureListener() {
        @Override
        public void onSure(boolean sure) {
            if (sure) {
                Intent intent = new Intent(context
                        , PersonalDataActivity.class);
                intent.putExtra("category", 1);
                startActivity(intent);
            }
        }
    };

    public void showInitResumeDialog() {
        // The arguments are the message, then the negative-button text ("wait a moment") and the
        // positive-button text ("now").
        new SureDialog(context).setContent(R.string.sure_init_resume, R.string.wait_a_moment, R.string.init_now
                , initResumeListener).show();
    }

    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The overlay is turned back on before reloading, matching the state onCreate starts
            // in.
            setLoadingVisible(true);
            ((PartJobDetailPresenter) presenter).loadJobDetail();
        }
    };

    /**
     * Shows the error/progress state and makes its refresh action run retryListener.
     * showPositionDetail clears this state on success.
     */
    public void showLoadError() {
        setProgressVisible(true);
        setOnRefreshClickListener(retryListener);
    }

    // Action bar icon callback
    PositionCallback shareListener = new PositionCallback() {
        // The index is ignored; any selection opens the share dialog.
        @Override
        public void onSelect(int index) {
            ((PartJobDetailPresenter) presenter).showShareDialog();
        }
    };

    public void showShareDialog(PartPositionBean bean, String type) {
        // A null bean returns before the dialog is built. Each call refills the same dialog with
        // the given bean and type before showing it.
        if (bean == null) {
            return;
        }

        if (shareDialog == null) {
            shareDialog = new JobShareDialog(this);
        }

        shareDialog.showPartPosition(bean, type);
        shareDialog.show();
    }

    public void goToLogin() {
        // Only starts the login screen. Reloading after a successful login is handled by onEvent
        // when the "login" event arrives.
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(StringWrapper wrapper) {
        if ("login".equals(wrapper.getValue())) {
            setLoadingVisible(true);
            ((PartJobDetailPresenter) presenter).loadJobDetail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
