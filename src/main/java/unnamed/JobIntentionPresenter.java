/*
 * Presenter for editing a job intention made of position, address and salary. It opens pickers (an
 * address popup, a position dialog and a salary SelectDialog). JobIntentionModel formats each
 * picked value, and the presenter pushes the text into the activity's fields. It prefills those
 * fields from the saved resume, and it saves the form and then closes the screen. The two listener
 * fields are shared by every popup and dialog this presenter creates.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.JobIntentionActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.ExpectedPositionSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.SelectDialog;
import com.elvatix.luck.happywork.ui.widget.popwindow.ExpectedAddreeSelectPopWindow;

import java.util.List;

public class JobIntentionPresenter extends BasePresenter<JobIntentionActivity> implements JobIntentionContract {

    private JobIntentionModel model = new JobIntentionModel(viewRef.get());

    /**
     * Each call to a show method replaces these with a new instance, so they always hold the most
     * recently opened picker.
     */
    private ExpectedAddreeSelectPopWindow addressPopup;
    private ExpectedPositionSelectDialog positionDialog;

    public JobIntentionPresenter(JobIntentionActivity view) {
        super(view);
    }

    @Override
    public void showAddressPicker(View v) {
        if (!isViewAttached()) return;
        addressPopup = new ExpectedAddreeSelectPopWindow(viewRef.get());
        // The shared addressListener is attached, so the formatted area lands in the activity's
        // address field.
        addressPopup.setOnAreaCheckListener(addressListener);
        addressPopup.show(v);
    }

    @Override
    public void showPositionPicker() {
        if (!isViewAttached()) return;
        positionDialog = new ExpectedPositionSelectDialog(viewRef.get());
        positionDialog.setOnExpectedWorkSelectListener(positionListener);
        positionDialog.show();
    }

    @Override
    public void showStructurePicker() {
        if (!isViewAttached()) return;

        // Salary options come from BaseDataUtils; the second list is null, so only the first selection
        // matters.
        final SelectDialog mExpectStructureDialog = new SelectDialog<>(viewRef.get(),
                BaseDataUtils.loadSalaries(viewRef.get()), null);
        // The salary list from BaseDataUtils fills the dialog's first column.
        mExpectStructureDialog.setTitle(R.string.mine_expect_structure);
        mExpectStructureDialog.setOnSelectListener(
                new SelectDialog.OnSelectListener<BaseInformationBean>() {

                    @Override
                    public void onSelect(BaseInformationBean item1, BaseInformationBean item2, int position1,
                            int position2) {
                        // Only item1 is null-checked and formatted into the salary text. item2,
                        // position1 and position2 are ignored.
                        if (item1 != null) {
                            viewRef.get().setJobStructure(model.formatSalary(item1));
                        }
                    }
                });
        mExpectStructureDialog.show();
    }

    @Override
    public void saveExpectation(String address) {
        if (!isViewAttached()) return;
        // validateForm decides whether to go on. When it returns false, no save request is made.
        if (!model.validateForm(address)) return;

        model.saveResume(address, new ResultCallback<Boolean>() {

            @Override
            public void onResult(Boolean result) {
                if (!isViewAttached()) return;
                // The screen closes only after the save callback returns and only if it is still
                // attached.
                viewRef.get().finish();
            }
        });

    }

    @Override
    public void showCurrentExpectation() {
        if (!isViewAttached()) return;
        ResumeBean resume = model.loadResume();
        if (resume != null) {
            // The fields are filled only when the resume marks a job intention. A null or empty
            // address is shown as "", and the position and salary codes become names through
            // BaseDataUtils.
            if (resume.isJobIntention()) {
                viewRef.get().showJobInfo(
                        BaseDataUtils.getJobPostNames(viewRef.get(), resume.getExpectationPosition()),
                        TextUtils.isEmpty(resume.getExpectationAddress()) ? ""
                                : resume.getExpectationAddress(),
                        BaseDataUtils.getSalaryName(viewRef.get(), resume.getExpectationSalary()));
            }
        }
    }

    /**
     * Formats the picked province, city and area through the model into one string for the
     * activity's address field.
     */
    ExpectedAddreeSelectPopWindow.OnAreaCheckListener addressListener =
            new ExpectedAddreeSelectPopWindow.OnAreaCheckListener() {
                @Override
                public void onAreaChecked(ProvinceBean provincemodel, CityBean citymodel,
                        AreaBean areamodel) {
                    viewRef.get().setJobAddress(
                            model.formatAddress(provincemodel, citymodel, areamodel));
                }
            };

    ExpectedPositionSelectDialog.OnExpectedWorkSelectListener positionListener =
            new ExpectedPositionSelectDialog.OnExpectedWorkSelectListener() {
                @Override
                public void onWorkSelected(List<BaseInformationBean> list) {

                    // The whole list of chosen positions is formatted into a single intention
                    // text.
                    viewRef.get().setJobIntention(model.formatPositions(list));
                }
            };

}
