/*
 * Shows the detail of a single message: its date, a member's real name, a position name and the
 * content. onCreate shows a loading indicator and asks ReturnFeePresenter to start. showDetail
 * hides the indicator and fills each text view. It writes an empty string wherever the source
 * value is missing, so text from an earlier bean never remains.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.msg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MsgBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.DateUtils;
import unnamed.Presenter;
import unnamed.ReturnFeePresenter;
import unnamed.ReturnFeeView;

public class ReturnFeeActivity extends BaseActivity implements ReturnFeeView {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public Presenter createPresenter() {
        // Returns buildPresenter's new ReturnFeePresenter; the cast in onCreate relies on presenter
        // having that type.
        return buildPresenter();
    }

    public ReturnFeePresenter buildPresenter() {
        return new ReturnFeePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_fee;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.return_money);

        // The indicator stays visible until showDetail runs.
        setLoadingVisible(true);
        ((ReturnFeePresenter) presenter).onCreate();
    }

    public void showDetail(MsgBean bean) {
        setLoadingVisible(false);
        // The raw message time goes through DateUtils.formatDate only when it is non-empty.
        if (!TextUtils.isEmpty(bean.getMessageTime())) {
            tvDate.setText(DateUtils.formatDate(bean.getMessageTime()));
        }
        else {
            tvDate.setText("");
        }
        // A null member and a blank real name both produce an empty name.
        if (bean.getHpMember()==null||TextUtils.isEmpty(bean.getHpMember().getRealName())) {
            tvName.setText("");
        }
        else {
            tvName.setText(bean.getHpMember().getRealName());
        }
        if (!TextUtils.isEmpty(bean.getPositionName())) {
            tvPosition.setText(bean.getPositionName());
        }
        else {
            tvPosition.setText("");
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            tvContent.setText(bean.getContent());
        }
        else {
            tvContent.setText("");
        }
    }
}
