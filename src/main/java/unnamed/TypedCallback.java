package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Converts a response body to mClass before handing it on: String is passed through, any other class
 * is read from JSON with Gson. A body that does not parse is reported through onError.
 */
public class TypedCallback<M> {
    private static final Gson GSON = new Gson();

    public final Class<M> mClass;
    public final ResultCallback2<M> callback;

    public TypedCallback(Class<M> mClass, ResultCallback2<M> callback) {
        this.mClass = mClass;
        this.callback = callback;
    }

    public void onResponse(String body) {
        if (mClass == String.class) {
            callback.onSuccess(mClass.cast(body));
            return;
        }
        M result;
        try {
            result = GSON.fromJson(body, mClass);
        } catch (JsonParseException e) {
            callback.onError("response parse error: " + e.getMessage());
            return;
        }
        callback.onSuccess(result);
    }

    public void onFailure(String message) {
        callback.onError(message);
    }
}
