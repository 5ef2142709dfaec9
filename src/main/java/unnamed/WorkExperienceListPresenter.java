/*
 * Shows the work experiences held by WorkExperienceListModel in the list activity.
 * loadWorkExperienceList reads them from the model in one call and passes them straight to the
 * view.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceListActivity;

public class WorkExperienceListPresenter extends BasePresenter<WorkExperienceListActivity> implements WorkExperienceListView {

    private WorkExperienceListModel workExperienceListModel;

    public WorkExperienceListPresenter(WorkExperienceListActivity view) {
        super(view);
        workExperienceListModel = new WorkExperienceListModel(viewRef.get());
    }

    public void loadWorkExperienceList() {
        viewRef.get().showWorkExperiences(workExperienceListModel.getWorkExperiences());
    }

}
