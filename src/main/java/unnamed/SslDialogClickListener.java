/*
 * Responds to any dialog button by cancelling the holder's error handler, clearing its proceed
 * flag, logging a denial, reapplying the current SSL policy and finishing the activity.
 */
package unnamed;

import android.content.DialogInterface;

class SslDialogClickListener implements DialogInterface.OnClickListener {
    final WebViewSslHandler holder;

    SslDialogClickListener(WebViewSslHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        holder.errorHandler.cancel();
        holder.state.proceed = false;
        StatisticsLogger.log("net", "SSLDenied", "1");
        SslUtil.applyPolicy(SslUtil.getPolicy());
        holder.activity.finish();
    }
}
