/*
 * Shows a toast from a string resource, then puts the string passed in the intent extra json into
 * tvTips, after a leading newline. No presenter is used.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

/**
 * FileName: SignTipsActivity
 * Profile: 签到说明界面
 */
public class SignTipsActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showTitle(getString(R.string.sign_tips));

        StringBuilder sb = new StringBuilder();
        // If the extra is missing, getStringExtra gives null, and StringBuilder.append writes the
        // text null after the newline.
        sb.append("\n")
                .append(getIntent().getStringExtra("json"));
        tvTips.setText(sb.toString());
    }

    @Override
    public Presenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tips;
    }
}
