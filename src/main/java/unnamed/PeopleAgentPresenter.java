/*
 * Backs the people-agent request screen. One path has the model choose a gender and shows it; the
 * other validates name, phone and address, submits them, and on a result shows a toast and closes
 * the screen.
 */
package unnamed;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PeopleAgentActivity;

public class PeopleAgentPresenter extends BasePresenter<PeopleAgentActivity> implements PeopleAgentContract {

    private PeopleAgentModel agentModel;

    public PeopleAgentPresenter(PeopleAgentActivity view) {
        super(view);
        agentModel = new PeopleAgentModel(viewRef.get());
    }

    public void loadPeopleAgent() {
        if (!isViewAttached()) return;
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onResult(String gender) {
                if (isViewAttached()) {
                    viewRef.get().setGender(gender);
                }
            }
        };
        agentModel.chooseGender(callback);
    }

    public void submitRequest(String name, String phone, String address) {
        if (!isViewAttached()) return;
        // When validation fails nothing is submitted, and this presenter shows nothing itself.
        if (!agentModel.checkInput(name, phone, address)) return;
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {

            @Override
            public void onResult(Boolean success) {
                // The toast and finish run for any Boolean received, true or false.
                if (isViewAttached()) {
                    ToastUtil.show(viewRef.get(), R.string.toast_request_success);
                    viewRef.get().finish();
                }
            }
        };
        agentModel.submitInfo(name, phone, address, callback);
    }

}
