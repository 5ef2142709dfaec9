/*
 * Shows a text block passed in the intent under the "content" key, under the shuttle-bus-line
 * title, with no presenter.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

public class ShuttleBusLineActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.shuttle_bus_line);
        // A missing extra yields null, which the TextView displays as empty text.
        String content = getIntent().getStringExtra("content");
        tvContent.setText(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuttle_bus_line;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
