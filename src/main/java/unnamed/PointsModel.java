package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;
import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.bean.api.ApiMyPointBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiSignBean;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Sign-in, task and points actions, plus read-only getters on the last points reply.
 */
public class PointsModel extends BaseModel {

    private ApiMyPointBean pointsData;

    public PointsModel(Context context) {
        super(context);
    }

    public void signIn(final ResultCallback<Boolean> netCallback){
        RequestParams params = new RequestParams(context);
        // Sign-in sends no extra parameters; errors reach the caller through onError.
        new ExchangeApi(context).signIn(params.getParams(), new ApiResultCallback<ApiSignBean>(context, true, false) {

            @Override
            public void onSuccess(ApiSignBean data) {
                if(data != null){
                    netCallback.onResult(true);
                }
            }

            @Override
            public void showError(ApiSignBean data, ApiError error) {
                super.showError(data, error);
                netCallback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as signIn but against the supplementary sign-in call.
     */
    public void supplementSignIn(final ResultCallback<Boolean> netCallback){
        RequestParams params = new RequestParams(context);
        new ExchangeApi(context).supplementSignIn(params.getParams(), new ApiResultCallback<ApiSignBean>(context, true, false) {

            @Override
            public void onSuccess(ApiSignBean data) {
                if(data != null){
                    netCallback.onResult(true);
                }
            }

            @Override
            public void showError(ApiSignBean data, ApiError error) {
                super.showError(data, error);
                netCallback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadPointsData(final ResultCallback<Boolean> netCallback,boolean showDialog){
        RequestParams params = new RequestParams(context);
        new ExchangeApi(context).fetchPointsData(params.getParams(), new ApiResultCallback<ApiMyPointBean>(context, showDialog) {
            @Override
            public void onSuccess(ApiMyPointBean data) {
                if(data != null){
                    pointsData = data;
                    // Caller is told of success before the cached member is updated.
                    netCallback.onResult(true);
                    // keep the cached member's points balance in sync
                    if(pointsData != null && pointsData.getMpMemberAccount() != null && !TextUtils.isEmpty(pointsData.getMpMemberAccount().getPointsBalance())){
                        MemberBean memberBean = UserManager.getInstance().getMember();
                        memberBean.setMpMemberAccountF(pointsData.getMpMemberAccount());
                        UserManager.getInstance().setMember(memberBean);
                        EventBus.getDefault().post(new StringWrapper("user_change"));
                    }
                }
            }

            @Override
            public void showError(ApiMyPointBean data, ApiError error) {
                super.showError(data, error);
                netCallback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void completeTask(final ResultCallback<Boolean> netCallback,String id, String type){
        RequestParams params = new RequestParams(context);
        params.putString("taskId", id);
        params.putString("taskType", type);
        new ExchangeApi(context).completeTask(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {

            @Override
            public void onSuccess(ApiNormalBean data) {
                if(data != null){
                    netCallback.onResult(true);
                }
            }

            @Override
            public void showError(ApiNormalBean data, ApiError error) {
                super.showError(data, error);
                netCallback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Every getter returns null, 0, false or "" until a points reply has been loaded.
     */
    public MemberIntegralBean getAccount(){
        return pointsData == null ? null : pointsData.getMpMemberAccount();
    }

    public List<TaskBean> getDailyTasks(){
        return pointsData == null ? null : pointsData.getDay_task();
    }

    public int getSigninCount(){
        // Number of sign-in entries in the reply, 0 when the list is missing.
        return pointsData == null || pointsData.getMpMemberSigninList() == null ? 0 : pointsData.getMpMemberSigninList().size();
    }

    public int getNoSignCount(){
        return pointsData == null ? 0 : pointsData.getNoSign();
    }

    public boolean isSupplementarySignin(){
        return pointsData != null && pointsData.isSupplementarySignin();
    }

    public boolean isSigned(){
        return pointsData != null && pointsData.isSign();
    }

    public boolean isSupSigned(){
        return pointsData != null && pointsData.isSupSign();
    }

    public String getSigninDescription(){
        return pointsData == null || pointsData.getMpSigninDescription() == null ? "" : pointsData.getMpSigninDescription().getDescription();
    }

    public String getPointRule(){
        return pointsData == null || pointsData.getMpPointRule() == null ? "" : pointsData.getMpPointRule().getRuleDescription();
    }
}
