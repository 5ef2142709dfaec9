/*
 * Shows a résumé. On creation the presenter is asked to refresh it, and the data arrives through
 * showResume, which fills the header, a joined summary line, contact details, expectations and the
 * work experience list. In watch mode the screen is read-only: the entries that open the personal
 * data, job intention and work experience editors are hidden. A "resume_change" event makes the
 * presenter show the résumé again, and showResume rebuilds the experience list from scratch each
 * time.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.WorkExperienceHolder;
import com.elvatix.luck.happywork.ui.viewholder.cclient.WorkExperienceNoHolder;

import unnamed.ImageLoader2;
import unnamed.DateUtils;
import unnamed.StringWrapper;
import unnamed.Presenter;
import unnamed.PersonalResumeView;
import unnamed.PersonalResumePresenter;
import unnamed.TiledBackgroundDrawable;
import unnamed.BaseDataUtils;
import org.greenrobot.eventbus.Subscribe;

public class PersonalResumeActivity extends BaseActivity implements PersonalResumeView {
    /**
     * These view fields are filled by the view binder and set to null on unbind.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_personal_data)
    TextView tvPersonalData;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_wechat_title)
    TextView tvWechatTitle;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_job_intention)
    TextView tvJobIntention;
    @BindView(R.id.tv_expect_position_title)
    TextView tvExpectPositionTitle;
    @BindView(R.id.tv_expect_position)
    TextView tvExpectPosition;
    @BindView(R.id.tv_expect_address_title)
    TextView tvExpectAddressTitle;
    @BindView(R.id.tv_expect_address)
    TextView tvExpectAddress;
    @BindView(R.id.tv_expect_structure)
    TextView tvExpectStructure;
    @BindView(R.id.ll_work_experience)
    LinearLayout llWorkExperience;
    @BindView(R.id.ll_add_work_experience)
    LinearLayout llAddWorkExperience;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_content_bg)
    LinearLayout llContentBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_resume;
    }

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    public PersonalResumePresenter newPresenter() {
        return new PersonalResumePresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PersonalResumePresenter)presenter).refreshResume();
    }

    /**
     * Each entry starts its editor without asking for a result.
     */
    @OnClick({R.id.tv_personal_data, R.id.tv_job_intention, R.id.ll_add_work_experience})
    public void onClick(View view) {
        if(view.getId() == R.id.tv_job_intention) {
            startActivity(new Intent(context, JobIntentionActivity.class));
        } else if(view.getId() == R.id.tv_personal_data) {
            startActivity(new Intent(context, PersonalDataActivity.class));
        } else if(view.getId() == R.id.ll_add_work_experience) {
            startActivity(new Intent(context, WorkExperienceActivity.class));
        }
    }

    /**
     * Takes StringWrapper events; only the value "resume_change" triggers a redraw, and other
     * values are ignored. getValue must not return null, since equals is called on it.
     */
    @Subscribe
    public void onEvent(StringWrapper event) {
        if(event.getValue().equals("resume_change")) {
            ((PersonalResumePresenter)presenter).showResume();
        }
    }

    @Override
    public void showResume(ResumeBean bean, boolean isWatch) {
        // Watch mode swaps the title and hides the three edit entry points.
        if(isWatch) {
            setTitle(R.string.mine_watch_resume);
            tvPersonalData.setVisibility(View.GONE);
            tvJobIntention.setVisibility(View.GONE);
            llAddWorkExperience.setVisibility(View.GONE);
        } else {
            setTitle(R.string.mine_resume);
        }
        // A null bean leaves every text field as it was; only the title, the visibility changes
        // and the background are applied.
        if(bean != null) {
            ImageLoader2.getInstance().display(bean.getHeadImg(), R.mipmap.ic_default_header, ivHeader);

            // An empty name clears the view, so text from an earlier call is not left behind; the
            // fields below follow the same rule.
            if(!TextUtils.isEmpty(bean.getRealName())) {
                tvName.setText(bean.getRealName());
            } else {
                tvName.setText("");
            }

            // The summary joins gender, birth year and education with "/", skipping empty parts.
            // With names G and E and formatted year Y, all three give "G/Y/E"; with no gender it
            // gives "Y/E"; with none it stays empty.
            String resumeDesc = "";
            if(!TextUtils.isEmpty(bean.getGender())) {
                // Gender and education are held as numeric strings, so a non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                resumeDesc = BaseDataUtils.getGenderNameById(context, Integer.parseInt(bean.getGender()));
            }
            if(!TextUtils.isEmpty(bean.getBirthYear())) {
                // The separator is added only when something is already in the summary, so the
                // text never starts with "/".
                resumeDesc += (TextUtils.isEmpty(resumeDesc) ? DateUtils.formatYear(bean.getBirthYear()) : "/" + DateUtils.formatYear(bean.getBirthYear()));
            }
            if(!TextUtils.isEmpty(bean.getHighestQualification())) {
                resumeDesc += (TextUtils.isEmpty(resumeDesc) ? BaseDataUtils.getEducationName(context, Integer.parseInt(bean.getHighestQualification())) : "/" + BaseDataUtils.getEducationName(context, Integer.parseInt(bean.getHighestQualification())));
            }
            tvDesc.setText(resumeDesc);

            if(!TextUtils.isEmpty(bean.getPhone())) {
                tvContact.setText(bean.getPhone());
            } else {
                tvContact.setText("");
            }

            if(!TextUtils.isEmpty(bean.getExpectationPosition())) {
                // The stored position value is turned into display names by getJobPostNames, not
                // shown raw.
                tvExpectPosition.setText( BaseDataUtils.getJobPostNames(context, bean.getExpectationPosition()));
            } else {
                tvExpectPosition.setText("");
            }

            if(!TextUtils.isEmpty(bean.getExpectationAddress())) {
                tvExpectAddress.setText(bean.getExpectationAddress());
            } else {
                tvExpectAddress.setText("");
            }

            if(!TextUtils.isEmpty(bean.getExpectationSalary())) {
                tvExpectStructure.setText(BaseDataUtils.getSalaryName(context, bean.getExpectationSalary()));
            } else {
                tvExpectStructure.setText("");
            }

            // Old rows are removed first, so a redraw after a resume_change event does not
            // duplicate entries.
            llWorkExperience.removeAllViews();
            // A null or empty list shows a single placeholder row built with isWatch, and the
            // add-experience entry is hidden.
            if(bean.getHpResumeWorkExperienceList() == null || bean.getHpResumeWorkExperienceList().isEmpty()) {
                WorkExperienceNoHolder holder = new WorkExperienceNoHolder(context, isWatch);
                llWorkExperience.addView(holder.getRootView());
                llAddWorkExperience.setVisibility(View.GONE);
            } else {
                llAddWorkExperience.setVisibility(isWatch ? View.GONE : View.VISIBLE);
                for (int i=0; i<bean.getHpResumeWorkExperienceList().size(); i++) {
                    WorkExperienceHolder holder = new WorkExperienceHolder(context);
                    // Each entry is bound with its index and the list size along with isWatch, so
                    // the row knows its place in the list.
                    holder.bindWorkExperience(bean.getHpResumeWorkExperienceList().get(i), i, bean.getHpResumeWorkExperienceList().size(), isWatch);
                    llWorkExperience.addView(holder.getRootView());
                }
            }

            if(!TextUtils.isEmpty(bean.getWechatNumber())) {
                tvWechat.setText(bean.getWechatNumber());
            } else {
                tvWechat.setText("");
            }
        }

        // The tiled background is replaced on every call, even when bean is null.
        llContentBg.setBackground(new TiledBackgroundDrawable(this, 15));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
