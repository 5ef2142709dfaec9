package unnamed;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import java.util.List;

/**
 * Presenter contract of the group-buy team list.
 */
public interface AssembleGroupListContract extends Presenter {

    void showGroups();

    void jumpToRequest(List<AssemblePersonalBean> list);
}
