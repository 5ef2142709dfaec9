package unnamed;

import com.elvatix.luck.happywork.bean.MsgBean;

import java.util.List;

/**
 * View contract of the message list.
 */
public interface MsgView extends BaseView {

    void showMsgList(List<MsgBean> msgBeans, boolean noMoreData);

    void showRetryState();
}
