/*
 * Reads the team-list screen's arguments from the launching intent. The arguments are the teams as
 * JSON, a position id and a category. The context must be an AssembleGroupListActivity, or the
 * casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleGroupListActivity;

import java.lang.reflect.Type;
import java.util.List;

public class AssembleGroupModel extends BaseModel {

    public AssembleGroupModel(Context context) {
        super(context);
    }

    /**
     * 从Intent中取队伍列表
     * @return
     */
    public List<List<AssemblePersonalBean>> getGroupsFromIntent() {
        Intent intent = ((AssembleGroupListActivity)context).getIntent();
        if (intent != null && intent.hasExtra("json")) {
            String json = intent.getStringExtra("json");
            if (!TextUtils.isEmpty(json)) {
                // The JSON is parsed as a list of teams, each a list of members. Null comes back
                // when the extra is absent or empty.
                Type type = new TypeToken<List<List<AssemblePersonalBean>>>(){}.getType();
                return new Gson().fromJson(json, type);
            }
        }
        return null;
    }

    public String getIdFromIntent() {
        Intent intent = ((AssembleGroupListActivity)context).getIntent();
        // Returns "" only when the extra is missing. getCategoryFromIntent below follows the same
        // rule for "category".
        if (intent != null && intent.hasExtra("id")) {
            return intent.getStringExtra("id");
        }
        return "";
    }

    public String getCategoryFromIntent() {
        Intent intent = ((AssembleGroupListActivity) context).getIntent();
        if (intent != null && intent.hasExtra("category")) {
            return intent.getStringExtra("category");
        }
        return "";
    }
}
