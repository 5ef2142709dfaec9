/*
 * Lets the user type complaints or suggestions and sends the text to FeedBackPresenter when the
 * submit button is tapped. The button is enabled only while the field holds text.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.FeedBackPresenter;
import unnamed.FeedBackView;

public class FeedBackActivity extends BaseActivity implements FeedBackView {

    @BindView(R.id.et_feed_back) EditText etFeedBack;
    @BindView(R.id.btn_submit) Button btnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_complaints_suggestions);
    }

    @OnTextChanged(R.id.et_feed_back)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change. Only an empty field disables the button, so whitespace alone still
        // enables it. The button's state before the first edit comes from the layout.
        if (TextUtils.isEmpty(s.toString())) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    /**
     * Sends the text as typed, without trimming it; what happens after submitting is up to the
     * presenter.
     */
    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        ((FeedBackPresenter) presenter).submit(etFeedBack.getText().toString());
    }
}
