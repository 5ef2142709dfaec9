/*
 * Asks the server whether the installed version is current, sending the version name and an
 * app_system of 0. The caller gets the newer version's details, or null when none is offered.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.VersionBean;
import com.elvatix.luck.happywork.bean.api.ApiCheckVersion;

public class VersionCheckModel extends BaseModel {

    public VersionCheckModel(Context context) {
        super(context);
    }

    public void checkVersion(final Callback<VersionBean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("version", AppInfo.getVersionName(context));
        params.putInt("app_system", 0);
        new VersionApiService(context).checkVersion(params.getParams(), new ApiCallback<ApiCheckVersion>(context, true) {

            @Override
            public void onSuccess(ApiCheckVersion bean) {
                // A result comes only from a reply that says it is not the latest and carries a
                // version; a null reply, a latest flag or a missing version all give null.
                if (bean != null && (!bean.isLatest()) && bean.getHpVersion() != null) {
                    callback.onResult(bean.getHpVersion());
                } else {
                    callback.onResult(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
