/*
 * Edits the basic resume data in PersonalDataActivity. Four chooser methods ask the model for a
 * value and write it into the matching view field. onActivityResult passes the picked-photo result
 * to the model and loads the file path it returns as the header image. saveBaseInfo validates the
 * birth year text and submits the resume, and fillResumeInfo prefills the form from the stored
 * resume. Each callback checks attachment again because it runs after the model answers.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.JobIntentionActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;

public class PersonalDataPresenter extends BasePresenter<PersonalDataActivity> implements PersonalDataContract {

    private PersonalDataModel dataModel;

    public PersonalDataPresenter(PersonalDataActivity view) {
        super(view);
        dataModel = new PersonalDataModel(viewRef.get());
    }

    public void chooseGender() {
        if (!isViewAttached()) return;
        ResultCallback<String> genderCallback = new ResultCallback<String>() {
            @Override
            public void onResult(String gender) {
                if (isViewAttached()) {
                    viewRef.get().setGender(gender);
                }
            }
        };

        dataModel.chooseGender(genderCallback);
    }

    public void chooseEducation() {
        if (!isViewAttached()) return;
        ResultCallback<String> educationCallback = new ResultCallback<String>() {
            @Override
            public void onResult(String education) {
                if (isViewAttached()) {
                    viewRef.get().setHighestEducation(education);
                }
            }
        };

        dataModel.chooseEducation(educationCallback);
    }

    public void chooseBirthYear() {
        if (!isViewAttached()) return;
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onResult(String year) {
                if (isViewAttached()) {
                    viewRef.get().setBirthYear(year);
                }
            }
        };

        dataModel.chooseBirthYear(callback);
    }

    public void choosePhotoSource() {
        if (!isViewAttached()) return;
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onResult(String source) {
                if (isViewAttached()) {
                    viewRef.get().pickAvatar(source);
                }
            }
        };

        dataModel.choosePhotoSource(callback);
    }

    /**
     * Every request and result code is forwarded to the model without filtering.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!isViewAttached()) return;

        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onResult(String filePath) {
                // TextUtils.isEmpty covers both null and "", so no path means no header reload.
                if (isViewAttached() && !TextUtils.isEmpty(filePath)) {
                    viewRef.get().loadHeader(filePath);
                }
            }
        };
        dataModel.onActivityResult(requestCode, resultCode, data, callback);
    }

    public void saveBaseInfo(String yearText) {
        if (!isViewAttached()) return;
        // When checkInput fails nothing is submitted and the screen stays open.
        if (!dataModel.checkInput(yearText)) return;
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (isViewAttached()) {
                    // On success the job-intention screen opens next; in both cases this screen
                    // finishes, so false simply closes it.
                    if (success) {
                        viewRef.get().startActivity(new Intent(viewRef.get(), JobIntentionActivity.class));
                    }
                    viewRef.get().finish();
                }
            }
        };
        dataModel.submitResume(yearText, callback);
    }

    public void fillResumeInfo() {
        if (!isViewAttached()) return;
        ResumeBean resume = dataModel.loadResume();
        // The form is prefilled only when a resume exists and is flagged as having base
        // information; otherwise the fields are left as they are.
        if (resume == null || !resume.isBaseInformation()) {
            return;
        }

        // Gender and highest qualification are stored as numeric strings, parsed to int and mapped
        // to display names. For example, gender "1" becomes id 1 and then its name.
        // Integer.parseInt throws NumberFormatException on a null or non-numeric string.
        viewRef.get().showPersonalData(
                        resume.getHeadImg(),
                        resume.getRealName(),
                        BaseDataUtils.getGenderNameById(viewRef.get(), Integer.parseInt(resume.getGender())),
                        resume.getBirthYear(),
                        BaseDataUtils.getEducationName(viewRef.get(), Integer.parseInt(resume.getHighestQualification())),
                        resume.getPhone(),
                        resume.getWechatNumber());
    }
}
