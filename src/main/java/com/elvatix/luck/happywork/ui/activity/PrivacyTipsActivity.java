/*
 * Sets the title and loads the privacy policy page into the bound WebView, using a built default
 * address unless the URL_PROPERTY system property supplies another; the screen has no presenter.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;

public class PrivacyTipsActivity extends BaseActivity {
  /** System property that replaces the privacy policy page URL (a local server in tests). */
  public static final String URL_PROPERTY = "happywork.privacy.url";


  @BindView(R.id.wv) WebView wv;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showTitle(getString(R.string.privacy_tips));

    // The default address is built by removing the trailing path segment from a base address and
    // appending the policy page path.
    String url = "https://web.portal.example/app/".replace("app/", "");
    url += "apk-download/uploadfiles/security/privacyPolicy.html";

    // System.getProperty returns the built default when the property is unset.
    wv.loadUrl(System.getProperty(URL_PROPERTY, url));
  }

  @Override public int getLayoutId() {
    return R.layout.activity_tips;
  }

  @Override public Presenter createPresenter() {
    return null;
  }
}
