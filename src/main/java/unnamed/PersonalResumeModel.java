/*
 * Picks the resume for its screen: in edit mode the one passed in the intent, otherwise the one
 * stored for the user.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalResumeActivity;

public class PersonalResumeModel extends BaseModel {
    private ResumeBean resume;

    public PersonalResumeModel(Context context) {
        super(context);
    }

    public ResumeBean getResume() {
        // Without edit mode or a stored resume, the previous field value is returned, which is
        // null on the first call.
        if (isEditMode()) {
            resume = ((PersonalResumeActivity) context).getIntent().getParcelableExtra("bean");
        } else if (UserManager.getInstance().getResume() != null) {
            resume = UserManager.getInstance().getResume();
        }
        return resume;
    }

    public boolean isEditMode() {
        return ((PersonalResumeActivity) context).getIntent().getBooleanExtra("boolean", false);
    }

}
