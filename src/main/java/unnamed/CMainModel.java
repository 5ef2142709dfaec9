/*
 * Supports the client main screen. It builds the tab list according to login state, reads a flag
 * from the launching Intent, asks the server whether a newer app version exists, and requests
 * runtime permissions.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.TabItemBean;
import com.elvatix.luck.happywork.bean.VersionBean;
import com.elvatix.luck.happywork.bean.api.ApiCheckVersion;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;

import java.util.ArrayList;
import java.util.List;

public class CMainModel extends BaseModel {

    private List<TabItemBean> tabItems;

    public CMainModel(Context context) {
        super(context);
    }

    /**
     * Creates a new list on each call. There is one home tab when logged out and four tabs when
     * logged in, and each TabItemBean gets the same string for both of its arguments.
     */
    public List<TabItemBean> buildTabs(Context context, View... tabs) {
        tabItems = new ArrayList<>();
        tabItems.add(new TabItemBean(context.getString(R.string.tab_home), context.getString(R.string.tab_home)));
        if (UserManager.getInstance().isLogin()) {
            tabItems.add(new TabItemBean(context.getString(R.string.tab_clock_in), context.getString(R.string.tab_clock_in)));
            tabItems.add(new TabItemBean(context.getString(R.string.tab_msg), context.getString(R.string.tab_msg)));
            tabItems.add(new TabItemBean(context.getString(R.string.tab_me), context.getString(R.string.tab_me)));
        }
        return tabItems;
    }

    public boolean hasLoginExtra() {
        // Reads the extra named "boolean", defaulting to false. context must be a CMainActivity.
        return ((CMainActivity)context).getIntent().getBooleanExtra("boolean", false);
    }

    public void checkVersion(ResultCallback<VersionBean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("version", AppInfo.getVersionName(context));
        params.putInt("app_system", 0);

        CommonApi commonApi = new CommonApi(context);
        commonApi.checkVersion(params.getParams(), new ApiResultCallback<ApiCheckVersion>(context) {
            @Override
            public void onSuccess(ApiCheckVersion m) {
                // The callback is called only when the server says this is not the latest version
                // and supplies version data. Otherwise, and on errors, nothing reaches the caller.
                if (m != null && !m.isLatest()) {
                    if (m.getHpVersion() != null) {
                        callback.onResult(m.getHpVersion());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void requestPermissions(Context context) {
        // Requests the storage, location and phone-state permissions in one call. The callback
        // given here does nothing with the result.
        PermissionUtil.requestPermissions((AppCompatActivity) context,
                new PermissionCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {

                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }
}
