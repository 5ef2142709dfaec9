/*
 * Shows one welfare job's details and lets the user call, open customer service, collect, apply
 * and share. Requests go through the presenter from createPresenter, cast back to
 * WelfareJobDetailPresenter each time. A detail load runs on create, on retry and after a login
 * event, and the buttons trigger collect, apply and share-info calls. The public view methods fill
 * or hide the bound views, switch the collect and apply states, show dialogs or open the login
 * screen. A load raises the loading indicator first, and showPosition lowers it when data arrives.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WelfarePositionBean;
import com.elvatix.luck.happywork.bean.WelfarePositionDetailBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.WebViewActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.JobShareDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import unnamed.ImageLoader2;
import unnamed.PhoneUtils;
import unnamed.PositionCallback;
import unnamed.StringWrapper;
import unnamed.WelfareJobDetailPresenter;
import unnamed.WelfareJobDetailView;
import org.greenrobot.eventbus.Subscribe;

/**
 * @描述 福利招聘详情
 */
public class WelfareJobDetailActivity extends BaseActivity implements WelfareJobDetailView {

  @BindView(R.id.iv_header) ImageView ivHeader;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_position) TextView tvPosition;
  @BindView(R.id.tv_position_desc) TextView tvPositionDesc;
  @BindView(R.id.ll_desc) LinearLayout llDesc;
  @BindView(R.id.tv_job_content) TextView tvJobContent;
  @BindView(R.id.ll_condition) LinearLayout llCondition;
  @BindView(R.id.tv_collect) TextView tvCollect;
  @BindView(R.id.tv_request) TextView tvRequest;
  @BindView(R.id.ll_all) LinearLayout llAll;
  /**
   * Both collect icons are bound up front; updateCollectAndShare picks one per state instead of
   * loading it on each change.
   */
  @BindDrawable(R.mipmap.ic_job_collect_n) Drawable dCollectN;
  @BindDrawable(R.mipmap.ic_job_collect_p) Drawable dCollectP;

  /**
   * Installed by showRetry; a tap shows the loading indicator again and repeats the detail load
   * that onCreate makes.
   */
  View.OnClickListener refreshClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      setLoadingVisible(true);
      ((WelfareJobDetailPresenter) presenter).loadWelfareJobDetail();
    }
  };

  /**
   * Only a positive answer opens PersonalDataActivity; declining does nothing.
   */
  SureDialog.OnSureListener initResumeListener = new SureDialog.OnSureListener() {
    @Override
    public void onSure(boolean isSure) {
      if (isSure) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra("category", 1);
        startActivity(intent);
      }
    }
  };

  /**
   * The flag is ignored; any selection just asks the presenter for share info.
   */
  PositionCallback shareActionListener = new PositionCallback() {
    @Override
    public void onSelect(int flag) {
      ((WelfareJobDetailPresenter) presenter).showShareInfo();
    }
  };

  /**
   * Created on first use in showShareDialog and reused afterwards.
   */
  JobShareDialog shareDialog;

  @Override
  public WelfareJobDetailPresenter createPresenter() {
    return new WelfareJobDetailPresenter(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showTitle(getString(R.string.job_detail));
    // The loading indicator goes up before the request and is lowered in showPosition when a
    // non-null position arrives.
    setLoadingVisible(true);
    ((WelfareJobDetailPresenter) presenter).loadWelfareJobDetail();
  }

  /**
   * Reached through the binder's debounced listeners for these four ids. Phone and service are
   * handled here, while collect and apply only forward to the presenter without changing any state
   * in this method.
   */
  @OnClick({R.id.tv_phone, R.id.v_service, R.id.tv_collect, R.id.tv_request}) public void onClick(
      View view) {
    switch (view.getId()) {
      case R.id.tv_phone:
        PhoneUtils.dial(this, "400-000-0000");
        break;
      case R.id.v_service:
        // The service page opens in WebViewActivity, with the address and title passed as the url
        // and content extras.
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "http://s.zhimakf.com/s/CHANNEL_ID";
        intent.putExtra("url", url);
        intent.putExtra("content", "客服");
        startActivity(intent);
        break;
      case R.id.tv_collect:
        ((WelfareJobDetailPresenter) presenter).collectWelfareJob();
        break;
      case R.id.tv_request:
        ((WelfareJobDetailPresenter) presenter).applyWelfareJob();
        break;
    }
  }

  public void showPosition(WelfarePositionBean position) {
    // A null position returns early, so the loading indicator stays on.
    if (position == null) return;

    setLoadingVisible(false);
    setProgressVisible(false);
    // Each optional field is shown when it is non-empty and hidden otherwise.
    if (!TextUtils.isEmpty(position.getTitleImg())) {
      ImageLoader2.getInstance().load(position.getTitleImg(), ivHeader);
    } else {
      ivHeader.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(position.getTagLine())) {
      tvTitle.setText(position.getTagLine());
    } else {
      tvTitle.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(position.getPositionName())) {
      tvPosition.setText(position.getPositionName());
    } else {
      tvPosition.setVisibility(View.GONE);
    }
    // Parts are joined with " • " only when something precedes them. For example, feature "Day
    // shift", recruit number "5" and an end time give "Day shift • 5个名额 • " followed by the
    // formatted end date. With no feature and no number, the fallback quota text stands alone with
    // no separator.
    String positionDesc = "";
    if (!TextUtils.isEmpty(position.getPositionFeature())) {
      positionDesc += position.getPositionFeature();
    }
    // Both branches append text, and the fallback quota text is used when no recruit number is
    // given.
    if (!TextUtils.isEmpty(position.getRecruitNumber())) {
      positionDesc += (TextUtils.isEmpty(positionDesc) ? "" : " • ")
          + position.getRecruitNumber()
          + "个名额";
    } else {
      positionDesc += (TextUtils.isEmpty(positionDesc) ? "" : " • ") + "若干个名额";
    }
    if (!TextUtils.isEmpty(position.getEndTime())) {
      positionDesc += (TextUtils.isEmpty(positionDesc) ? "" : " • ") + DateUtils.format(
          position.getEndTime(), "MM月dd日报名截止");
    }
    if (!TextUtils.isEmpty(positionDesc)) {
      tvPositionDesc.setText(positionDesc);
    } else {
      tvPositionDesc.setVisibility(View.GONE);
    }
    if (position.getHpWelfarePositionDetailList() == null || position.getHpWelfarePositionDetailList()
        .isEmpty()) {
      llDesc.setVisibility(View.GONE);
    } else {
      // Old rows are cleared first so a reload, for example after the login event, does not
      // duplicate the description list.
      llDesc.removeAllViews();
      for (WelfarePositionDetailBean positionDesc1 : position.getHpWelfarePositionDetailList()) {
        // Each detail entry gets its own DescViewHolder row, filled by bindDesc and added in list
        // order.
        DescViewHolder viewHolder = new DescViewHolder(context);
        viewHolder.bindDesc(positionDesc1.getPositionDetail(), positionDesc1.getPositionImg());
        llDesc.addView(viewHolder.getRootView());
      }
    }
    if (!TextUtils.isEmpty(position.getApplyCondition())) {
      // The apply condition is treated as HTML and rendered as styled text.
      tvJobContent.setText(Html.fromHtml(position.getApplyCondition()));
    } else {
      tvJobContent.setVisibility(View.GONE);
    }
  }

  public void updateCollectAndShare(boolean isCollected, boolean isShareable) {
    if (isShareable) {
      bindClickViews(shareActionListener, R.mipmap.ic_actionbar_share);
    } else {
      bindClickViews(shareActionListener, null);
    }
    if (isCollected) {
      tvCollect.setText(R.string.collected);
      // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first set
      // to the minimum size; otherwise the icon would not be visible.
      dCollectP.setBounds(0, 0, dCollectP.getMinimumWidth(), dCollectP.getMinimumHeight());
      tvCollect.setCompoundDrawables(dCollectP, null, null, null);
    } else {
      tvCollect.setText(R.string.collect);
      dCollectN.setBounds(0, 0, dCollectN.getMinimumWidth(), dCollectN.getMinimumHeight());
      tvCollect.setCompoundDrawables(dCollectN, null, null, null);
    }
  }

  /**
   * After applying, the button is disabled, so another apply tap cannot reach onClick.
   */
  public void setRequestState(boolean isRequested) {
    if (isRequested) {
      tvRequest.setEnabled(false);
      tvRequest.setText(R.string.job_had_request);
    } else {
      tvRequest.setEnabled(true);
      tvRequest.setText(R.string.job_request);
    }
  }

  public void showInitResumeDialog() {
    new SureDialog(context).setContent(R.string.sure_init_resume, R.string.wait_a_moment,
        R.string.init_now, initResumeListener).show();
  }

  /**
   * Puts the screen into its retry state so that a tap reloads through refreshClickListener.
   */
  public void showRetry() {
    setProgressVisible(true);
    setOnRefreshClickListener(refreshClickListener);
  }

  public void showShareDialog(WelfarePositionBean welfarePositionBean, String url) {
    if (welfarePositionBean == null) return;

    if (shareDialog == null) {
      shareDialog = new JobShareDialog(this);
    }
    shareDialog.showWelfarePosition(welfarePositionBean, url);
    shareDialog.show();
  }

  public void gotoLogin() {
    startActivity(new Intent(context, LoginActivity.class));
  }

  /**
   * Reloads only for a "login" message; comparing from the literal keeps a null value from
   * throwing.
   */
  @Subscribe public void onEvent(StringWrapper action) {
    if ("login".equals(action.getValue())) {
      setLoadingVisible(true);
      ((WelfareJobDetailPresenter) presenter).loadWelfareJobDetail();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_welfare_job_detail;
  }

  /**
   * One row of the description list, inflated from its own layout; its fields are set by the
   * DescViewHolder binder.
   */
  class DescViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.iv_desc) ImageView ivDesc;

    public DescViewHolder(Context context) {
      super(context);
    }

    /**
     * An empty text or image URL hides that part, so a row can show text only, image only, or
     * neither.
     */
    public void bindDesc(String desc, String imgUrl) {
      if (!TextUtils.isEmpty(desc)) {
        tvDesc.setText(Html.fromHtml(desc));
      } else {
        tvDesc.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(imgUrl)) {
        ImageLoader2.getInstance().load(imgUrl, ivDesc);
      } else {
        ivDesc.setVisibility(View.GONE);
      }
    }

    @Override
    public int getLayoutId() {
      return R.layout.view_welfare_position_desc;
    }
  }
}
