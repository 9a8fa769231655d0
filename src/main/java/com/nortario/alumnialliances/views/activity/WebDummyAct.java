package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Apple sign-in page: Apple's sign-in through the app's server
 * (AppConstant.LinkedAppleMiddleURl) in a WebView. When the page hands back its JSON (error,
 * accessToken, code, state, firstName, lastName), it is kept in AppConstant.GetAppleData and the
 * screen answers RESULT_OK; closed before that, it answers RESULT_CANCELED.
 */
public class WebDummyAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, including Apple's own sign-in pages; only the page
                // whose text passes readAppleData ends the screen.
                view.evaluateJavascript("document.body.innerText", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        readAppleData(value);
                    }
                });
            }
        });
        webView.loadUrl("https://" + AppConstant.LinkedAppleMiddleURl + "/api/account/signin-apple");
    }

    /**
     * The page's text (as evaluateJavascript quotes it) when it is the JSON of the sign-in;
     * Apple's own pages are passed over.
     */
    private void readAppleData(String value) {
        try {
            // evaluateJavascript hands back the text as a quoted JSON string: the text {"a":1}
            // arrives as "{\"a\":1}". As ["{\"a\":1}"], element 0 reads back as {"a":1}, which is
            // then parsed as an object.
            JSONObject appleData = new JSONObject(new JSONArray("[" + value + "]").getString(0));
            // The "error" key marks the answer page; a page without it is passed over and the
            // WebView stays open.
            if (appleData.has("error")) {
                AppConstant.GetAppleData = appleData.toString();
                setResult(RESULT_OK);
                finish();
            }
        } catch (JSONException e) {
            // not the page of the answer
        }
    }
}
