/*
 * Returns the work experience list of the resume cached in UserManager, or null when no resume is
 * cached; nothing is requested from the server.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.WorkExperienceBean;

import java.util.List;

public class WorkExperienceListModel extends BaseModel {

    public WorkExperienceListModel(Context context) {
        super(context);
    }

    public List<WorkExperienceBean> getWorkExperiences() {
        if (UserManager.getInstance().getResume() != null) {
            return UserManager.getInstance().getResume().getHpResumeWorkExperienceList();
        } else {
            return null;
        }
    }

}
