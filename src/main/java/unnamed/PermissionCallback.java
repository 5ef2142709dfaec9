package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A Consumer whose accept hands the value to onResult, so a subclass can either receive a
 * permission result in onResult or be used as a plain Rx Consumer by overriding accept.
 */
public abstract class PermissionCallback<T> implements Consumer<T> {

    @Override
    public void accept(T t) throws Exception {
        onResult(t);
    }

    /**
     * Receives the value given to accept. Does nothing unless overridden.
     */
    public void onResult(T result) {
    }
}
