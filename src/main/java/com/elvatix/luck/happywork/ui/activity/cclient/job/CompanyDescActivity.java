/*
 * Shows a company description in a single TextView, with no presenter. The caller passes the text
 * as the "content" intent extra.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

public class CompanyDescActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_desc;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.position_company_desc);

        // When the extra is absent, getStringExtra returns null and the TextView ends up empty.
        String desc = getIntent().getStringExtra("content");
        tvContent.setText(desc);
    }
}
