/*
 * Declares how a presenter pushes request-screen state to its view: the loaded position with its
 * members, the running countdown, and the resume, retry and login fallbacks.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;

import java.util.List;

/**
 * View contract of the group-buy request screen.
 */
public interface AssembleJobRequestView extends BaseView {

    void showPositionInfo(FullPositionBean bean, List<AssemblePersonalBean> personalBeans,
                          int joinNum, boolean isGoing, int assembleRet, boolean share);

    void updateCountdown(String hour, String minute, String second, boolean isEnd);

    void showInitResumeDialog();

    void showRetryView();

    void openLogin();
}
