/*
 * Shows the user agreement page in a titled screen's web view, with no presenter behind it.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

public class UserTipsActivity extends BaseActivity {
    /** System property that replaces the agreement page URL (a local server in tests). */
    public static final String URL_PROPERTY = "happywork.agreement.url";

    @BindView(R.id.wv)
    WebView wv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tips;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.user_tips));
        // The replace removes a path segment from the base address before the agreement page path
        // is appended, so the page sits directly under the host's root.
        String url = "https://web.company.example/portal/".replace("portal/", "")
                + "apk-download/uploadfiles/security/userAgreement.html";
        // If the system property is unset, the built-in address is loaded; otherwise its value is
        // loaded instead, with no code change.
        wv.loadUrl(System.getProperty(URL_PROPERTY, url));
    }
}
