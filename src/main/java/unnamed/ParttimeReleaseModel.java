/*
 * Supplies the part-time type and welfare option lists, the position being edited, and the
 * submission of the part-time position form. getPosition parses the "json" intent extra of
 * PositionPartReleaseActivity once and caches the result. The submit step adds positionId only
 * when that position is already held, so getPosition must have been called with a "json" extra
 * earlier for a submission to refer to an existing position.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionPartReleaseActivity;

import java.util.List;

public class ParttimeReleaseModel extends BaseModel {

    private PositionListBean position;

    public ParttimeReleaseModel(Context context) {
        super(context);
    }

    public List<BaseInformationBean> getParttimeTypes() {
        // Options come from BaseDataUtils on each call; nothing is cached here.
        return BaseDataUtils.loadPositionPartTypes(context);
    }

    public List<BaseInformationBean> getWelfares() {
        return BaseDataUtils.loadPositionWelfares(context);
    }

    public PositionListBean getPosition() {
        if(position == null) {
            String json = ((PositionPartReleaseActivity)context).getIntent().getStringExtra("json");
            // Gson returns null for a null string, so without a "json" extra position stays null
            // and the extra is read again next time.
            position = new Gson().fromJson(json, PositionListBean.class);
        }
        return position;
    }

    public void submitParttimePosition(String parttimePositionType, String positionName, String positionDetail, String recruitNumber,
                                       String salaryPeriod, String salary,String otherSalary, String welfare, String settlementMethod,
                                       int requireGroup, String endDate, String contactPerson, String contactPhone, String workDate,
                                       String startWorkTime,String endWordTime,String json,String isPublishNationwide,
                                       String qualification, int gender, int isHealthCertification,ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // positionCategory is always 9 for this form.
        params.putInt("positionCategory", 9);
        params.putString("parttimePositionType", parttimePositionType);
        params.putString("positionName", positionName);
        params.putString("positionDetail", positionDetail);
        params.putString("recruitNumber", recruitNumber);//招聘人数
        params.putString("salaryPeriod", salaryPeriod);
        params.putString("salary", salary);//基本工资
        params.putString("otherSalary", otherSalary);//其他补贴
        params.putString("welfare", welfare);//福利
        // Integer fields are sent as strings by appending "", for example requireGroup 2 becomes
        // "2".
        params.putString("requireGroup", requireGroup+"");
        params.putString("workDate", workDate);//工作时间段
        params.putString("startWorkTime", startWorkTime);//工作时间段
        params.putString("endWordTime", endWordTime);//工作时间段
        params.putString("json", json);
        params.putString("qualification", qualification);//学历要求
        params.putString("gender", gender+"");//性别要求
        params.putString("isHealthCertification", isHealthCertification+"");//健康证要求
        params.putString("endDate", endDate);
        params.putString("contactPerson", contactPerson);
        params.putString("contactPhone", contactPhone);
        params.putString("isPublishNationwide", isPublishNationwide);//是否全国发布
        params.putString("settlementMethod", settlementMethod);

        // Reads the field directly instead of calling getPosition, so nothing is parsed here.
        if(position != null)
            params.putString("positionId", position.getId());

        new PositionApi(context).releaseParttimePosition(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {
            @Override
            public void onSuccess(ApiNormalBean responseBean) {
                // Any success response, including a null body, gives true; onComplete does
                // nothing.
                callback.onResult(true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
