/*
 * Runs LinkedIn's OAuth 2.0 authorization-code sign-in in a dialog that holds a WebView. onCreate
 * loads the authorization page with a random state value. When the WebView reaches the redirect
 * URL, the code is checked against that state, and getAccessToken, getProfile and getEmail then
 * run in turn, each started from the previous OkHttp callback. Those callbacks run off the main
 * thread, so success and fail post to a main-looper Handler before they dismiss the dialog. Only
 * success calls the listener, passing the profile JSON, the access token and the email.
 */
package com.alumni.ucberkeley.customUI;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.interfaces.LinkdinAuthSuccess;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The LinkedIn sign-in dialog: LinkedIn's authorisation page in a WebView. On the redirect it
 * takes the code, gets the access token, then the member's profile (id, names, profile picture)
 * and email address, closes and hands them to LinkdinAuthSuccess.onSuccess. The app's LinkedIn
 * client id, secret and redirect URL are string resources.
 */
public class LinkedinDialog extends Dialog {

    private static final String AUTHORIZATION_URL = "https://www.linkedin.com/oauth/v2/authorization";
    private static final String ACCESS_TOKEN_URL = "https://www.linkedin.com/oauth/v2/accessToken";
    private static final String PROFILE_URL = "https://api.linkedin.com/v2/me?projection=(id,firstName,lastName,profilePicture(displayImage~:playableStreams))";
    private static final String EMAIL_URL = "https://api.linkedin.com/v2/emailAddress?q=members&projection=(elements*(handle~))";

    private final LinkdinAuthSuccess linkdinAuthSuccess;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * A random value for each dialog, sent with the authorization request and required back on the
     * redirect; a redirect carrying a different state is handled like a refusal. A UUID string
     * holds only hex digits and hyphens, so it goes into the URL unencoded.
     */
    private final String state = UUID.randomUUID().toString();
    /**
     * Read from resources in onCreate. getAccessToken sends this same value, because OAuth
     * requires the token request's redirect_uri to match the one used to authorize.
     */
    private String redirectUrl;

    public LinkedinDialog(Context context, LinkdinAuthSuccess linkdinAuthSuccess) {
        super(context);
        this.linkdinAuthSuccess = linkdinAuthSuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_web);
        // Set before the WebViewClient and loadUrl below, because both read it.
        redirectUrl = getContext().getString(R.string.linkedin_redirect_url);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other page, such as LinkedIn's login and consent screens, is left for the
                // WebView to load itself.
                if (!url.startsWith(redirectUrl)) {
                    return false;
                }
                Uri uri = Uri.parse(url);
                String code = uri.getQueryParameter("code");
                // Both a code and the matching state are needed; a missing code or a different
                // state closes the dialog without calling the listener.
                if (code != null && state.equals(uri.getQueryParameter("state"))) {
                    getAccessToken(code);
                } else {
                    // refused or cancelled on LinkedIn's page
                    dismiss();
                }
                // Returning true stops the WebView from loading the redirect URL itself, in both
                // branches.
                return true;
            }
        });
        webView.loadUrl(AUTHORIZATION_URL + "?response_type=code"
                + "&client_id=" + Uri.encode(getContext().getString(R.string.linkedin_client_id))
                + "&redirect_uri=" + Uri.encode(redirectUrl)
                + "&state=" + state
                + "&scope=" + Uri.encode("r_liteprofile r_emailaddress"));
    }

    /**
     * Exchanges the authorisation code for the access token, then reads the profile.
     */
    private void getAccessToken(String code) {
        // Form-encoded exchange of the one-time code for a token; the client secret is read from
        // string resources here.
        RequestBody formBody = new FormEncodingBuilder()
                .add("grant_type", "authorization_code")
                .add("code", code)
                .add("redirect_uri", redirectUrl)
                .add("client_id", getContext().getString(R.string.linkedin_client_id))
                .add("client_secret", getContext().getString(R.string.linkedin_client_secret))
                .build();
        Request request = new Request.Builder().url(ACCESS_TOKEN_URL).post(formBody).build();
        // enqueue runs the request on OkHttp's threads and calls back on those threads, not on the
        // main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The HTTP status is not checked: an answer without access_token makes
                    // getString throw JSONException, which ends in fail.
                    getProfile(new JSONObject(response.body().string()).getString("access_token"));
                } catch (JSONException e) {
                    fail(e);
                }
            }
        });
    }

    private void getProfile(final String token) {
        client.newCall(apiRequest(PROFILE_URL, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject profile = new JSONObject(response.body().string());
                    profile.getString("id"); // an error answer has none
                    getEmail(token, profile);
                } catch (JSONException e) {
                    fail(e);
                }
            }
        });
    }

    /**
     * Reads the member's primary email address; without it the email is "".
     */
    private void getEmail(final String token, final JSONObject profile) {
        client.newCall(apiRequest(EMAIL_URL, token)).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A failed email request still completes sign-in, with an empty email.
                success(profile, token, "");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String email = "";
                try {
                    JSONArray elements = new JSONObject(response.body().string()).getJSONArray("elements");
                    // Only the first element is read. An empty array or a missing key throws
                    // JSONException, which is logged and leaves the email empty.
                    email = elements.getJSONObject(0).getJSONObject("handle~").getString("emailAddress");
                } catch (JSONException e) {
                    Log.e("LinkedIn email", e.toString());
                }
                success(profile, token, email);
            }
        });
    }

    private static Request apiRequest(String url, String token) {
        // Bearer-token header shared by the profile and email requests.
        return new Request.Builder().url(url).header("Authorization", "Bearer " + token).build();
    }

    private void success(final JSONObject profile, final String token, final String email) {
        // Posted to the main looper because this runs on an OkHttp callback thread, and both the
        // dialog and the listener are used there.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
                linkdinAuthSuccess.onSuccess(profile, token, email);
            }
        });
    }

    private void fail(Exception e) {
        Log.e("LinkedIn sign in", e.toString());
        // Like success, this dismisses on the main thread, but the listener is not called on
        // failure.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }
}
