/*
 * Base for models, holding the Context given to each subclass constructor.
 */
package unnamed;

import android.content.Context;

public class BaseModel {
    public Context context;

    public BaseModel(Context context) {
        this.context = context;
    }
}
