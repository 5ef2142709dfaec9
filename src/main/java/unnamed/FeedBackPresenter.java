/*
 * Sends the user's feedback text through FeedbackModel and closes the feedback screen once it is
 * accepted. submit does nothing when the view is detached, when the text is empty, or when there
 * is no logged-in user with a phone number. On a true result it shows a toast and finishes the
 * activity, but only if the view is still attached.
 */
package unnamed;

import android.text.TextUtils;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.FeedBackActivity;

public class FeedBackPresenter extends BasePresenter<FeedBackActivity> implements FeedBackView {

    private FeedbackModel feedbackPresenter;

    public FeedBackPresenter(FeedBackActivity view) {
        super(view);
        // The model gets the attached activity as its context.
        feedbackPresenter = new FeedbackModel(viewRef.get());
    }

    public void submit(String content) {
        if (isViewAttached()) {
            if (TextUtils.isEmpty(content) || UserManager.getInstance().getUser() == null
                    || TextUtils.isEmpty(UserManager.getInstance().getUser().getPhone())) {
                return;
            }
            feedbackPresenter.submitFeedback(content, new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    // The reply can arrive after the screen is gone, so the view is checked again
                    // before it is used.
                    if (!isViewAttached()) {
                        return;
                    }
                    if (result) {
                        ToastUtil.show(viewRef.get(), "提交成功");
                        viewRef.get().finish();
                    }
                }
            });
        }
    }

}
