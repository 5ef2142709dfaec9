/*
 * Fills one job-list row from a PositionListBean and reports taps on the row's label area.
 * bindData first asks isSupportedCategory whether the bean's category uses the full layout or the
 * reduced one. The full layout shows company, welfare labels, reward and a group countdown. The
 * reduced one puts a work-date range in the company view and shows only the settlement method as a
 * label. groupMode, useCreateDate and hideSalaryTag are read only inside bindData, so their
 * setters must run before it; startTime is fixed at construction as the countdown base. The label
 * row's tag carries the bound bean so onClick can hand it to the registered
 * LabelMoreClickListener, while lineChangeListener shows or hides the expand arrow.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.LineLabelsView;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.PositionCompanyBean;
import com.elvatix.luck.happywork.bean.PositionListBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DateUtils;

/**
 * 岗位列表
 */
public class PositionListViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.labels)
    LineLabelsView labels;
    @BindView(R.id.tv_back_price)
    TextView tvBackPrice;
    @BindView(R.id.ll_pay_back)
    LinearLayout llPayBack;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_group_h)
    TextView tvGroupH;
    @BindView(R.id.tv_group_m)
    TextView tvGroupM;
    @BindView(R.id.tv_group_s)
    TextView tvGroupS;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_full)
    LinearLayout llFull;
    @BindView(R.id.v_tag)
    View vTag;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.rl_label)
    RelativeLayout rlLabel;
    @BindView(R.id.v_label)
    View vLabel;
    @BindView(R.id.v_margin_top)
    View vMarginTop;
    @BindView(R.id.v_line)
    View vLine;

    /**
     * 是否是拼团列表
     */
    boolean groupMode;
    /**
     * Stays 0 with the one-argument constructor; bindData subtracts it from the current time to
     * get the elapsed span compared with each bean's group end time.
     */
    long startTime;//记录开始时间，拼团倒计时使用
    /**
     * 是否使用创建日期
     */
    boolean useCreateDate;
    boolean showBottom;
    /**
     * 是否隐藏薪资标
     */
    boolean hideSalaryTag;

    /**
     * Relies on labels being bound once super returns; lineChangeListener is already assigned here
     * because field initializers run after the super call and before the rest of this body.
     */
    public PositionListViewHolder(Context context) {
        super(context);
        labels.setmLineChangeListener(lineChangeListener);
    }

    /**
     * The passed start time becomes the base for every row's group countdown in bindData.
     */
    public PositionListViewHolder(Context context, long startTime) {
        this(context);
        this.startTime = startTime;
    }

    public void setGroupMode(boolean groupMode) {
        this.groupMode = groupMode;
    }

    public void setUseCreateDate(boolean useCreateDate) {
        this.useCreateDate = useCreateDate;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public void setHideSalaryTag(boolean hideSalaryTag) {
        this.hideSalaryTag = hideSalaryTag;
    }

    /**
     * The bean comes from the llLabel tag set in bindData; with no listener registered a tap is
     * ignored.
     */
    @OnClick(R.id.ll_label)
    public void onClick(View view) {
        if (onLabelMoreClickListener != null) {
            onLabelMoreClickListener.onLabelMoreClick((PositionListBean) (view.getTag()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_job_content;
    }

    public void bindData(PositionListBean data, int pos) {
        // Categories 0, 2, 3, 4 and 8 take this full layout; any other value, including 1, 5 and
        // 9, goes to the reduced layout below.
        if(isSupportedCategory(data.getPositionCategory())){
            tvJobName.setText(data.getPositionName());
            // Starts empty so a bean with neither salary clears the text left by a previously
            // bound bean.
            String money="";
            if(!TextUtils.isEmpty(data.getTotalSalary())){
                money=data.getTotalSalary();
            }else if(!TextUtils.isEmpty(data.getBasicSalary())){
                money=data.getBasicSalary();
            }
            tvPrice.setText(money);//优先展示综合薪资，其次基本薪资
            // Category 3 shows the salary icon only while hideSalaryTag is false, category 4
            // always shows the group icon, and every other case falls to the last branch and hides
            // the tag.
            if (data.getPositionCategory() == 3 && !hideSalaryTag) {
                vTag.setBackgroundResource(R.mipmap.ic_list_salary);
                vTag.setVisibility(View.VISIBLE);
            } else if (data.getPositionCategory() == 4) {
                vTag.setBackgroundResource(R.mipmap.ic_list_assemble);
                vTag.setVisibility(View.VISIBLE);
            } else {
                vTag.setVisibility(View.GONE);
            }
            String companyName="";
            // A missing company yields an empty name rather than keeping the previous text.
            if (data.getHpCompany() != null) {
                PositionCompanyBean companyBean = data.getHpCompany();
                companyName=companyBean.getCompanyName();
            }
            tvCompanyName.setText(companyName);
            String  areaStr = "";
            // Only the first address's area name is used; a null first entry or an empty name
            // leaves areaStr empty.
            if (data.getHpPositionAddressList() != null && !data.getHpPositionAddressList().isEmpty()) {
                PositionAddressBean addressBean = data.getHpPositionAddressList().get(0);
                if (addressBean != null) {
                    if (!TextUtils.isEmpty(addressBean.getAdName())) {
                        areaStr=addressBean.getAdName();
                    }
                }
            }
            // If either nationwide getter is true, an empty area becomes the fixed nationwide
            // text; otherwise the area stays blank while the view remains visible.
            if (TextUtils.isEmpty(areaStr)) {
                if (data.getIsPublishNationwide()|| data.isPublishNationwide()) {
                    areaStr = "全国";
                }
            }
            // Set visible explicitly because the reduced branch can leave this view INVISIBLE for
            // category 5.
            tvArea.setVisibility(View.VISIBLE);
            tvArea.setText(areaStr);

            // Welfare text is split on commas and empty pieces are dropped, so "a,,b" gives the
            // labels a and b; the four single-value fields follow in a fixed order.
            List<String> tempLabels = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getSpecialWelfare())) {
                String[] welfareLabels = data.getSpecialWelfare().split(",");
                if (welfareLabels != null && welfareLabels.length > 0) {
                    for (String label : welfareLabels) {
                        if (!TextUtils.isEmpty(label)) {
                            tempLabels.add(label);
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(data.getAccommodation())) {
                tempLabels.add(data.getAccommodation());
            }
            if (!TextUtils.isEmpty(data.getRegularBus())) {
                tempLabels.add(data.getRegularBus());
            }
            if (!TextUtils.isEmpty(data.getSocialSecurity())) {
                tempLabels.add(data.getSocialSecurity());
            }
            if (!TextUtils.isEmpty(data.getWorkDinner())) {
                tempLabels.add(data.getWorkDinner());
            }
            // With no labels the whole label row is hidden and the llLabel tag keeps whatever it
            // held before.
            if (tempLabels.isEmpty()) {
                rlLabel.setVisibility(View.GONE);
            } else {
                rlLabel.setVisibility(View.VISIBLE);
                vLabel.setVisibility(View.VISIBLE);

                // Tagging the row with the bean lets onClick report which job's labels were
                // tapped.
                llLabel.setTag(data);
                labels.setLabels(tempLabels);
                // The bean's isLabelIsDown flag picks expanded (up arrow, up to 999 lines) or
                // collapsed (down arrow, one line), so the expand state is kept on the data, not
                // on the row.
                if (data.isLabelIsDown()) {
                    vLabel.setBackgroundResource(R.mipmap.ic_list_label_up);
                    labels.setMaxLines(999);
                } else {
                    vLabel.setBackgroundResource(R.mipmap.ic_list_label_down);
                    labels.setMaxLines(1);
                }
            }

            // Reward and platform allowance are joined. For reward 200 and allowance 50 the text
            // is 200, a comma, the extra-reward prefix and 50. With only an allowance, the prefix
            // comes without the comma. The currency suffix is added once, and the block is hidden
            // when both are empty.
            String reward = "";
            if (!TextUtils.isEmpty(data.getReward())) {
                reward += data.getReward();
            }
            if (!TextUtils.isEmpty(data.getPlatformAllowance())) {
                reward += (TextUtils.isEmpty(reward) ? "额外奖励" : "，额外奖励") + data.getPlatformAllowance();
            }
            if (!TextUtils.isEmpty(reward)) {
                llPayBack.setVisibility(View.VISIBLE);
                tvBackPrice.setText(reward + "元");
            } else {
                llPayBack.setVisibility(View.GONE);
            }

            // useCreateDate chooses which bean date is shown; if that date is empty the text is
            // cleared, with no fallback to the other date.
            if (!TextUtils.isEmpty(useCreateDate ? data.getCreateDate() : data.getUpdateDate())) {
                tvDate.setText(DateUtils.formatDisplayDate((useCreateDate ? data.getCreateDate() : data.getUpdateDate())));
            } else {
                tvDate.setText("");
            }

            // The countdown block appears only for category 4 rows in group mode; either condition
            // alone hides it.
            if (data.getPositionCategory() == 4 && groupMode) {
                llGroup.setVisibility(View.VISIBLE);

                // An empty start count is shown as 0.
                if (!TextUtils.isEmpty(data.getStartGroupNumber())) {
                    tvGroupNum.setText(data.getStartGroupNumber());
                } else {
                    tvGroupNum.setText("0");
                }
                // Elapsed time since startTime is compared with getGroupEndTime as a span. With
                // startTime 1000 ms before now and an end of 60000, diff is 1000 and the countdown
                // runs. With an end of 0, or diff at or past the end, the finished label replaces
                // it and all fields read 00. With the one-argument constructor startTime is 0, so
                // diff is the whole current epoch time.
                long diff = System.currentTimeMillis() - startTime;
                if (data.getGroupEndTime() == 0 || diff >= data.getGroupEndTime()) {//拼团结束
                    llCountDown.setVisibility(View.GONE);
                    tvFinish.setVisibility(View.VISIBLE);

                    tvGroupH.setText("00");
                    tvGroupM.setText("00");
                    tvGroupS.setText("00");
                } else {
                    llCountDown.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.GONE);

                    // Hours, minutes and seconds are each derived from the same diff and end time,
                    // so they describe one instant.
                    tvGroupH.setText(DateUtils.getCountDownHours(diff, data.getGroupEndTime()));
                    tvGroupM.setText(DateUtils.getCountDownMinutes(diff, data.getGroupEndTime()));
                    tvGroupS.setText(DateUtils.getCountDownSeconds(diff, data.getGroupEndTime()));
                }
            } else {
                llGroup.setVisibility(View.GONE);
            }
        }else {
            // Reduced layout: the group, reward and tag blocks are hidden first, since this layout
            // shows none of them.
            llGroup.setVisibility(View.GONE);
            llPayBack.setVisibility(View.GONE);
            vTag.setVisibility(View.GONE);

            String title = "";
            String salary = "";
            String date = "";
            String address = "";

            if (!TextUtils.isEmpty(data.getPositionName())) {
                title = data.getPositionName();
            }
            tvJobName.setText(title);

            // This layout reads getSalary instead of the total or basic salary used by the full
            // layout.
            if (!TextUtils.isEmpty(data.getSalary())) {
                salary = data.getSalary();
            }
            tvPrice.setText(salary);

            //类别1和9从工作日期里面取值，日期格式为03月16日-03月19日（共计4天）
            if (data.getPositionCategory() == 1 || data.getPositionCategory() == 9) {
                // Work days are split on commas; the first and last entries are formatted and
                // joined by a dash, then the number of entries is appended. Four entries give a
                // count of 4, while one entry gives only that date and a count of 1. Java's split
                // drops trailing empty entries, but empty entries in the middle still count.
                if(!TextUtils.isEmpty(data.getWorkDay())){
                    String[] workDays = data.getWorkDay().split(",");
                    if (workDays.length > 0) {
                        if (!TextUtils.isEmpty(workDays[0])) {
                            date += DateUtils.formatWorkDay(workDays[0],"MM月dd日");
                        }
                        if (workDays.length > 1 && !TextUtils.isEmpty(workDays[workDays.length - 1])) {
                            // If the first entry was empty, the last date is written without the
                            // leading dash.
                            date += TextUtils.isEmpty(date)?DateUtils.formatWorkDay(workDays[workDays.length - 1], "MM月dd日"):"-" + DateUtils.formatWorkDay(workDays[workDays.length - 1], "MM月dd日");
                        }
                        date += "（共计" + workDays.length + "天）";
                    }
                }
            } else {
                // Otherwise the range runs from publish time to end time. Each date is added only
                // if it parses, and the day count only when both parse and DateUtils reports more
                // than zero days.
                if (!TextUtils.isEmpty(data.getPublishTime()) || !TextUtils.isEmpty(data.getEndTime())) {
                    Date startDate = DateUtils.parseDate(data.getPublishTime());
                    Date endDate = DateUtils.parseDate(data.getEndTime());
                    if(startDate!=null) {
                        date += DateUtils.formatDate(data.getPublishTime(), "MM月dd日");
                    }
                    if(endDate!=null) {
                        date += TextUtils.isEmpty(date) ? DateUtils.formatDate(data.getEndTime(), "MM月dd日")  : "-" + DateUtils.formatDate(data.getEndTime(), "MM月dd日");
                    }
                    if (startDate!=null&&endDate!=null) {
                        int dayCount = DateUtils.getDaysBetween(startDate, endDate);
                        if (dayCount > 0) {
                            date += "（共计" + dayCount + "天）";
                        }
                    }
                }
            }
            // In this layout the company view carries the date text and no company name is shown.
            tvCompanyName.setText(date);

            List<String> tempLabels = new ArrayList<>();
            // Only the settlement method becomes a label here; the expand state and tagging follow
            // the same rules as the full layout.
            if (!TextUtils.isEmpty(data.getSettlementMethod())) {
                tempLabels.add(data.getSettlementMethod());
            }

            if (tempLabels.isEmpty()) {
                rlLabel.setVisibility(View.GONE);
            } else {
                rlLabel.setVisibility(View.VISIBLE);
                vLabel.setVisibility(View.VISIBLE);

                llLabel.setTag(data);
                labels.setLabels(tempLabels);
                if (data.isLabelIsDown()) {
                    vLabel.setBackgroundResource(R.mipmap.ic_list_label_up);
                    labels.setMaxLines(999);
                } else {
                    vLabel.setBackgroundResource(R.mipmap.ic_list_label_down);
                    labels.setMaxLines(1);
                }
            }

            // Category 5 shows its activity range instead of an address, and uses INVISIBLE rather
            // than GONE when that is empty, so the view keeps its space.
            if (data.getPositionCategory() == 5) {
                if (!TextUtils.isEmpty(data.getActivityWide())) {
                    tvArea.setVisibility(View.VISIBLE);
                    tvArea.setText(data.getActivityWide());
                } else {
                    tvArea.setVisibility(View.INVISIBLE);
                }
            } else {
                // Other categories join the first address's area name and street address, falling
                // back to the nationwide text when both are empty.
                tvArea.setVisibility(View.VISIBLE);
                if (data.getHpPositionAddressList() != null && !data.getHpPositionAddressList().isEmpty()) {
                    PositionAddressBean addressBean = data.getHpPositionAddressList().get(0);
                    // As in the supported branch, a null first address is skipped; here the
                    // dashes are stripped from the area name before the street address is
                    // appended.
                    if (addressBean != null && !TextUtils.isEmpty(addressBean.getAdName())) {
                        address += addressBean.getAdName().replace("-", "");
                    }
                    if (addressBean != null && !TextUtils.isEmpty(addressBean.getAddress())) {
                        address += addressBean.getAddress();
                    }
                }
                if (TextUtils.isEmpty(address)) {
                    if (data.getIsPublishNationwide() || data.isPublishNationwide()) {
                        address = "全国";
                    }
                }
                tvArea.setText(address);
            }

            // Same date choice as in the full layout.
            if (!TextUtils.isEmpty(useCreateDate ? data.getCreateDate() : data.getUpdateDate())) {
                tvDate.setText(DateUtils.formatDisplayDate((useCreateDate ? data.getCreateDate() : data.getUpdateDate())));
            } else {
                tvDate.setText("");
            }
        }

    }

    /**
     * Returns true for 0, 2, 3, 4 and 8 and false for every other value; 1, 5 and 9 are listed
     * apart but give the same result as an unknown category.
     */
    private boolean isSupportedCategory(int positionCategory) {
        if(positionCategory==0
                ||positionCategory==2
                ||positionCategory==3
                ||positionCategory==4
                ||positionCategory==8){
            return true;
        }else if(positionCategory==1
                ||positionCategory==5
                ||positionCategory==9){
            return false;
        }else{
            return false;
        }
    }

    /**
     * Shows the expand arrow only when the labels view reports more than one label in total, so a
     * single label hides the arrow that bindData made visible.
     */
    LineLabelsView.OnLineChangeListener lineChangeListener = new LineLabelsView.OnLineChangeListener() {
        @Override
        public void onLineChanged(LineLabelsView view, int totalLabelCount, int displayLabelCount) {
            if (totalLabelCount > 1) {
                vLabel.setVisibility(View.VISIBLE);
            } else {
                vLabel.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Optional; onClick checks it for null, so rows work without one.
     */
    LabelMoreClickListener onLabelMoreClickListener;

    public void setOnLabelMoreClickListener(LabelMoreClickListener onLabelMoreClickListener) {
        this.onLabelMoreClickListener = onLabelMoreClickListener;
    }

    /**
     * 更多标签的点击事件
     */
    public interface LabelMoreClickListener {
        /**
         * Receives the bean tagged on the tapped label row.
         */
        void onLabelMoreClick(PositionListBean bean);
    }

}
