/*
 * Base presenter that keeps its view only through a weak reference and releases that reference on
 * detach.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> implements Presenter {
    protected Reference<V> viewRef;

    public BasePresenter(V view) {
        bindView(view);
    }

    private void bindView(V view) {
        // With a weak reference the presenter does not keep the view alive, so isViewAttached
        // turns false once the view is collected.
        viewRef = new WeakReference<>(view);
    }

    protected boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            // The reference is cleared first and then nulled, so isViewAttached returns false from
            // here on.
            viewRef.clear();
            viewRef = null;
        }
    }
}
