/*
 * Supplies the four main tabs, reports the company authentication status, and asks the server
 * whether a newer app version exists.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.TabItemBean;
import com.elvatix.luck.happywork.bean.VersionBean;
import com.elvatix.luck.happywork.bean.api.ApiCheckVersion;

import java.util.ArrayList;
import java.util.List;

public class MainModel extends BaseModel {
    private List<TabItemBean> tabs;

    public MainModel(Context context) {
        super(context);
    }

    public List<TabItemBean> getTabs(Context context) {
        // The list is built once and cached; later calls ignore their context argument and return
        // the same list, so changes a caller makes to it stay.
        if (tabs == null) {
            tabs = new ArrayList<>();
            // Each tab passes the same string as both constructor arguments.
            tabs.add(new TabItemBean(context.getString(R.string.tab_resume), context.getString(R.string.tab_resume)));//简历
            tabs.add(new TabItemBean(context.getString(R.string.tab_position), context.getString(R.string.tab_position)));//职位
            tabs.add(new TabItemBean(context.getString(R.string.tab_msg), context.getString(R.string.tab_msg)));//消息
            tabs.add(new TabItemBean(context.getString(R.string.tab_me), context.getString(R.string.tab_me)));//我
        }
        return tabs;
    }

    public String getAuthStatus() {
        // Returns "0" when the user is logged out or no company is stored. Unlike AuthStatusModel
        // it is not cached, so every call reads UserManager again.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getCompany() != null) {
            return UserManager.getInstance().getCompany().getAuthenticationStatus();
        }
        return "0";
    }

    public void checkVersion(ResultCallback<VersionBean> callback) {
        RequestParams rp = new RequestParams(context);
        // Sends the current version name, with app_system fixed at 0.
        rp.putString("version", AppInfo.getVersionName(context));
        rp.putInt("app_system", 0);
        CommonApi api = new CommonApi(context);
        api.checkVersion(rp.getParams(), new ApiResultCallback<ApiCheckVersion>(context) {
            @Override
            public void onSuccess(ApiCheckVersion bean) {
                // The callback runs only when the server reports the app is not the latest and
                // sends a version bean. When the app is up to date, nothing is called.
                if (bean != null && !bean.isLatest() && bean.getHpVersion() != null) {
                    callback.onResult(bean.getHpVersion());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
