/*
 * Shows the business side's "me" tab: the user's name, avatar, masked phone number and whether the
 * company is authenticated. MePresenter loads the data and calls back into updateUserInfo and
 * updateCompanyState. A posted StringWrapper event makes it reload the user. Tapping the company
 * row goes to the presenter, and tapping the setting row opens the settings screen. EventBus
 * registration and view binding happen in onCreateView and are undone in onDestroyView, so these
 * two methods must stay paired.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CompanyBean;
import com.elvatix.luck.happywork.ui.activity.bclient.mine.BSettingActivity;
import com.elvatix.luck.happywork.ui.base.BaseFragment;

import unnamed.DetailView;
import unnamed.ImageLoader2;
import unnamed.MePresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.Presenter;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;

public class BMeFragment extends BaseFragment implements DetailView {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_company_state)
    TextView tvCompanyState;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    /**
     * Holds the result of ButterKnife.bind; onDestroyView calls unbind on it once.
     */
    Unbinder unbinder;

    public boolean isLazy() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public Presenter createPresenter() {
        // Returns a MePresenter, which is what makes the casts of presenter to MePresenter
        // elsewhere in this class hold.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_b_me;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitleBar();
        setTitle(R.string.tab_me);
        // Must be matched by the unregister in onDestroyView, because EventBus throws if the same
        // subscriber registers twice, as it would when the view is recreated.
        EventBus.getDefault().register(this);
        ((MePresenter) presenter).refreshAll();
        // Binds the annotated fields to views inside the returned root, so the text and image
        // setters act on this view hierarchy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public MePresenter newPresenter() {
        return new MePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the view fields and detaches the click listeners; calling it a second
        // time throws.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_company, R.id.ll_setting})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this method; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_company:
                // 企业认证
                ((MePresenter) presenter).onAuthenticationClick();
                break;
            case R.id.ll_setting:
                // 设置
                startActivity(new Intent(context, BSettingActivity.class));
                break;
        }
    }

    // 企业认证状态改变时刷新
    @Subscribe
    public void onEvent(StringWrapper event) {
        // Only this status-change string triggers a reload of the user; other string events are
        // ignored.
        if (event.getValue().equals("company_authentication_status_change")) {
            ((MePresenter) presenter).loadUserInfo();
        }
    }

    public void updateUserInfo() {
        // An empty or null real name is shown as empty text.
        tvName.setText(!TextUtils.isEmpty(UserManager.getInstance().getUser().getRealName()) ? UserManager.getInstance().getUser().getRealName() : "");
        ImageLoader2.getInstance().displayImage(UserManager.getInstance().getUser().getHeadImgUrl(),
                R.mipmap.ic_default_header,
                ivHeader);

        String phone = UserManager.getInstance().getUser().getPhone();
        String desc = "";
        // Masks the middle of the phone number: "13812345678" becomes "138****5678", and an
        // 8-digit "12345678" becomes "123****8". A number of 7 characters or fewer, or an empty
        // one, leaves the description blank.
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            desc = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        tvDesc.setText(desc);
    }

    public void updateCompanyState(CompanyBean result) {
        if (result != null) {
            // Only an authentication status of exactly "3" counts as authenticated; any other
            // status, or a null result, shows the not-authenticated text.
            if (!"3".equals(result.getAuthenticationStatus())) {
                tvCompanyState.setText(R.string.me_no_authentication);
            } else {
                tvCompanyState.setText(R.string.me_yes_authentication);
            }
        } else {
            tvCompanyState.setText(R.string.me_no_authentication);
        }
    }
}
