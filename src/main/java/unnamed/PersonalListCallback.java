/*
 * Callback that receives the list of personal entries once they are loaded.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.AssemblePersonalBean;

import java.util.List;

/**
 * 人员列表数据回调
 */
public interface PersonalListCallback {
    void onPersonalListLoaded(List<AssemblePersonalBean> personalList);
}
