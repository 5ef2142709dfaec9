package unnamed;

/**
 * Callback whose onError is optional and whose onResult must be implemented.
 */
public abstract class ResultCallback<T> extends Callback<T> {

    public void onError(ApiError error) {
        // default is doing nothing
    }

    public abstract void onResult(T result);
}
