/*
 * Inflates the subclass's layout into rootView and binds its ButterKnife fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder {
    public Context context;
    public View rootView;

    public BaseViewHolder(Context context) {
        if (null == context) {
            // With a null context nothing is inflated, and rootView stays null.
            return;
        }
        this.context = context;
        // getLayoutId runs inside the superclass constructor, before subclass fields are set, so
        // it must not read them.
        rootView = View.inflate(context, getLayoutId(), null);
        ButterKnife.bind(this, rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public abstract int getLayoutId();
}
