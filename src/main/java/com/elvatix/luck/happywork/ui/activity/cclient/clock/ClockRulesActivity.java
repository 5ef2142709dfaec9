/*
 * Clock-in rules, opened from the clock tab's rules row and video banner. It shows the rules text
 * and a service row that opens the same call-service dialog as the clock tab. ClockRulesPresenter
 * has no behaviour, so nothing is loaded. The views are filled in from the layout's ids by the
 * companion ButterKnife view binder.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.CallServiceDialog;

import unnamed.ClockRulesPresenter;
import unnamed.Presenter;

/**
 * 打卡规则
 */
public class ClockRulesActivity extends BaseActivity {
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.ll_service)
    LinearLayout llService;

    CallServiceDialog callServiceDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_rules;
    }

    @Override
    public Presenter createPresenter() {
        return newRulesPresenter();
    }

    public ClockRulesPresenter newRulesPresenter() {
        return new ClockRulesPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.clock_rules_title);
        tvRules.setText(R.string.clock_rules_content);
    }

    /**
     * The dialog is made on the first click and reused; it does not stack while showing.
     */
    @OnClick(R.id.ll_service)
    public void onClick(View view) {
        if (callServiceDialog == null) {
            callServiceDialog = new CallServiceDialog(this);
        }
        callServiceDialog.show();
    }
}
