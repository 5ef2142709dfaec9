/*
 * Declares what a detail-screen presenter must handle: loading the job, opening linked screens,
 * applying and refreshing join state; implementations decide how each works.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import java.util.List;

/**
 * Presenter contract of the group-buy job detail screen.
 */
public interface AssembleJobDetailContract extends Presenter {

    void loadJobDetail();

    void openAddressList();

    void openShuttleBusLine();

    void openCompanyDesc();

    void applyJob();

    void openGroupList();

    void onIdChanged(String id);

    void openJobRequest(List<AssemblePersonalBean> users);

    void openMap();

    void refreshJoinStatus();

    void openLocation();
}
