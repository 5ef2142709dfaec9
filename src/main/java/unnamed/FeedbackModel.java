/*
 * Sends feedback text with the signed-in member's phone number to the feedback endpoint and
 * reports true once the request succeeds; the callback is never told of a failure.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

public class FeedbackModel extends BaseModel {

    public FeedbackModel(Context context) {
        super(context);
    }

    public void submitFeedback(String content, final ResultCallback<Boolean> netCallback){
        RequestParams params = new RequestParams(context);
        // Reads the phone from UserManager's current member, so a member must be set before this
        // is called.
        params.putString("phone", UserManager.getInstance().getMember().getPhone());
        params.putString("content", content);
        new FeedbackApi(context).sendFeedback(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true) {
            @Override
            public void onSuccess(ApiNormalBean data) {
                netCallback.onResult(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
