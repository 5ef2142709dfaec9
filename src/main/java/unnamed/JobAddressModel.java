/*
 * Supplies the job address list by reading the parcelable "list" extra from the hosting screen's
 * intent, so the context must be a JobAddressListActivity or the cast fails.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressListActivity;

import java.util.List;

/**
 * Presenter for JobAddressListActivity (工作地点列表).
 */
public class JobAddressModel extends BaseModel {

    public JobAddressModel(Context context) {
        super(context);
    }

    public List<PositionAddressBean> getAddressList() {
        return ((JobAddressListActivity) context).getIntent().getParcelableArrayListExtra("list");
    }
}
