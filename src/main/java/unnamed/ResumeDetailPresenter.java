package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.InvitedInterviewActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.ResumeDetailActivity;

/**
 * Presenter of the employer's resume detail: shows the resume and offers call, copy WeChat and
 * invite to an interview.
 */
public class ResumeDetailPresenter extends BasePresenter<ResumeDetailActivity> implements UploadPresenter {
    private ResumeDetailModel model;
    // The resume last shown: the intent copy first, then the server copy.
    private ResumeBean shown;

    public ResumeDetailPresenter(ResumeDetailActivity view) {
        super(view);
        model = new ResumeDetailModel(viewRef.get());
    }

    public void loadData() {
        if (!isViewAttached()) {
            return;
        }
        model.loadResumeDetail(new ResultCallback<ResumeBean>() {
            @Override
            public void onResult(ResumeBean result) {
                if (result != null) {
                    shown = result;
                }
                if (isViewAttached()) {
                    viewRef.get().showResume(result);
                }
            }
        });
    }

    public void callPhone() {
        if (!isViewAttached() || shown == null || TextUtils.isEmpty(shown.getPhone())) {
            return;
        }
        PhoneUtils.callPhone(viewRef.get(), shown.getPhone());
    }

    public void copyWeChat() {
        if (!isViewAttached() || shown == null || TextUtils.isEmpty(shown.getWechatNumber())) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) viewRef.get().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("wechat", shown.getWechatNumber()));
            ToastUtil.show(viewRef.get(), R.string.toast_copy_success);
        }
    }

    /**
     * Opens the invitation form with the resume the screen was started with: that copy carries
     * the applyId and positionName the invitation sends.
     */
    public void inviteInterview() {
        if (!isViewAttached() || model.getResume() == null) {
            return;
        }
        Intent intent = new Intent(viewRef.get(), InvitedInterviewActivity.class);
        intent.putExtra("bean", model.getResume());
        viewRef.get().startActivity(intent);
    }
}
