/*
 * Presenter that reads the saved address list straight from JobAddressModel and shows it on the
 * activity. It does this only when the list is non-null and non-empty.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressListActivity;

import java.util.List;

public class JobAddressListPresenter extends BasePresenter<JobAddressListActivity> implements JobAddressListContract {

    private JobAddressModel model = new JobAddressModel(viewRef.get());

    public JobAddressListPresenter(JobAddressListActivity view) {
        super(view);
    }

    @Override
    public void loadAddresses() {
        if (!isViewAttached()) return;
        // This is a direct return, not a callback, so the list is read on the calling thread.
        List<PositionAddressBean> list = model.getAddressList();
        if (list != null && !list.isEmpty()) {
            viewRef.get().showAddresses(list);
        }
    }
}
