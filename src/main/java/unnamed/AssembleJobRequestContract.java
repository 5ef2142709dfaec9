package unnamed;

import android.view.View;

/**
 * Presenter contract of the group-buy request screen.
 */
public interface AssembleJobRequestContract extends Presenter {

    void loadDetail(boolean isHiddenSuccessDialogIfSuccess);

    void openMap();

    void joinAssemble();

    void saveSharePicture(View view);

    void openSharePictures();

    void openCompanyDesc();
}
