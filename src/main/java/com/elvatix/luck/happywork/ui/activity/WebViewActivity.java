/*
 * Opens an address passed in the launching intent inside a web view, under a title that is either
 * fixed by the intent or follows each page. onCreate reads both extras and wires the file chooser
 * helper into the web view. It then attaches its own page and chrome clients and loads the address
 * after normalising it. PageClient retitles pages and holds back network images until a page
 * finishes. ChromeClient and onActivityResult route file picks through the same helper instance,
 * so helper must be set before any page can open a chooser.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.LogUtils;
import unnamed.Presenter;
import unnamed.WebFileChooser;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.wv)
    WebView mWebView;
    /**
     * Created once in onCreate and shared by setupWebView, the chooser callback and
     * onActivityResult.
     */
    WebFileChooser helper;
    String url;
    /**
     * Optional fixed title from the "content" extra. When it is empty, onPageStarted titles the
     * screen with each page's address instead.
     */
    String content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        helper = new WebFileChooser();
        // The helper configures the web view before the two clients below are set, so these
        // clients are the ones that stay attached afterwards.
        helper.setupWebView(mWebView, this);
        mWebView.setWebViewClient(new PageClient());
        mWebView.setWebChromeClient(new ChromeClient());
        // URLUtil.isValidUrl accepts strings that begin with a recognised scheme. Those are loaded
        // unchanged.
        if (URLUtil.isValidUrl(url)) {
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(url) && !url.startsWith("http://")) {
            mWebView.loadUrl("http://" + url);
        } else {
            mWebView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(content)) {
            showTitle(content);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each newly started page replaces the title with its address, unless the intent
            // supplied a fixed title.
            if (TextUtils.isEmpty(content)) {
                showTitle(url);
            }
            // Network images stay blocked while a page loads and are released again in
            // onPageFinished. This lets text and layout appear first.
            mWebView.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.logDebug("load : " + url);
            // Only logs the address. The default result lets the web view load the link itself
            // rather than handing it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mWebView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Defers to the default handling, which cancels a load whose certificate fails.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    class ChromeClient extends WebChromeClient {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.FROYO)
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // The chooser parameters and the callback go to the helper. Both branches return true,
            // which tells the web view the file request has been taken over.
            if (helper.onShowFileChooser(webView, filePathCallback, WebViewActivity.this, fileChooserParams)) {
                return true;
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the helper, which receives this activity so it can complete a
        // pending file pick.
        if (helper.onActivityResult(requestCode, resultCode, data, this)) return;
    }
}
