/*
 * Connects the work experience editor to its model. onCreate shows the stored entry, and the two
 * pick methods let the model choose a start or end date and write it to the screen. Saving
 * validates the four fields before sending them and closes the screen on success.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceActivity;

public class WorkExperiencePresenter extends BasePresenter<WorkExperienceActivity> implements WorkExperienceView {

    private WorkExperienceEditModel workExperienceModel;

    public WorkExperiencePresenter(WorkExperienceActivity view) {
        super(view);
        workExperienceModel = new WorkExperienceEditModel(viewRef.get());
    }

    public void pickStartDate() {
        if (isViewAttached()) {
            workExperienceModel.pickStartDate(new ResultCallback<String>() {
                @Override
                public void onResult(String date) {
                    viewRef.get().setJobTimeStart(date);
                }
            });
        }
    }

    public void pickEndDate() {
        if (isViewAttached()) {
            workExperienceModel.pickEndDate(new ResultCallback<String>() {
                @Override
                public void onResult(String date) {
                    viewRef.get().setJobTimeEnd(date);
                }
            });
        }
    }

    public void saveWorkExperience(String name, String startDate, String endDate, String detail) {
        if (isViewAttached()) {
            // If validateInput returns false, nothing is sent and the screen stays open.
            if (workExperienceModel.validateInput(name, startDate, endDate, detail)) {
                workExperienceModel.saveWorkExperience(name, startDate, endDate, detail, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The Boolean result is not examined; any call to onResult closes the
                        // screen.
                        viewRef.get().finish();
                    }
                });
            }
        }
    }

    public void onCreate() {
        if (isViewAttached()) {
            viewRef.get().showWorkExperience(workExperienceModel.getWorkExperience());
        }
    }

}
