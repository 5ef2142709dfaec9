/*
 * Holds the codes behind the job expectation form's choices and saves them. The format methods
 * turn the picked address, positions and salary into display text while storing their codes in
 * fields. loadResume fills the same fields from the cached resume. validateForm checks the fields
 * and saveResume sends them. These fields must be set by the format methods or by loadResume
 * before validateForm and saveResume run, or empty or null values are checked and sent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeBean;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Model for the resume's job expectations (求职意向).
 * Manages data selections, validation, and save operations.
 */
public class JobIntentionModel extends BaseModel {

    /**
     * Comma-joined position codes built by formatPositions.
     */
    private String position;
    private String provinceCode;
    private String cityCode;
    /**
     * Set to "0" when no area is picked.
     */
    private String areaCode;
    private String salary;

    public JobIntentionModel(Context context) {
        super(context);
    }

    // ── Address formatting ────────────────────────────────────────────────────

    /**
     * Format a province/city/area triple into a display string.
     * Also stores the codes internally.
     */
    public String formatAddress(ProvinceBean province, CityBean city, AreaBean area) {
        // Each code is overwritten only when its bean is non-null, so a null province keeps the
        // previous provinceCode while the text simply leaves its name out.
        String text = "";
        if (province != null) {
            provinceCode = province.getProvinceCode();
            text += province.getProvinceName();
        }
        if (city != null) {
            cityCode = city.getCityCode();
            // The city name is skipped when it equals the province name, so province "X" with city
            // "X" shows "X" once.
            if (province == null || !province.getProvinceName().equals(city.getCityName())) {
                text += city.getCityName();
            }
        }
        if (area != null) {
            areaCode = area.getAreaCode();
            // The area name is added only when it differs from the city name and its code is not
            // "0". The code itself is still stored.
            if (city == null || !city.getCityName().equals(area.getAreaName())) {
                if (!"0".equals(area.getAreaCode())) {
                    text += area.getAreaName();
                }
            }
        } else {
            // With no area picked the code becomes "0", the same value saveResume falls back to.
            areaCode = "0";
        }
        return text;
    }

    public String formatPositions(List<BaseInformationBean> positionsList) {
        String posName = "";
        String posCode = "";
        if (positionsList != null && !positionsList.isEmpty()) {
            for (BaseInformationBean item : positionsList) {
                // Separators are added only after the first value, so items (A, a1) and (B, b1)
                // give names "A,B" and codes "a1,b1".
                posName += (TextUtils.isEmpty(posName) ? item.getName() : "," + item.getName());
                posCode += (TextUtils.isEmpty(posCode) ? item.getCode() : "," + item.getCode());
            }
        }
        // Set even for a null or empty list, leaving "" so that validateForm rejects the form.
        position = posCode;
        return posName;
    }

    /**
     * Format a single salary selection and store its code.
     */
    public String formatSalary(BaseInformationBean data) {
        String salaryName = "";
        // A null selection keeps the previous salary code and returns "".
        if (data != null) {
            salary = data.getCode();
            salaryName = data.getName();
        }
        return salaryName;
    }

    // ── Save ──────────────────────────────────────────────────────────────────

    public void saveResume(final String detailAddress, final ResultCallback<Boolean> callback) {
        RequestParams requestParams = new RequestParams(context);
        requestParams.putString("expectationPosition", position);
        requestParams.putString("expectationProvinceId", provinceCode);
        requestParams.putString("expectationCityId", cityCode);
        // An empty or null area code is sent as "0".
        requestParams.putString("expectationCountryId", TextUtils.isEmpty(areaCode) ? "0" : areaCode);
        requestParams.putString("expectationSalary", salary);
        requestParams.putString("expectationAddress", detailAddress);

        // The callback here calls callback only from onSuccess, so the caller gets no result from
        // this model when the save fails.
        new ResumeModel(context).saveExpectation(requestParams.getParams(), new ApiResultCallback<ApiResumeBean>(context, true) {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(ApiResumeBean response) {
                // On a reply that carries a resume, the cached resume is replaced and a
                // "resume_change" event is posted before the caller is told.
                if (response != null && response.getUserResume() != null) {

                    UserManager.getInstance().setResume(response.getUserResume());
                    EventBus.getDefault().post(new StringWrapper("resume_change"));
                }
                // Reported as true for every successful reply, even when it carries no resume.
                callback.onResult(true);
            }
        });
    }

    // ── Load existing ─────────────────────────────────────────────────────────

    /**
     * Load resume from UserManager and store codes for subsequent save.
     *
     * @return the ResumeBean if available, null otherwise
     */
    public ResumeBean loadResume() {
        // Overwrites all five codes, so choices formatted before this call are lost.
        if (UserManager.getInstance().getResume() != null) {
            ResumeBean resume = UserManager.getInstance().getResume();
            position = resume.getExpectationPosition();
            provinceCode = resume.getExpectationProvinceId();
            cityCode = resume.getExpectationCityId();
            areaCode = resume.getExpectationCountryId();
            salary = resume.getExpectationSalary();
            return resume;
        }
        return null;
    }

    // ── Validation ────────────────────────────────────────────────────────────

    public boolean validateForm(String detailAddress) {
        // Checks run in order (position, then address and detail text, then salary); the first
        // missing item shows its toast and returns false, so only one toast appears.
        if (TextUtils.isEmpty(position)) {
            ToastUtil.showToast(context, R.string.toast_input_choose_position);
            return false;
        }
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)
                || TextUtils.isEmpty(detailAddress)) {
            ToastUtil.showToast(context, R.string.toast_input_choose_address);
            return false;
        }
        if (TextUtils.isEmpty(salary)) {
            ToastUtil.showToast(context, R.string.toast_input_choose_salary);
            return false;
        }
        return true;
    }
}
