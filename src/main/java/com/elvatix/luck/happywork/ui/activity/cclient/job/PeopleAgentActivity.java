/*
 * Shows a tall, scrollable promotional page with a form for an agent request. On start it scales
 * four sections to the screen width and watches scrolling, so that a floating sign-up view
 * disappears once the form comes into view. Clicks on the sign-up view, the gender field and the
 * submit button all go to one onClick. The gender field and submission are handed to a
 * PeopleAgentPresenter.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.PeopleAgentPresenter;
import unnamed.PeopleAgentView;
import unnamed.Presenter;
import unnamed.ScreenUtils;
import unnamed.UserManager;

public class PeopleAgentActivity extends BaseActivity implements PeopleAgentView {

    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.v_3)
    View v3;
    @BindView(R.id.v_sign_up)
    View vSignUp;
    @BindView(R.id.sv_content)
    ScrollScrollView svContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.et_gender)
    EditText etGender;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_4)
    LinearLayout ll4;

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    public PeopleAgentPresenter newPresenter() {
        return new PeopleAgentPresenter(this);
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // Runs after initLayout, which needs the views that BaseActivity binds in super.onCreate.
        setTitleRes(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_people_agent;
    }

    /**
     * One handler serves all three clicks, and the view id selects the branch.
     */
    @OnClick({R.id.btn_submit,R.id.et_gender,R.id.v_sign_up})
    public void onClick(View view) {
        switch (view.getId()) {
            // Jumps to the bottom of the page, where the form sits.
            case R.id.v_sign_up:svContent.fullScroll(ScrollScrollView.FOCUS_DOWN);break;
            case R.id.et_gender:((PeopleAgentPresenter) presenter).loadPeopleAgent();break;
            case R.id.btn_submit:
                // A logged-out user is sent to log in and nothing is submitted. The form keeps its
                // text for the return.
                if (!UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                ((PeopleAgentPresenter) presenter).submitRequest(etName.getText().toString(),
                        etMobilePhone.getText().toString(),
                        etAge.getText().toString());
                break;
        }
    }

    /** 初始化位置 */
    private void initLayout() {
        // 第一个view
        int width = ScreenUtils.getScreenWidth();
        // Each section gets the full screen width and a height scaled by a fixed factor, truncated
        // by the int cast. On a 1080 px screen this one becomes 1080 × 1.5138888 ≈ 1634.99, which
        // truncates to 1634.
        ViewGroup.LayoutParams params1 = v1.getLayoutParams();
        // The cast requires each section's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) params1;
        lp1.width = width;
        lp1.height = (int) (width * 1.5138888f);
        v1.setLayoutParams(lp1);
        // 第二个view
        ViewGroup.LayoutParams params2 = v2.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) params2;
        lp2.width = width;
        lp2.height = (int) (width * 0.78055555f);
        v2.setLayoutParams(lp2);
        // 第三个view
        ViewGroup.LayoutParams params3 = v3.getLayoutParams();
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) params3;
        lp3.width = width;
        lp3.height = (int) (width * 0.98333335f);
        v3.setLayoutParams(lp3);
        // 第四个view
        ViewGroup.LayoutParams params4 = ll4.getLayoutParams();
        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) params4;
        lp4.width = width;
        lp4.height = (int) (width * 1.5444444f);
        ll4.setLayoutParams(lp4);

        // scrollListener is a field initializer, so it is already set when onCreate reaches this
        // call.
        svContent.setOnScrollChangedListener(scrollListener);
    }

    ScrollScrollView.OnScrollChangedListener scrollListener = new ScrollScrollView.OnScrollChangedListener() {

        @Override
        public void onScrollPositionChanged(ScrollView scrollView, int l, int t, int oldl,
                                            int oldt) {
            // The sign-up view hides once the bottom of the visible window passes the end of the
            // third section. On a 1080 px screen the sections are 1634 + 842 + 1062 = 3538. With
            // an 1800 px viewport, t = 1800 gives 3600 > 3538, so it hides, and t = 1700 shows it.
            int maxHeight = v1.getMeasuredHeight() + v2.getMeasuredHeight() + v3.getMeasuredHeight();
            if (t + svContent.getMeasuredHeight() > maxHeight) {
                vSignUp.setVisibility(View.GONE);
            } else {
                vSignUp.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The only place in this class that writes text into the gender field, which onClick makes
     * open the presenter instead of the keyboard.
     */
    public void setGender(String s) {
        etGender.setText(s);
    }
}
