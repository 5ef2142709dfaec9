/*
 * Shows the details of one job position. onCreate shows the loading state and asks the
 * PositionDetailPresenter to load the detail. The result comes back through bindPosition, which
 * hides the loading state and turns the bean into name, salary, a combined tips line, work time,
 * welfare, description and address texts. A ShrinkAnimationLayout holds extra information: tapping
 * the close row toggles it, and shrinkListener swaps that row's icon and label to match. The bound
 * view fields must be in place after super.onCreate, because onCreate uses salAgain straight away.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ShrinkAnimationLayout;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.InterviewView;
import unnamed.Presenter;
import unnamed.PositionDetailPresenter;

public class PositionDetailActivity extends BaseActivity implements InterviewView {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;

    @BindView(R.id.tv_welfare)
    TextView tvWelfare;

    @BindView(R.id.sal_again)
    ShrinkAnimationLayout salAgain;

    @BindView(R.id.tv_information_again)
    TextView tvInformationAgain;

    @BindView(R.id.ll_information_again_close)
    LinearLayout llInformationAgainClose;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ll_work_time)
    LinearLayout llWorkTime;

    @BindDrawable(R.mipmap.ic_position_release_remove)
    Drawable dRemove;

    @BindDrawable(R.mipmap.ic_position_release_add)
    Drawable dAdd;

    @Override
    public Presenter createPresenter() {
        // Delegates to buildPresenter, which returns the concrete type; onCreate still has to cast
        // the inherited presenter field to call loadDetail.
        return buildPresenter();
    }

    public PositionDetailPresenter buildPresenter() {
        return new PositionDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_position_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.position_detail);

        // The loading indicator stays up until bindPosition runs.
        setLoadingVisible(true);
        ((PositionDetailPresenter) presenter).loadDetail();

        salAgain.setExpandedPending(false);
        // From here on, each change of the expanded state updates the close row's icon and text.
        salAgain.setOnAnimationListener(shrinkListener);
    }

    /**
     * On a null bean only the loading indicator is hidden and the views keep their current text.
     * Otherwise every empty field is written as "", so nothing from an earlier bind is left
     * behind.
     */
    public void bindPosition(PositionListBean bean) {
        setLoadingVisible(false);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getPositionName())) {
                tvName.setText(bean.getPositionName());
            } else {
                tvName.setText("");
            }

            // 8 = full-time, 9 = part-time
            if (bean.getPositionCategory() == 8) {
                if (!TextUtils.isEmpty(bean.getBasicSalary())) {

                    // Full-time positions show the basic salary; any other category, including 9,
                    // shows the salary field.
                    tvPrice.setText(bean.getBasicSalary());
                } else {
                    tvPrice.setText("");
                }

            } else {
                if (!TextUtils.isEmpty(bean.getSalary())) {
                    tvPrice.setText(bean.getSalary());
                } else {
                    tvPrice.setText("");
                }

            }

            // After the recruit part is appended tips is never empty, so the later category steps
            // always add a "|" separator. Example: a full-time position with no type name and
            // recruit number "0" gives "招", then "招若干人", then "招若干人|工资月结".
            String tips = "";
            if (bean.getPositionCategory() == 8) {
                if (! TextUtils.isEmpty(bean.getFulltimePositionType())) {
                    tips = BaseDataUtils.getPositionName(context, bean.getFulltimePositionType(), 8);
                }

            } else if (bean.getPositionCategory() == 9) {
                if (! TextUtils.isEmpty(bean.getParttimePositionType())) {
                    tips = BaseDataUtils.getPositionName(context, bean.getParttimePositionType(), 9);

                }
            }
            tips += (TextUtils.isEmpty(tips) ? "招" : "|招");
            // An empty or "0" recruit number prints "若干人" instead of a number followed by "人".
            tips += (TextUtils.isEmpty(bean.getRecruitNumber()) || "0".equals(bean.getRecruitNumber())
                            ? "若干人" : (bean.getRecruitNumber() + "人"));

            if (bean.getPositionCategory() == 8) {
                tips += (TextUtils.isEmpty(tips) ? "工资月结" : "|工资月结");

            } else if (bean.getPositionCategory() == 9) {
                if (!TextUtils.isEmpty(bean.getSettlementMethod())) {
                    tips += (TextUtils.isEmpty(tips) ? BaseDataUtils.getSettlementMethodName(context, bean.getSettlementMethod())
                            : ("|" + BaseDataUtils.getSettlementMethodName(context, bean.getSettlementMethod())));
                }

            }

            tvTips.setText(tips);

            // Work time is built only for category 9. Every other category leaves it empty, which
            // hides the whole row below.
            String workTime = "";
            if (bean.getPositionCategory() == 9) {
                if (!TextUtils.isEmpty(bean.getWorkDate())) {
                    workTime += bean.getWorkDate();

                }
                // Either end being set is enough, so a missing side prints as empty text
                // around " 至 ".
                if (!TextUtils.isEmpty(bean.getStartWorkTime())
                        || ! TextUtils.isEmpty(bean.getEndWordTime())) {
                    // Example: date "D", start "10:00" and a null end give "D\n10:00 至 ".
                    workTime += (TextUtils.isEmpty(workTime) ? "" : "\n")
                            + (bean.getStartWorkTime() == null ? "" : bean.getStartWorkTime())
                            + " 至 " + (bean.getEndWordTime() == null ? "" : bean.getEndWordTime());

                }
            }
            if (!TextUtils.isEmpty(workTime)) {
                tvWorkTime.setText(workTime);

            } else {
                llWorkTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getWelfare())) {
                tvWelfare.setText(BaseDataUtils.getPositionWelfareNames(context, bean.getWelfare()));

            } else {
                tvWelfare.setText("");
            }

            if (!TextUtils.isEmpty(bean.getPositionDetail())) {
                tvDesc.setText(bean.getPositionDetail());

            } else {
                tvDesc.setText("");
            }
        }

        // The address section below reads bean again, so a null bean must stop here.
        if (bean == null) {
            return;
        }

        // Each address entry becomes the district name with "-" replaced by spaces, then a space
        // and the street address. For example, "A-B" with "C" gives "A B C".
        String address = "";
        List<PositionAddressBean> list = bean.getHpPositionAddressList();
        if (list != null && ! list.isEmpty()) {
            for (PositionAddressBean addressBean : list) {
                String ad = "";
                if (!TextUtils.isEmpty(addressBean.getAdName())) {
                    ad = addressBean.getAdName().replace("-", " ");

                }
                String addr = "";
                if (!TextUtils.isEmpty(addressBean.getAddress())) {
                    addr = addressBean.getAddress();

                }

                // Entries after the first start on a new line. An entry with no district name adds
                // only its street address.
                if (!TextUtils.isEmpty(address)) {
                    address += "\n";
                    address += (TextUtils.isEmpty(ad) ? addr : (ad + " " + addr));

                } else if (!TextUtils.isEmpty(ad)) {
                    address += ad + " " + addr;
                } else {
                    address += addr;
                }
            }
        }

        // Uses "全国" only when no address text was produced and the position is flagged as
        // nationwide.
        if (TextUtils.isEmpty(address) && bean.getIsPublishNationwide()) {
            address = "全国";
        }

        tvAddress.setText(address);
    }

    @OnClick(R.id.ll_information_again_close)
    public void onClick(View view) {
        // Only toggles the panel; the label and icon change through shrinkListener once the state
        // changes.
        salAgain.toggle();
    }

    /**
     * setCompoundDrawables draws each drawable within its existing bounds, so the bounds are first
     * set to the drawable's minimum size. Without this the icon could have zero size.
     */
    ShrinkAnimationLayout.OnAnimationListener shrinkListener = new ShrinkAnimationLayout.OnAnimationListener() {
        @Override
        public void onExpandStateChanged(boolean isExpanded) {
            // When expanded, the row shows the remove icon and the close-all text; when collapsed,
            // it shows the add icon and the open-all text.
            if (isExpanded) {
                dRemove.setBounds(0, 0, dRemove.getMinimumWidth(), dRemove.getMinimumHeight());
                tvInformationAgain.setCompoundDrawables(dRemove, null, null, null);
                tvInformationAgain.setText(R.string.position_click_close_all_information);

            } else {
                dAdd.setBounds(0, 0, dAdd.getMinimumWidth(), dAdd.getMinimumHeight());
                tvInformationAgain.setCompoundDrawables(dAdd, null, null, null);
                tvInformationAgain.setText(R.string.position_click_open_all_information);

            }
        }
    };
}
