/*
 * Shows the model's resume together with its edit-mode flag. refreshResume only repeats
 * showResume.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalResumeActivity;

public class PersonalResumePresenter extends BasePresenter<PersonalResumeActivity> implements PersonalResumeContract {

    private PersonalResumeModel resumeModel;

    public PersonalResumePresenter(PersonalResumeActivity view) {
        super(view);
        resumeModel = new PersonalResumeModel(viewRef.get());
    }

    public void showResume() {
        if (!isViewAttached()) return;
        ResumeBean resume = resumeModel.getResume();
        // With no resume the view is left unchanged.
        if (resume == null) return;
        viewRef.get().showResume(resume, resumeModel.isEditMode());
    }

    public void refreshResume() {
        if (!isViewAttached()) return;
        showResume();
    }
}
