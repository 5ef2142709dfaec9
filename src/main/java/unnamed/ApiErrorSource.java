package unnamed;

import com.elvatix.luck.happywork.bean.api.ApiResultBean;

/**
 * A failed server answer seen as an error: its errCode and errMsg.
 */
public class ApiErrorSource {
    private final ApiResultBean<?> resultBean;

    public ApiErrorSource(ApiResultBean<?> resultBean) {
        this.resultBean = resultBean;
    }

    public int getErrCode() {
        return resultBean.getErrCode();
    }

    public String getErrMsg() {
        return resultBean.getErrMsg();
    }
}
