/*
 * Error-report callback; onSuccess casts data to CompareResult, so any other non-null type throws
 * ClassCastException.
 */
package unnamed;

public final class ReportErrorCallback implements ResultCallback2 {

    @Override
    public void onSuccess(Object data) {
        CompareResult result = (CompareResult) data;
    }

    @Override
    public void onError(String message) {
        String msg = "report error info fail! " + message;
    }
}
