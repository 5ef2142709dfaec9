package unnamed;

import android.content.Context;

/**
 * Presenter with no behaviour beyond the shared BaseModel context.
 */
public class CommonPresenter extends BaseModel {

    public CommonPresenter(Context context) {
        super(context);
    }
}
