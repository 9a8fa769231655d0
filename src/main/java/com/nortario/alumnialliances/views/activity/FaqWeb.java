package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;

/**
 * Shows a page of the web site: AppConstant.WebSiteBaseUrl followed by the path in extra
 * "web_url" (for example "/terms-conditions").
 */
public class FaqWeb extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient of its own, a link the page follows would open outside the app;
        // with it, the page stays in this WebView.
        webView.setWebViewClient(new WebViewClient());
        // The extra is appended as is, so it must start with "/", as in "/terms-conditions".
        webView.loadUrl(AppConstant.WebSiteBaseUrl + getIntent().getStringExtra("web_url"));
    }
}
