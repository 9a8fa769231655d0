/*
 * Loads one social-network page of the shared profile into a WebView, choosing the URL by a flag
 * another screen sets before starting this one. The profile and the flag are both read from
 * AppConstant statics during onCreate, so they must be set before this screen starts.
 */
package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.utils.AppConstant;

/**
 * Shows the public Facebook, LinkedIn or Twitter page (AppConstant.isfrom "fb", "linkedin" or
 * "twitter") of the profile in AppConstant.profile_data.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Profile profile = AppConstant.profile_data;
        // The constant sits on the left, so a null flag simply matches nothing; any value other
        // than the three leaves the WebView blank.
        if ("fb".equals(AppConstant.isfrom)) {
            webView.loadUrl(profile.getFacebookPublicProfileUrl());
        } else if ("linkedin".equals(AppConstant.isfrom)) {
            webView.loadUrl(profile.getLinkedInPublicProfileUrl());
        } else if ("twitter".equals(AppConstant.isfrom)) {
            webView.loadUrl(profile.getTwitterPublicProfileUrl());
        }
    }
}
