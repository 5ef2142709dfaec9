package unnamed;

/**
 * Result callback of the models; ResultCallback is the same callback under its other name. An
 * error reported in either form reaches an override of either form.
 */
public abstract class Callback<T> {

    public abstract void onResult(T result);

    public void onError(ApiError error) {
        // An ApiException has already passed through onError(ApiException): stop there.
        if (error != null && !(error instanceof ApiException)) {
            onError(new ApiException(error));
        }
    }

    public void onError(ApiException error) {
        onError((ApiError) error);
    }
}
