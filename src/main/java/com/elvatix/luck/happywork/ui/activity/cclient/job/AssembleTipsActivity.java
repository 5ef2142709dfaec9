/*
 * Shows the assemble rules screen: a fixed, numbered text is placed into tvTips, and no presenter
 * is involved.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

public class AssembleTipsActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tvTips;


    @Override
    public int getLayoutId() {
        return R.layout.activity_assemble_tips;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used here; the screen only sets static text in onCreate.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.job_assemble_rule);

        // Nine numbered rules in Chinese, joined into one string. Each item begins and ends with a
        // newline, which puts a blank line between items in the TextView.
        String content = "\n1 、拼团有效期是自开团时刻起，到拼团时间结束为止；\n" +
                "\n2 、拼团有效期内，拼团人数达到3人，则拼团成功，未达到3人视为拼团失败，如在拼团有效期内拼团人数超过3人，也可成团，上不封顶。\n" +
                "\n3、 拼团总人数达5人或5人以上，可叠加奖励金，具体以当天实际情况为准；\n" +
                "\n4、 奖励金领取规则，依据入职奖励规则，并同时发放；\n" +
                "\n5、 拼团奖励金以当天实际情况为准；\n" +
                "\n6、 用户同一时间只能参加一个拼工，当前拼工结束才可参加另一个拼工；\n" +
                "\n7、 拼团规则不与经纪人规则同时适用；\n" +
                "\n8、 具体可咨询客服电话：400-000-0000；\n" +
                "\n9、本活动最终解释权归示例平台所有。";
        tvTips.setText(content);
    }
}
