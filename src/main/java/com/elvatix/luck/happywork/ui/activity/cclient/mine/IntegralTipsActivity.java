/*
 * Shows a read-only page of points tips with no presenter behind it: it sets the title and puts
 * the string from the launching intent's "json" extra into the bound text view.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

public class IntegralTipsActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_tips;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.integral_tips));
        // The leading newline pushes the text one line down. A missing extra is concatenated as
        // the text "null".
        tvTips.setText("\n" + getIntent().getStringExtra("json"));
    }

}
