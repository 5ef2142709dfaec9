/*
 * Bottom-sheet dialog that shows one job posting as a shareable card and lets the user save it or
 * share it. A show*Position method fills the card through ViewHolder, from a full-time, part-time
 * or welfare bean plus a code that is loaded into the QR image. show then opens the BottomDialog.
 * Each of the save, WeChat and moments buttons requests WRITE_EXTERNAL_STORAGE and dismisses the
 * dialog. Once the permission is granted, the callback captures the llShare card as a bitmap and
 * saves or shares it.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.LineLabelsView;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PartPositionBean;
import com.elvatix.luck.happywork.bean.WelfarePositionBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BottomDialog;
import unnamed.BaseViewHolder;
import unnamed.FileUtils;
import unnamed.ImageLoader2;
import unnamed.ImageUtils;
import unnamed.AppReports;
import unnamed.PermissionCallback;
import unnamed.PermissionUtil;
import unnamed.ShareHelper;
import unnamed.ToastUtil;

/**
 * Holds the host activity, which is used for permission requests, sharing, saving and toasts,
 * together with one view holder and the dialog built around it.
 */
public class JobShareDialog {

    private ViewHolder viewHolder;
    private BottomDialog dialog;
    private BaseActivity activity;

    /**
     * The dialog wraps the view holder's root view, so the holder must be built first. Later binds
     * update the same views the dialog shows.
     */
    public JobShareDialog(BaseActivity activity) {
        this.activity = activity;
        viewHolder = new ViewHolder(activity);
        dialog = new BottomDialog(activity, viewHolder.getRootView(), true, true);
    }

    /**
     * Calling show on an already visible dialog does nothing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Returns this so binding and showing chain, e.g. new JobShareDialog(a).showFullPosition(bean,
     * code).show(). A null bean leaves the views untouched.
     */
    public JobShareDialog showFullPosition(FullPositionBean fullPositionBean, String code) {
        viewHolder.bindFullPosition(fullPositionBean, code);
        return this;
    }

    public JobShareDialog showPartPosition(PartPositionBean fullPositionBean, String code) {
        viewHolder.bindPartPosition(fullPositionBean, code);
        return this;
    }

    public JobShareDialog showWelfarePosition(WelfarePositionBean fullPositionBean, String code) {
        viewHolder.bindWelfarePosition(fullPositionBean, code);
        return this;
    }

    /**
     * Nothing is captured until the permission callback reports true. A denied permission skips
     * both the report and the share.
     */
    private void shareToWxFriend(final View view) {
        PermissionUtil.requestPermission(activity, new PermissionCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    //分享朋友圈
                    AppReports.submitTaskReward();
                    // The card is captured at callback time. The last argument is 1 here, while
                    // shareToWx passes 0.
                    ShareHelper.shareImage(activity, ImageUtils.captureView(view), 1);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void shareToWx(final View view) {
        PermissionUtil.requestPermission(activity, new PermissionCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    AppReports.submitTaskReward();
                    // Same flow as shareToWxFriend, except that it passes 0 as the last shareImage
                    // argument.
                    ShareHelper.shareImage(activity, ImageUtils.captureView(view), 0);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Saves the captured card under the picture cache directory. The file is named from the
     * current time in milliseconds, e.g. <cacheDir>/<millis>.jpg, so successive saves do not
     * overwrite each other.
     */
    private void savePicture(final View view) {
        PermissionUtil.requestPermission(activity, new PermissionCallback<Boolean>() {
            @Override
            public void onResult(Boolean  result) {
                if (result) {
                    // The boolean returned by saveBitmapToGallery selects the success or failure
                    // toast.
                    if (FileUtils.saveBitmapToGallery(activity, ImageUtils.captureView(
                            view), FileUtils.getPictureCacheDir() + File.separator + System
                            .currentTimeMillis() + ".jpg")) {
                        ToastUtil.showToast(activity, R.string.pictures_save_success);
                    } else {
                        ToastUtil.showToast(activity, R.string.pictures_save_fail);
                    }
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Inner, non-static class, so its click handler can reach the outer dialog and the share and
     * save methods. The fields are filled by the generated ViewBinder.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_reward)
        TextView tvReward;
        @BindView(R.id.iv_qr)
        ImageView ivQr;
        @BindView(R.id.tv_save)
        TextView tvSave;
        @BindView(R.id.tv_wx)
        TextView tvWx;
        @BindView(R.id.tv_wx_friend)
        TextView tvWxFriend;
        @BindView(R.id.v_dismiss)
        View vDismiss;
        @BindView(R.id.llv)
        LineLabelsView llv;
        @BindView(R.id.ll_label)
        ConstraintLayout llLabel;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.ll_share)
        LinearLayout llShare;

        public ViewHolder(Context context) {
            super(context);
        }

        /**
         * Every button closes the dialog. Save and share first start their permission request, and
         * the capture itself runs later in that request's callback.
         */
        @OnClick({R.id.tv_save, R.id.tv_wx, R.id.tv_wx_friend, R.id.v_dismiss,})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_save:
                    // The whole llShare container is passed, so the saved or shared image is the
                    // full card rather than the button.
                    savePicture(llShare);
                    dialog.dismiss();
                    break;
                case R.id.tv_wx:
                    shareToWx(llShare);
                    dialog.dismiss();
                    break;
                case R.id.tv_wx_friend:
                    shareToWxFriend(llShare);
                    dialog.dismiss();
                    break;
                case R.id.v_dismiss:
                    dialog.dismiss();
                    break;
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_job_share;
        }

        /**
         * Welfare jobs get a different card background. Of the three binders, only this one sets
         * the llShare background.
         */
        public void bindWelfarePosition(WelfarePositionBean welfarePosition, String code) {
            if (welfarePosition != null) {
                llShare.setBackgroundResource(R.mipmap.ic_job_share_bg2);
                if (!TextUtils.isEmpty(welfarePosition.getPositionName())) {
                    tvPosition.setText(welfarePosition.getPositionName());
                } else {
                    tvPosition.setText("");
                }
                if (!TextUtils.isEmpty(welfarePosition.getSalary())) {
                    tvMoney.setText(welfarePosition.getSalary());
                } else {
                    tvMoney.setText("");
                }
                // A missing company hides the view. A present company makes it visible again.
                if (welfarePosition.getHpCompany() != null && !TextUtils.isEmpty(welfarePosition.getHpCompany().getCompanyName())) {
                    tvCompany.setText(welfarePosition.getHpCompany().getCompanyName());
                    tvCompany.setVisibility(View.VISIBLE);
                } else {
                    tvCompany.setVisibility(View.GONE);
                }
                // The only label source here is the settlement method, so the list holds either
                // that one item or nothing, in which case the label row is hidden.
                List<String> list = new ArrayList<>();

                if (!TextUtils.isEmpty(welfarePosition.getSettlementMethod())) {
                    list.add(welfarePosition.getSettlementMethod());
                }

                if (list.isEmpty()) {
                    llLabel.setVisibility(View.GONE);
                } else {
                    llv.setLabels(list);
                    llLabel.setVisibility(View.VISIBLE);
                }
                // The reward line is shown only for full-time jobs, so it is always hidden here.
                tvReward.setVisibility(View.GONE);
                // The code argument is handed to ImageLoader2 as the QR image source for ivQr. The
                // same call ends all three binders.
                ImageLoader2.getInstance().display(code, ivQr);
            }
        }

        /**
         * Like the welfare binder, but without a background change, and labels come from the
         * comma-separated welfare field.
         */
        public void bindPartPosition(PartPositionBean partPosition, String code) {
            if (partPosition != null) {
                if (!TextUtils.isEmpty(partPosition.getPositionName())) {
                    tvPosition.setText(partPosition.getPositionName());
                } else {
                    tvPosition.setText("");
                }
                if (!TextUtils.isEmpty(partPosition.getSalary())) {
                    tvMoney.setText(partPosition.getSalary());
                } else {
                    tvMoney.setText("");
                }
                if (partPosition.getHpCompany() != null && !TextUtils.isEmpty(partPosition.getHpCompany().getCompanyName())) {
                    tvCompany.setText(partPosition.getHpCompany().getCompanyName());
                    tvCompany.setVisibility(View.VISIBLE);
                } else {
                    tvCompany.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(partPosition.getWelfare())) {
                    List<String> list = new ArrayList<>();
                    // The string is split on commas and empty pieces are skipped. For "A,,B" the
                    // labels are [A, B], since split drops trailing empties and the loop drops
                    // inner ones.
                    String[] welfareLabels = partPosition.getWelfare().split(",");
                    for (String temp : welfareLabels) {
                        if (!TextUtils.isEmpty(temp)) {
                            list.add(temp);
                        }
                    }
                    llv.setLabels(list);
                    llLabel.setVisibility(View.VISIBLE);
                } else {
                    llLabel.setVisibility(View.GONE);
                }
                tvReward.setVisibility(View.GONE);
                ImageLoader2.getInstance().display(code, ivQr);
            }
        }

        /**
         * Fills the card for a full-time job. This is the only binder that builds a multi-source
         * label list and a reward line.
         */
        public void bindFullPosition(FullPositionBean recommendData, String code) {
            if (recommendData != null) {
                if (!TextUtils.isEmpty(recommendData.getPositionName())) {
                    tvPosition.setText(recommendData.getPositionName());
                } else {
                    tvPosition.setText("");
                }
                if (recommendData.getHpCompany() != null && !TextUtils.isEmpty(recommendData.getHpCompany().getCompanyName())) {
                    tvCompany.setText(recommendData.getHpCompany().getCompanyName());
                    tvCompany.setVisibility(View.VISIBLE);
                } else {
                    // Without a company name the text is cleared, but the view's visibility is
                    // left as a previous bind set it.
                    tvCompany.setText("");
                }
                // Prefers the total salary and falls back to the basic salary. If both are empty,
                // tvMoney is set to "".
                String salary = "";
                if (!TextUtils.isEmpty(recommendData.getTotalSalary())) {
                    salary = recommendData.getTotalSalary();
                } else if (!TextUtils.isEmpty(recommendData.getBasicSalary())) {
                    salary = recommendData.getBasicSalary();
                }

                tvMoney.setText(salary);

                // Label order is the special-welfare pieces, then accommodation, regular bus,
                // social security and work dinner, each added only when non-empty.
                List<String> welfareLabels = new ArrayList<>();
                if (!TextUtils.isEmpty(recommendData.getSpecialWelfare())) {
                    String[] welfares = recommendData.getSpecialWelfare().split(",");
                    if (welfares != null && welfares.length > 0) {
                        for (String temp : welfares) {
                            if (!TextUtils.isEmpty(temp)) {
                                welfareLabels.add(temp);
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(recommendData.getAccommodation())) {
                    welfareLabels.add(recommendData.getAccommodation());
                }

                if (!TextUtils.isEmpty(recommendData.getRegularBus())) {
                    welfareLabels.add(recommendData.getRegularBus());
                }
                if (!TextUtils.isEmpty(recommendData.getSocialSecurity())) {
                    welfareLabels.add(recommendData.getSocialSecurity());
                }

                if (!TextUtils.isEmpty(recommendData.getWorkDinner())) {
                    welfareLabels.add(recommendData.getWorkDinner());
                }
                if (welfareLabels.isEmpty()) {
                    llLabel.setVisibility(View.GONE);
                } else {
                    llLabel.setVisibility(View.VISIBLE);
                    llv.setLabels(welfareLabels);
                }
                // Joins the reward and the platform allowance with "+". Reward "200" with
                // allowance "50" gives "200+50". Allowance "50" alone gives "50".
                String fee = "";
                if(!TextUtils.isEmpty(recommendData.getReward())) {
                    fee = fee + recommendData.getReward();
                }
                if (!TextUtils.isEmpty(recommendData.getPlatformAllowance())) {
                    fee = fee + (TextUtils.isEmpty(fee) ? recommendData.getPlatformAllowance() : ("+" + recommendData.getPlatformAllowance()));
                }
                if (!TextUtils.isEmpty(fee)) {
                    tvReward.setVisibility(View.VISIBLE);
                    // Result shape: the home_pay_back string, a space, the fee and 元, e.g.
                    // "<home_pay_back> 200+50元". An empty fee hides the line instead.
                    tvReward.setText(context.getString(R.string.home_pay_back) + " " + fee + "元");
                } else {
                    tvReward.setVisibility(View.GONE);

                }

                ImageLoader2.getInstance().display(code, ivQr);
            }
        }
    }
}
