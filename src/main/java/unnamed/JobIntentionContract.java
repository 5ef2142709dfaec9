package unnamed;

import android.view.View;

/**
 * Presenter contract of the job intention form.
 */
public interface JobIntentionContract extends Presenter {

    void showAddressPicker(View v);

    void showPositionPicker();

    void showStructurePicker();

    void saveExpectation(String address);

    void showCurrentExpectation();
}
