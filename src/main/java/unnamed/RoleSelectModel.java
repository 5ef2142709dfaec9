/*
 * Reads the role type from the role-selection screen's launching intent "type" extra, defaulting
 * to 0 when it is absent.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.ui.activity.bclient.mine.RoleSelectActivity;

public class RoleSelectModel extends BaseModel {

    public RoleSelectModel(Context context) {
        super(context);
    }

    public int getRoleType() {
        return ((RoleSelectActivity)context).getIntent().getIntExtra("type", 0);
    }

}
