/*
 * Holds the state of one job detail screen and talks to the position endpoints for it. isReady
 * reads the job id, category and type from the hosting FullJobDetailActivity intent. loadPosition
 * then fetches the detail and fills the applied, favorite, shared, gdId, qrUrl and position fields
 * that the getters expose. apply and toggleFavorite reuse the same id and category, update applied
 * or favorite on success and post an EventBus string, so they need isReady to have run first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.FullJobDetailActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FullJobDetailModel extends BaseModel {

    /**
     * Read from the intent in isReady and then kept; an empty value is read again on the next
     * isReady call.
     */
    private String jobId;
    private String category;
    private String type;
    private boolean applied;
    private boolean favorite;
    private boolean shared;
    private String qrUrl;
    private String gdId;
    /**
     * Whichever of the full-time, reward or high-salary positions the last successful fetch
     * returned; it is kept from an earlier fetch when a later one carries none.
     */
    private FullPositionBean position;

    public FullJobDetailModel(Context context) {
        super(context);
    }

    /**
     * With refresh true this only asks whether id and category are known; with refresh false it
     * also needs a position from an earlier fetch. The context must be a FullJobDetailActivity or
     * the cast throws. The type is read here but plays no part in the result.
     */
    public boolean isReady(boolean refresh){
        if(TextUtils.isEmpty(jobId)){
            jobId = ((FullJobDetailActivity)context).getIntent().getStringExtra("id");
        }
        if(TextUtils.isEmpty(category)){
            category = ((FullJobDetailActivity)context).getIntent().getStringExtra("category");
        }
        if(TextUtils.isEmpty(type)){
            type = ((FullJobDetailActivity)context).getIntent().getStringExtra("type");
        }
        return !TextUtils.isEmpty(jobId) && !TextUtils.isEmpty(category) && (refresh || position != null);
    }

    public void loadPosition(final ResultCallback<FullPositionBean> netCallback){
        fetchPositionDetail(netCallback);
    }

    public void apply(final ResultCallback<Boolean> netCallback){
        applyForPosition(netCallback);
    }

    public void toggleFavorite(final ResultCallback<Boolean> netCallback){
        toggleFavoriteRemote(netCallback);
    }

    public FullPositionBean getPosition() {
        return position;
    }

    /**
     * Returns null, not an empty list, when there is no position or it has no addresses, so
     * callers must test for null.
     */
    public List<PositionAddressBean> getAddresses(){
        if(position != null && position.getHpPositionAddressList() != null && !position.getHpPositionAddressList().isEmpty()){
            return position.getHpPositionAddressList();
        }
        return null;
    }

    public String getCompanyDescription4(){
        if(position != null && position.getHpCompany() != null && !TextUtils.isEmpty(position.getHpCompany().getCompanyDescription())){
            return position.getHpCompany().getCompanyDescription();
        }
        return null;
    }

    /**
     * Unlike the two getters above, this falls back to an empty string rather than null.
     */
    public String getBusinessDetail(){
        if(position != null && !TextUtils.isEmpty(position.getBusDetail())){
            return position.getBusDetail();
        }
        return "";
    }

    public String getType() {
        return type;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public boolean isApplied() {
        return applied;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isShared() {
        return shared;
    }

    private void fetchPositionDetail(final ResultCallback<FullPositionBean> netCallback){
        RequestParams params = new RequestParams(context);
        params.putString("position_category", category);
        params.putString("id", jobId);
        // Failures reach the caller through showError below; a success without a usable position
        // ends in onError(null).
        new PositionApi(context).fetchPositionDetail(params.getParams(), new ApiResultCallback<ApiPositionBean>(context) {
            @Override
            public void onSuccess(ApiPositionBean data) {
                if(data != null){
                    applied = data.isApply();
                    favorite = data.isFarovite();
                    // isShare is an int flag, and only the value 1 counts as shared.
                    shared = data.getIsShare() == 1;
                    gdId = data.getGdId();
                    qrUrl = data.getQrUrl();
                    // Full-time is preferred, then reward, then high-salary. If the response has
                    // none of them, position keeps its previous value, so a refetch can still
                    // report an older position.
                    if(data.getHpFullPosition() != null){
                        position = data.getHpFullPosition();
                    }else if(data.getHpRewardPosition() != null){
                        position = data.getHpRewardPosition();
                    }else if(data.getHpHighSalaryPosition() != null){
                        position = data.getHpHighSalaryPosition();
                    }

                    // When no position has ever been loaded, onError(null) is called instead.
                    if(position != null) {
                        netCallback.onResult(position);
                        return;
                    }
                }
                netCallback.onError(null);
            }

            @Override
            public void showError(ApiPositionBean data, ApiError error) {
                super.showError(data, error);
                netCallback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void applyForPosition(final ResultCallback<Boolean> netCallback){
        RequestParams params = new RequestParams(context);
        params.putString("positionCategory", category);
        params.putString("positionId", jobId);
        // Always sends an empty inviter id.
        params.putString("inviteUser_id", "");
        new PositionApi(context).applyPosition(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true) {
            @Override
            public void onSuccess(ApiNormalBean data) {
                // A null body leaves applied unchanged and the callback uncalled.
                if(data != null){
                    applied = true;
                    netCallback.onResult(true);
                    EventBus.getDefault().post(new StringWrapper("apply_position_success"));

                    ToastUtil.showToast(context, R.string.toast_request_position_success);
                }
            }

            @Override
            public void showError(ApiNormalBean data, ApiError error) {
                super.showError(data, error);
                // Only error code 1015 reaches the caller: the cached resume is dropped, a
                // resume_change event goes out and the callback gets false. Any other error calls
                // nothing here.
                if(error != null && "1015".equals(error.getCode())){
                    UserManager.getInstance().setResume(null);
                    EventBus.getDefault().post(new StringWrapper("resume_change"));
                    netCallback.onResult(false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void toggleFavoriteRemote(final ResultCallback<Boolean> netCallback){
        RequestParams params = new RequestParams(context);
        params.putString("positionCategory", category);
        params.putString("positionId", jobId);
        // Asks for the opposite of the current state: favorite true sends 0, and false sends 1.
        params.putInt("isFavorite", favorite ? 0 : 1);
        new PositionApi(context).favoritePosition(params.getParams(), new ApiResultCallback<ApiFavoriteBean>(context, true) {
            @Override
            public void onSuccess(ApiFavoriteBean data) {
                if(data != null){
                    // Takes the state the server reports rather than flipping the field locally;
                    // the callback's true means the request succeeded, not that the item is now a
                    // favorite.
                    favorite = data.isFavorite();

                    netCallback.onResult(true);
                    EventBus.getDefault().post(new StringWrapper("collect_state_change"));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
