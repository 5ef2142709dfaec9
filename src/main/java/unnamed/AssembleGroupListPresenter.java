/*
 * Drives the group list of an assemble job. showGroups hands the view the groups the model reads
 * from the launching intent. jumpToRequest opens the request screen with the intent's id and
 * category plus the group id of the chosen list's first entry.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleGroupListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobRequestActivity;

import java.util.List;

public class AssembleGroupListPresenter extends BasePresenter<AssembleGroupListActivity> implements AssembleGroupListContract {

    private AssembleGroupModel assembleModel = new AssembleGroupModel(viewRef.get());

    public AssembleGroupListPresenter(AssembleGroupListActivity view) {
        super(view);
    }

    @Override
    public void showGroups() {
        if (isViewAttached()) {
            viewRef.get().showGroups(assembleModel.getGroupsFromIntent());
        }
    }

    @Override
    public void jumpToRequest(List<AssemblePersonalBean> list) {
        // Does nothing for a null or empty list. Only the first bean is read, so its group id
        // stands for the whole list.
        if (isViewAttached() && list != null && !list.isEmpty()) {
            AssemblePersonalBean bean = list.get(0);
            if (bean != null) {
                Intent intent = new Intent(viewRef.get(), AssembleJobRequestActivity.class);
                intent.putExtra("id", assembleModel.getIdFromIntent());
                intent.putExtra("category", assembleModel.getCategoryFromIntent());
                intent.putExtra("group_id", bean.getGroupId());
                viewRef.get().startActivity(intent);
            }
        }
    }

}
