package unnamed;

import com.elvatix.luck.happywork.bean.ResumeBean;

/**
 * View contract of the personal resume screen.
 */
public interface PersonalResumeView extends BaseView {

    void showResume(ResumeBean bean, boolean isWatch);
}
