/*
 * Backs the personal data form. Pickers for gender, education and birth year store the chosen
 * codes in fields and hand display names to the view. The photo flow runs from the camera to the
 * cropper through onActivityResult, and submitResume sends everything as one multipart request.
 * loadResume fills the same fields from the stored resume, so an unchanged choice is still
 * submitted, and checkInput confirms that every choice is set before a submit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.image.CropperImageActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SelectDialog;
import org.greenrobot.eventbus.EventBus;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalDataModel extends BaseModel {
    /**
     * Server codes of the current choices, not display names, set by the pickers or by loadResume.
     */
    private String gender;
    private String birthYear;
    private String education;

    /**
     * Cropped photo path from the cropper result, null until a photo is chosen.
     */
    private String photoPath;

    private List<BaseInformationBean> genderList;
    private List<BaseInformationBean> educationList;

    public PersonalDataModel(Context context) {
        super(context);
    }

    public void chooseGender(ResultCallback<String> callback) {
        // Loaded once with its first entry removed, and reused on later calls.
        if (genderList == null) {
            genderList = BaseDataUtils.loadGenders(context);
            genderList.remove(0);
        }
        DialogUtils.showBeanItemsDialog(context, context.getString(R.string.please_choose_gender), genderList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gender = genderList.get(which).getCode();
                callback.onResult(genderList.get(which).getName());
            }
        });
    }

    public void chooseEducation(ResultCallback<String> callback) {
        if (educationList == null) {
            // Same one-time load and first-entry removal as the gender list.
            educationList = BaseDataUtils.loadEducationBackgrounds(context);
            educationList.remove(0);
        }
        // Single-column picker: no second list is given, so only item1 carries a selection.
        SelectDialog<BaseInformationBean> dialog = new SelectDialog<>(context, educationList, null);
        dialog.setTitle(R.string.highest_education);
        dialog.setOnSelectListener(new SelectDialog.OnSelectListener<BaseInformationBean>() {
            @Override
            public void onSelect(BaseInformationBean item1, BaseInformationBean item2, int position1, int position2) {
                // A null first item leaves education unchanged and the callback silent.
                if (item1 != null) {
                    education = item1.getCode();
                    callback.onResult(item1.getName());
                }
            }
        });
        dialog.show();
    }

    public void chooseBirthYear(ResultCallback<String> callback) {
        List<String> years = new ArrayList<>();
        // Years run from 1950 up to and including the current year, oldest first, so the list has
        // the current year minus 1949 entries.
        for (int i = 1950; i <= DateUtils.getCurrentYear(); i++) {
            years.add(i + "");
        }
        SelectDialog<String> dialog = new SelectDialog<>(context, years, null);
        dialog.setTitle(R.string.birth_year);
        dialog.setOnSelectListener(new SelectDialog.OnSelectListener<String>() {
            @Override
            public void onSelect(String item1, String item2, int position1, int position2) {
                if (item1 != null) {
                    birthYear = item1;
                    callback.onResult(item1);
                }
            }
        });
        dialog.show();
    }

    public void choosePhotoSource(ResultCallback<String> callback) {
        DialogUtils.showItemsDialog(context, context.getString(R.string.change_photo), new String[]{context.getString(R.string.take_photo), context.getString(R.string.take_photo_from_album)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The callback gets the chosen option's text, not its index: index 0 is taking a
                // photo and any other index is the album.
                callback.onResult(which == 0 ? context.getString(R.string.take_photo) : context.getString(R.string.take_photo_from_album));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ResultCallback<String> callback) {
        PersonalDataActivity activity = (PersonalDataActivity) context;
        // Non-OK results are ignored. Request 1 returns from the camera and starts the cropper
        // with request 0, and request 0 returns from the cropper with the final path.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                Intent intent = new Intent(context, CropperImageActivity.class);
                String imagePath = HappyJobPrefs.getCameraImageFile(context);
                // With no stored camera path there is nothing to crop, so the user sees an error
                // toast and no cropper starts.
                if (imagePath == null) {
                    Toast.makeText(context, R.string.op_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("image_path", imagePath);
                ((PersonalDataActivity) context).startActivityForResult(intent, 0);
            } else if (requestCode == 0) {
                photoPath = data.getStringExtra("image_path");
                callback.onResult(photoPath);
            }
        }
    }

    public void submitResume(String realName, ResultCallback<Boolean> callback) {
        String fileName = "files";
        MultipartBody.Builder builder = new RequestParams(context).buildRequestBody();
        if (FileUtils.isFileExists(photoPath)) {
            File file = new File(photoPath.replace("file://", ""));
            RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            builder.addFormDataPart(fileName, file.getName(), part);
        }
        // The text parts are always sent, so gender, birthYear and education come from a picker or
        // loadResume, and checkInput confirms they are set.
        builder.addFormDataPart("realName", realName);
        builder.addFormDataPart("gender", gender);
        builder.addFormDataPart("birthYear", birthYear);
        builder.addFormDataPart("highestQualification", education);

        new ResumeModel(context).saveBaseData(builder.build(), new ApiResultCallback<ApiResumeBean>(context, true, false) {
            @Override
            public void onSuccess(ApiResumeBean data) {
                // A returned resume replaces the stored one, and a "resume_change" event is posted
                // on the default EventBus.
                if (data.getUserResume() != null) {
                    UserManager.getInstance().setResume(data.getUserResume());
                    EventBus.getDefault().post(new StringWrapper("resume_change"));
                }
                // The callback's flag comes from the launching intent, not from the answer. A
                // "category" extra of 1 gives true; a missing extra (default 0) or any other value
                // gives false.
                if (((PersonalDataActivity) context).getIntent().getIntExtra("category", 0) == 1) {
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //读取简历信息
    public ResumeBean loadResume() {
        // Copies the resume's codes into the form fields, so a submit without new picks resends
        // them. With no stored resume the fields stay as they were and null is returned.
        if (UserManager.getInstance().getResume() != null) {
            ResumeBean resume = UserManager.getInstance().getResume();
            gender = resume.getGender();
            birthYear = resume.getBirthYear();
            education = resume.getHighestQualification();
            return resume;
        } else {
            return null;
        }
    }

    //检查输入
    public boolean checkInput(String name) {
        // Checks run in form order and stop at the first failure, which shows its toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(context, R.string.toast_input_name);
            return false;
        }
        if (TextUtils.isEmpty(gender)) {
            ToastUtil.show(context, R.string.toast_input_choose_gender);
            return false;
        }
        if (TextUtils.isEmpty(birthYear)) {
            ToastUtil.show(context, R.string.toast_input_choose_year);
            return false;
        }
        if (TextUtils.isEmpty(education)) {
            ToastUtil.show(context, R.string.toast_input_choose_education);
            return false;
        }
        return true;
    }

}
