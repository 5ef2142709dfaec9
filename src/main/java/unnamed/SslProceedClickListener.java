/*
 * Handles the proceed button of an SSL error dialog: it marks proceeding as allowed in shared
 * state, logs the choice, continues the load, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class SslProceedClickListener implements DialogInterface.OnClickListener {
    final WebViewSslHandler handler;

    SslProceedClickListener(WebViewSslHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.sslState.proceedAllowed = true;
        StatisticsLogger.log("net", "SSLProceed", "1");
        handler.sslErrorHandler.proceed();
        dialog.dismiss();
    }
}
