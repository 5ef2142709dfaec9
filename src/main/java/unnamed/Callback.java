package unnamed;

/**
 * Result callback of the models; ResultCallback is the same callback under its other name. An
 * error reported in either form reaches an override of either form.
 */
public abstract class Callback<T> {

    public abstract void onResult(T result);

    public void onStart(ApiError error) {
        // An ApiException has already passed through onStart(ApiException): stop there.
        if (error != null && !(error instanceof ApiException)) {
            onStart(new ApiException(error));
        }
    }

    public void onStart(ApiException error) {
        onStart((ApiError) error);
    }
}
