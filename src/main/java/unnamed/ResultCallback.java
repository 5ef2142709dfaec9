package unnamed;

/**
 * Callback whose onStart is optional and whose onResult must be implemented.
 */
public abstract class ResultCallback<T> extends Callback<T> {

    public void onStart(ApiError error) {
        // default is doing nothing
    }

    public abstract void onResult(T result);
}
