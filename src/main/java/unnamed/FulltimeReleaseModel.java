/*
 * Backs the full-time position release form. It supplies the type and welfare choice lists from
 * BaseDataUtils, lazily parses a position passed as JSON in the PositionFullReleaseActivity
 * intent, and posts the filled form to the release endpoint. When getPosition has produced a
 * position before submitFulltimePosition runs, its id is sent as positionId; otherwise none is
 * sent.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionFullReleaseActivity;

import java.util.List;

public class FulltimeReleaseModel extends BaseModel {

    /**
     * Set only by getPosition, so submit sees it only if getPosition was called first.
     */
    private PositionListBean position;

    public FulltimeReleaseModel(Context context) {
        super(context);
    }

    public List<BaseInformationBean> getFulltimeTypes() {
        return BaseDataUtils.loadPositionFullTypes(context);
    }

    public List<BaseInformationBean> getWelfares() {
        return BaseDataUtils.loadPositionWelfares(context);
    }

    /**
     * The context must be a PositionFullReleaseActivity. When the json extra is missing, Gson
     * returns null, so the field stays null and the intent is parsed again on the next call.
     */
    public PositionListBean getPosition() {
        if(position == null) {
            String json = ((PositionFullReleaseActivity)context).getIntent().getStringExtra("json");
            position = new Gson().fromJson(json, PositionListBean.class);
        }
        return position;
    }

    public void submitFulltimePosition(String fulltimePositionType,String positionName,String
                                       positionDetail,String json,String isPublishNationwide,String recruitNumber,String basicSalary,String salaryStructure,
                                       String welfare,int hasRegularBus, int gender,String qualification, String ageRange,String workExperience ,String endDate,
                                       String contactPerson, String contactPhone, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // The category is fixed at 8 for every request this method sends.
        params.putInt("positionCategory", 8);
        params.putString("fulltimePositionType", fulltimePositionType);
        params.putString("positionName", positionName);
        params.putString("positionDetail", positionDetail);
        params.putString("json", json);
        params.putString("isPublishNationwide", isPublishNationwide);//是否全国发布
        params.putString("recruitNumber", recruitNumber);//招聘人数
        params.putString("basicSalary", basicSalary);
        params.putString("salaryStructure", salaryStructure);//薪酬结构
        params.putString("welfare", welfare);//福利
        // hasRegularBus and gender are ints sent as their decimal text, for example 1 becomes "1".
        params.putString("hasRegularBus", hasRegularBus+"");
        params.putString("qualification", qualification);//学历
        params.putString("gender", gender+"");//性别要求
        params.putString("ageRange", ageRange);//年龄要求
        params.putString("workExperience", workExperience);
        params.putString("endDate", endDate);
        params.putString("contactPerson", contactPerson);
        params.putString("contactPhone", contactPhone);

        if(position != null)
            params.putString("positionId", position.getId());

        new PositionApi(context).releaseFulltimePosition(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {
            @Override
            public void onSuccess(ApiNormalBean responseBean) {
                // Only success calls the callback; failures leave it uncalled.
                callback.onResult(true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
