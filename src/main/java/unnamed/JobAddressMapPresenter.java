/*
 * Connects a map activity to a JobAddressMapModel and adds no behaviour beyond the base
 * presenter's constructor.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressMapActivity;

public class JobAddressMapPresenter extends BasePresenter<JobAddressMapActivity> implements JobAddressMapContract {

    private JobAddressMapModel model = new JobAddressMapModel();

    public JobAddressMapPresenter(JobAddressMapActivity view) {
        super(view);
    }

}
