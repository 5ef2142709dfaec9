/*
 * Shows a web captcha in a dialog and reports a passed check through OnVerifyListener. The
 * constructor only configures the WebView and adds the JavaScript bridge. The page loads only when
 * loadCaptcha is called with a phone number, which goes URL-encoded into the query string. The
 * page calls verificationCode on the bridge named "hap", which moves to the main thread, notifies
 * the listener only for the code "0" and then dismisses the dialog for any code.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class WebVerifyDialog {
    /** System property that replaces the captcha page URL (tests point it at the stand-in server). */
    public static final String CAPTCHA_URL_PROPERTY = "happywork.captcha.url";
    private Dialog dialog;
    private ViewHolder viewHolder;
    private Context context;
    private OnVerifyListener verifyListener;

    public WebVerifyDialog(Context context, String phone) {
        this.context = context;
        viewHolder = new ViewHolder(context,phone);
        dialog = new Dialog(this.context, R.style.HappyJobDialog);
        dialog.setContentView(viewHolder.getRootView());
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void loadCaptcha(String phone){
        viewHolder.loadCaptchaUrl(phone);
    }

    /**
     * The holder reads verifyListener when the bridge fires, so the listener can be set any time
     * before the page reports back.
     */
    public void setOnVerifyListener(OnVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public interface OnVerifyListener {
        void onVerified();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.wv)
        WebView wv;

        public ViewHolder(Context context, String phone) {
            super(context);
            WebSettings webSettings = wv.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setTextZoom(100);
            webSettings.setAllowFileAccess(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);
            // Exposed to the page's JavaScript as window.hap, so the page reports its result by
            // calling hap.verificationCode(code).
            wv.addJavascriptInterface(new CaptchaBridge(),"hap");
        }

        public void loadCaptchaUrl(String phone) {
            // A set system property replaces the default base URL. The phone number is appended as
            // ?phone= after Uri.encode, so a value such as "+86 1" is sent as %2B86%201.
            wv.loadUrl(System.getProperty(CAPTCHA_URL_PROPERTY, "https://captcha.example/captcha/captcha")+"?phone="+Uri.encode(phone));
        }

        class CaptchaBridge{
            @JavascriptInterface
            public void verificationCode(String code){
                // JavaScript interface calls arrive on a WebView background thread, so the result
                // is moved to the main thread before the listener or the dialog is touched.
                Observable.just(code)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                // Only the exact string "0" counts as verified. Any other code
                                // still closes the dialog, but the listener is not notified.
                                if(verifyListener != null && code.equals("0")) {
                                    verifyListener.onVerified();
                                }
                                dismiss();
                            }
                        });
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_web_verify;
        }
    }
}
