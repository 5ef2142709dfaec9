package unnamed;

/**
 * Result of one OCR SDK network request (see OcrHelper.post): onSuccess with the converted answer, or
 * onError with a message.
 */
public interface ResultCallback2<T> {
    void onSuccess(T data);

    void onError(String message);
}
