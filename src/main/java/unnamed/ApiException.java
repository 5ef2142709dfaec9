package unnamed;

/**
 * ApiError under the name the ApiCallback family uses; nothing throws it.
 */
public class ApiException extends ApiError {

    public ApiException(ApiError error) {
        super(error.getCode(), error.getMessage(), error.isToast());
    }
}
