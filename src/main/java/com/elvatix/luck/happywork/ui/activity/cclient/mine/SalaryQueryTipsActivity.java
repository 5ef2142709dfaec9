/*
 * Shows a fixed help text about looking up salary slips. BaseActivity inflates the layout named by
 * getLayoutId. The view binder fills tvTips, and onCreate then sets the title and writes the text.
 * No presenter is attached, because createPresenter returns whatever buildPresenter gives, and that
 * is null.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;
import unnamed.SalaryQueryPresenter;

public class SalaryQueryTipsActivity extends BaseActivity {


    /**
     * Filled by SalaryQueryTipsActivity$$ViewBinder, which requires a view with this id in
     * activity_salary_query_tips.
     */
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public SalaryQueryPresenter buildPresenter() {
        // Returning null means this screen works without any presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_salary_query);

        // tvTips is used right after super.onCreate, so it must already be bound by then. The text
        // is hard-coded rather than a string resource, and its newline characters lay it out as
        // numbered questions and answers.
        tvTips.setText(
                "1.工资单什么时间生成？\n" +
                        "我们会每月中旬生成上月工资单，如果无法查询到该月工资单可能是因为工资条还未经上传。\n" +
                        "\n" +
                        "2.哪些企业可以查询工资单？\n" +
                        "与我司有劳动合同关系的企业均可以可以在“示例招聘”平台上查到工资单，具体可询问用人单位是否与“示例招聘”有合作关系。\n" +
                        "\n" +
                        "3.为什么我所在的企业支持工资单查询，但还是看不到我的工资单？\n" +
                        "工资单查询需要确保您的身份证及手机号与您在企业登记的信息一致。如果无法查询：\n" +
                        "①请确保您当前登录的账号，是您在厂内登记的手机号；\n" +
                        "②您可以咨询我们的客服，核实您的登记信息。\n" +
                        "\n" +
                        "温馨提示：查询工资功能仅支持示例招聘APP 、服务号，微信小程序、订阅号。\n" +
                        "如有疑问可致电示例招聘官方电话：400-555-0100。\n" +
                        "\n" +
                        "最终解释权归示例招聘有限公司所有"
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_query_tips;
    }
}
