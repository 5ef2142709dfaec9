/*
 * Adds nothing to BaseModel; it only passes the context on.
 */
package unnamed;

import android.content.Context;

public class CommonModel extends BaseModel {

    public CommonModel(Context context) {
        super(context);
    }
}
